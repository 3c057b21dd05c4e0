/*
 * Wraps the offline patrol point DAO of the shared TenementDb; every method forwards to one DAO
 * call on the caller's thread.
 */
package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.PatrolOfflinePointDao;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;

import java.util.List;

/**
 * Patrol points kept for signing while offline (table patrol_offline_point).
 */
public class PatrolOfflinePointRepository {

    private final PatrolOfflinePointDao dao;

    public PatrolOfflinePointRepository(Context context) {
        dao = TenementDb.getDatabase(context).patrolOfflinePointDao();
    }

    public void clear() {
        dao.deleteAll();
    }

    public void addPoints(List<PatrolOfflinePoint> points) {
        // A null list is skipped, so the DAO never receives null here, but an empty list is still
        // passed on.
        if (points != null) {
            dao.insert(points);
        }
    }

    public List<PatrolOfflinePoint> listPoints() {
        return dao.list();
    }

    /**
     * Null when no point has this sn.
     */
    public PatrolOfflinePoint findBySn(String sn) {
        return dao.getBySn(sn);
    }
}
