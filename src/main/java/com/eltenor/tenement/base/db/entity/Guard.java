/*
 * Describes a guard device both as a Room row in the guard table and as a JSON payload read by
 * Gson or fastjson, with the same key given to both libraries on each field. Most JSON keys map
 * onto differently named columns, for example hobotType to dpx_type and dname to device_name. One
 * field, dpxDeviceName, is filled from JSON but is not persisted, so it is lost after a database
 * round trip.
 */
package com.eltenor.tenement.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "guard")
public class Guard {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @SerializedName(value = "deviceName")
    @JSONField(name = "deviceName")
    @Ignore
    private String dpxDeviceName;//镜像设备名称

    /**
     * Stored as text in dpx_device_id from JSON key deviceId.
     */
    @SerializedName(value = "deviceId")
    @JSONField(name = "deviceId")
    @ColumnInfo(name = "dpx_device_id")
    private String dpxDeviceId;//镜像设备ID

    /**
     * A primitive int cannot hold null. A payload without hobotType leaves it at 0, and Room then
     * stores 0.
     */
    @SerializedName(value = "hobotType")
    @JSONField(name = "hobotType")
    @ColumnInfo(name = "dpx_type")
    @NonNull
    private int dpxType;//镜像设备类型

    @SerializedName(value = "sn")
    @JSONField(name = "sn")
    @ColumnInfo(name = "sn")
    private String sn;//SN

    @SerializedName(value = "dname")
    @JSONField(name = "dname")
    @ColumnInfo(name = "device_name")
    private String deviceName;//设备名称

    @SerializedName(value = "dcName")
    @JSONField(name = "dcName")
    @ColumnInfo(name = "channel_name")
    private String channelName;//通道名称

    @SerializedName(value = "buName")
    @JSONField(name = "buName")
    @ColumnInfo(name = "bu_name")
    private String buName;//所属业务单元

    @SerializedName(value = "yzxUserId")
    @JSONField(name = "yzxUserId")
    @ColumnInfo(name = "yzx_user_id")
    private String yzxUserId;//乐橙设备用户Id

    /**
     * JSON key dtype maps to device_type as free text, and nothing here checks its value against
     * dpxType.
     */
    @SerializedName(value = "dtype")
    @JSONField(name = "dtype")
    @ColumnInfo(name = "device_type")
    private String deviceType;//设备类型

    public String getBuName() {
        return buName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDpxDeviceId() {
        return dpxDeviceId;
    }

    public String getDpxDeviceName() {
        return dpxDeviceName;
    }

    public int getDpxType() {
        return dpxType;
    }

    public @NonNull Long getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDpxDeviceId(String dpxDeviceId) {
        this.dpxDeviceId = dpxDeviceId;
    }

    public void setDpxDeviceName(String dpxDeviceName) {
        this.dpxDeviceName = dpxDeviceName;
    }

    public void setDpxType(int dpxType) {
        this.dpxType = dpxType;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }
}
