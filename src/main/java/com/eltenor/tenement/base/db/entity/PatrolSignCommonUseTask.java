/*
 * Maps one row of patrol_sign_common_use_task, linking a pointId with a taskId under a given pmuid
 * and punitId. All four link fields are boxed Longs marked NOT NULL, so each must be set before an
 * insert, while Room generates id. The same names serve as Gson and fastjson keys, and the columns
 * use their snake_case forms.
 */
package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "patrol_sign_common_use_task")
public class PatrolSignCommonUseTask {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @SerializedName(value = "pmuid")
    @JSONField(name = "pmuid")
    @NonNull
    @ColumnInfo(name = "pmuid")
    private Long pmuid;

    @SerializedName(value = "punitId")
    @JSONField(name = "punitId")
    @NonNull
    @ColumnInfo(name = "punit_id")
    private Long punitId;

    /**
     * No foreign key is declared, so Room does not check that pointId or taskId refer to existing
     * rows.
     */
    @SerializedName(value = "pointId")
    @JSONField(name = "pointId")
    @NonNull
    @ColumnInfo(name = "point_id")
    private Long pointId;

    @SerializedName(value = "taskId")
    @JSONField(name = "taskId")
    @NonNull
    @ColumnInfo(name = "task_id")
    private Long taskId;

    public @NonNull Long getId() {
        return id;
    }

    public @NonNull Long getPmuid() {
        return pmuid;
    }

    public @NonNull Long getPointId() {
        return pointId;
    }

    public @NonNull Long getPunitId() {
        return punitId;
    }

    public @NonNull Long getTaskId() {
        return taskId;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setPmuid(@NonNull Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setPointId(@NonNull Long pointId) {
        this.pointId = pointId;
    }

    public void setPunitId(@NonNull Long punitId) {
        this.punitId = punitId;
    }

    public void setTaskId(@NonNull Long taskId) {
        this.taskId = taskId;
    }
}
