/*
 * Holds one device's name, serial, IP, online flag and two times, and turns the times into text
 * through StringUtils.formatTime. Most keys are read by Gson. Being Serializable, it can be put
 * whole into an Intent or Bundle.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DevicePcm implements Serializable {
    /**
     * Primitive fields default to 0 when a key is missing, so an absent time reaches formatTime as
     * 0 rather than null.
     */
    private int id;
    private String sn;
    /**
     * Only Gson is told that createTime and lastOnLineTime come from createDate and
     * lastOnLineDate; name alone is mapped to deviceName for both Gson and fastjson.
     */
    @SerializedName("createDate")
    private long createTime;
    @JSONField(name = "deviceName")
    @SerializedName("deviceName")
    private String name;
    private int isOnLine;
    @SerializedName("lastOnLineDate")
    private long lastOnLineTime;
    private String ip;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * createTime goes to StringUtils.formatTime unchanged, including 0.
     */
    public String getCreateTimeStr(){
        return StringUtils.formatTime(createTime);
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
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

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Only the value 1 counts as online; 0, 2 or any other value returns false.
     */
    public boolean isOnline() {
        return isOnLine == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public void setLastOnLineTime(long lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
