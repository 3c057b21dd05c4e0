/*
 * Wraps the guard DAO of the shared TenementDb with calls that clear, add, test and list guards,
 * each run on the caller's thread.
 */
package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.GuardDao;
import com.eltenor.tenement.base.db.entity.Guard;

import java.util.List;

/**
 * The stored door guards (table guard).
 */
public class GuardRepository {

    private final GuardDao dao;

    public GuardRepository(Context context) {
        dao = TenementDb.getDatabase(context).guardDao();
    }

    public void clear() {
        dao.deleteAll();
    }

    public void addGuards(List<Guard> guards) {
        // A null list is ignored rather than passed to the DAO.
        if (guards != null) {
            dao.insert(guards);
        }
    }

    public void addGuard(Guard guard) {
        dao.insert(guard);
    }

    public boolean existsBySn(String sn) {
        // A null count is treated as zero.
        Long count = dao.countBySn(sn);
        return count != null && count > 0;
    }

    public List<Guard> listGuards() {
        return dao.list();
    }
}
