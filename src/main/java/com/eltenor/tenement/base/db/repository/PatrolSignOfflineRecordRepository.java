/*
 * Wraps the offline sign DAO of the shared TenementDb, forwarding each call on the caller's
 * thread.
 */
package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.PatrolSignOfflineRecordDao;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;

/**
 * Patrol signs made while offline (table patrol_sign_offline_record).
 */
public class PatrolSignOfflineRecordRepository {

    private final PatrolSignOfflineRecordDao dao;

    public PatrolSignOfflineRecordRepository(Context context) {
        dao = TenementDb.getDatabase(context).patrolSignOfflineRecordDao();
    }

    public void addRecord(PatrolSignOfflineRecord record) {
        dao.insert(record);
    }

    public long countRecords(Long pmuid) {
        // Counts only rows whose pmuid equals this one, so a null pmuid gives 0.
        return dao.countByPmuid(pmuid);
    }

    public void removeByPmuid(Long pmuid) {
        dao.deleteByPmuid(pmuid);
    }
}
