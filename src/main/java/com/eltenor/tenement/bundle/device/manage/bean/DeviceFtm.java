/*
 * Holds one device record with model, threshold text, an online flag and two timestamps, parsed by
 * Gson. Two fields take JSON keys that differ from their Java names.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 门感器设备数据类.
 */

public class DeviceFtm implements Serializable {

    private String sn;
    private String name;
    private String model;
    /**
     * Kept as text, so any numeric use must parse it first.
     */
    private String threshold;
    /**
     * Gson fills createTime from the key createDate; without the annotation it would look for
     * createTime and leave 0.
     */
    @SerializedName("createDate")
    private long createTime;
    private int id;
    private int isOnLine;
    /**
     * Gson fills this from lastOnLineDate in the same way.
     */
    @SerializedName("lastOnLineDate")
    private long lastOnLineTime;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Formats createTime unscaled through StringUtils.formatTime.
     */
    public String getCreateTimeStr() {
        return StringUtils.formatTime(createTime);
    }

    public int getId() {
        return id;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public long getLastOnLineTime() {
        return lastOnLineTime;
    }

    public String getLastOnlineTimeStr() {
        return StringUtils.formatTime(lastOnLineTime);
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getThreshold() {
        return threshold;
    }

    /**
     * Only exactly 1 reads as online; the default 0 of an unset field reads as offline.
     */
    public boolean isOnline() {
        return this.isOnLine == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public void setLastOnLineTime(long lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
