package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 巡更签到线下二维码实体
 */
@Entity(tableName = "patrol_offline_point")
public class PatrolOfflinePoint {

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

    @SerializedName(value = "name")
    @JSONField(name = "name")
    @ColumnInfo(name = "name")
    private String name;

    @SerializedName(value = "sn")
    @JSONField(name = "sn")
    @ColumnInfo(name = "sn")
    private String sn;

    /**
     * Stored as a NOT NULL Integer. Its allowed values are not defined in this class.
     */
    @SerializedName(value = "type")
    @JSONField(name = "type")
    @NonNull
    @ColumnInfo(name = "type")
    private Integer type;

    /**
     * The createTime accessors sit above the field they read. Java resolves the field wherever it
     * is declared, so this order has no effect.
     */
    @NonNull
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(@NonNull Long createTime) {
        this.createTime = createTime;
    }

    @SerializedName(value = "createTime")
    @JSONField(name = "createTime")
    @NonNull
    @ColumnInfo(name = "create_time")
    private Long createTime;

    public @NonNull Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public @NonNull Long getPmuid() {
        return pmuid;
    }

    public @NonNull Long getPunitId() {
        return punitId;
    }

    public String getSn() {
        return sn;
    }

    public @NonNull Integer getType() {
        return type;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPmuid(@NonNull Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setPunitId(@NonNull Long punitId) {
        this.punitId = punitId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(@NonNull Integer type) {
        this.type = type;
    }
}
