package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 巡更签到线下记录实体
 */
@Entity(tableName = "patrol_sign_offline_record")
public class PatrolSignOfflineRecord {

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
     * The JSON key is pname but the column is punit_name, so queries must use punit_name while
     * payloads use pname.
     */
    @SerializedName(value = "pname")
    @JSONField(name = "pname")
    @ColumnInfo(name = "punit_name")
    private String punitName;

    @SerializedName(value = "name")
    @JSONField(name = "name")
    @ColumnInfo(name = "name")
    private String name;

    @SerializedName(value = "sn")
    @JSONField(name = "sn")
    @ColumnInfo(name = "sn")
    private String sn;

    /**
     * Stored as a NOT NULL integer column. Its time unit is set by whatever code writes it, not by
     * this class.
     */
    @SerializedName(value = "signTime")
    @JSONField(name = "signTime")
    @NonNull
    @ColumnInfo(name = "sign_time")
    private Long signTime;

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

    public String getPunitName() {
        return punitName;
    }

    public @NonNull Long getSignTime() {
        return signTime;
    }

    public String getSn() {
        return sn;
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

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setSignTime(@NonNull Long signTime) {
        this.signTime = signTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
