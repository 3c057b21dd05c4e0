package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.PatrolSignCommonUseTaskDao;
import com.eltenor.tenement.base.db.entity.PatrolSignCommonUseTask;

/**
 * The task a user last signed at each patrol point (table patrol_sign_common_use_task).
 */
public class PatrolSignCommonUseTaskRepository {

    private final PatrolSignCommonUseTaskDao dao;

    public PatrolSignCommonUseTaskRepository(Context context) {
        dao = TenementDb.getDatabase(context).patrolSignCommonUseTaskDao();
    }

    public void clear() {
        dao.deleteAll();
    }

    public void removeTask(Long punitId, Long pmuid, Long pointId) {
        dao.delete(punitId, pmuid, pointId);
    }

    /**
     * Keeps one task per user and point: an earlier one is replaced.
     */
    public void replaceTask(Long punitId, Long pmuid, Long pointId, Long taskId) {
        dao.delete(punitId, pmuid, pointId);
        PatrolSignCommonUseTask task = new PatrolSignCommonUseTask();
        task.setPunitId(punitId);
        task.setPmuid(pmuid);
        task.setPointId(pointId);
        task.setTaskId(taskId);
        dao.insert(task);
    }

    /**
     * -1 when no task is stored for the point.
     */
    public Long findTaskId(Long punitId, Long pmuid, Long pointId) {
        Long taskId = dao.getTaskId(punitId, pmuid, pointId);
        return taskId == null ? -1L : taskId;
    }
}
