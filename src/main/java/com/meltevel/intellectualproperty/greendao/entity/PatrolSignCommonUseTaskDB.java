/*
 * Stored link between a cached offline point and a cached task for a pmuid and punitId, keyed by a
 * Long id; it holds only ids and plain accessors.
 */
package com.meltevel.intellectualproperty.greendao.entity;

/**
 * 离线巡更常用任务路线
 */
public class PatrolSignCommonUseTaskDB {
    private Long id;//主键

    private int pmuid;
    private int punitId;
    /**
     * pointId and taskId hold ids only, not the point or task objects, so loading either needs a
     * separate lookup by id.
     */
    private int pointId;//离线巡更缓存的点
    private int taskId;//离线巡更缓存的任务

    public PatrolSignCommonUseTaskDB(Long id, int pmuid, int punitId, int pointId, int taskId) {
        this.id = id;
        this.pmuid = pmuid;
        this.punitId = punitId;
        this.pointId = pointId;
        this.taskId = taskId;
    }

    /**
     * Leaves the key null and all int fields at 0.
     */
    public PatrolSignCommonUseTaskDB() {
    }

    public Long getId() {
        return this.id;
    }

    public int getPmuid() {
        return this.pmuid;
    }

    public int getPointId() {
        return this.pointId;
    }

    public int getPunitId() {
        return this.punitId;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPmuid(int pmuid) {
        this.pmuid = pmuid;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
