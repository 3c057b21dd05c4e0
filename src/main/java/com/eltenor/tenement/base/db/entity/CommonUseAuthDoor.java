package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "common_use_auth_door")
public class CommonUseAuthDoor {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @NonNull
    @ColumnInfo(name = "pmuid")
    private Long pmuid;

    @NonNull
    @ColumnInfo(name = "punit_id")
    private Long punitId;


    /**
     * The JSON key dname differs from the column name device_name, so renaming one side does not
     * rename the other.
     */
    @SerializedName(value = "dname")
    @JSONField(name = "dname")
    @ColumnInfo(name = "device_name")
    private String deviceName;

    @SerializedName(value = "dcName")
    @JSONField(name = "dcName")
    @ColumnInfo(name = "channel_name")
    private String channelName;

    @ColumnInfo(name = "sn")
    private String sn;

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    @NonNull
    public Long getPmuid() {
        return pmuid;
    }

    @NonNull
    public Long getPunitId() {
        return punitId;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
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
}
