/*
 * Holds one device's id, name, serial, model, online flag and three times, parsed by Gson. Its
 * getters format each time through StringUtils.formatTime. Being Serializable, it can be put whole
 * into an Intent or Bundle as an extra.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceVisitor implements Serializable {
    private int id;
    @SerializedName("createDate")
    private long createTime;
    private String name;
    private String sn;
    /**
     * An int flag read by isOnline, where only 1 means online.
     */
    private int isOnLine;
    @SerializedName("lastOnLineDate")
    private long lastOnLineTime;
    /**
     * lastUpdateTime is read from the key lastUpdateData, not lastUpdateDate; when that key is
     * absent the primitive stays 0.
     */
    @SerializedName("lastUpdateData")
    private long lastUpdateTime;

    private String model;

    /**
     * Passes lastUpdateTime to StringUtils.formatTime unchanged, 0 included.
     */
    public String geeLastUpdateTimeStr(){
        return StringUtils.formatTime(lastUpdateTime);
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Like the other time getters here, a 0 left by a missing key is passed to formatTime
     * unchanged.
     */
    public String getCreateTimeStr(){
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

    public String getLastOnlineTimeStr(){
        return StringUtils.formatTime(lastOnLineTime);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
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

    /**
     * Returns true only for 1; any other flag value, including the default 0, reads as offline.
     */
    public boolean isOnline(){
        return isOnLine ==1;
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

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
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
}
