/*
 * Wraps the common-use door DAO of the shared TenementDb. Each method forwards to one DAO call on
 * the caller's thread, except removeDoorsAsync.
 */
package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;

import java.util.List;

/**
 * The doors a user marked as commonly used, per project (table common_use_auth_door).
 */
public class CommonUseAuthDoorRepository {

    private final CommonUseAuthDoorDao dao;

    public CommonUseAuthDoorRepository(Context context) {
        dao = TenementDb.getDatabase(context).commonUseAuthDoorDao();
    }

    public List<CommonUseAuthDoor> listDoors(Long punitId, Long pmuid) {
        return dao.list(punitId, pmuid);
    }

    public boolean hasDoor(Long punitId, Long pmuid, String sn) {
        Long count = dao.count(punitId, pmuid, sn);
        // A null count is read as no door, so the result is true only for a positive count.
        return count != null && count > 0;
    }

    public void addDoor(CommonUseAuthDoor door) {
        dao.insert(door);
    }

    public void deleteDoor(Long punitId, Long pmuid, String sn) {
        dao.delete(punitId, pmuid, sn);
    }

    /**
     * Deletes the doors on the database's executor.
     */
    public void removeDoorsAsync(final List<CommonUseAuthDoor> doors) {
        // Returns before the delete runs, and the list is read only when the executor reaches the
        // task.
        TenementDb.executor.execute(() -> dao.deleteList(doors));
    }
}
