/*
 * Carries one device record with id, name, serial number, IP, an online flag and two timestamps,
 * and adds formatted-time and online helpers for display. It is Serializable and maps the JSON key
 * online to isOnLine for both fastjson and Gson.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告机实体数据类.
 */

public class DeviceAd implements Serializable {

    private Long id;
    private String name;
    private String sn;
    private String ip;
    /**
     * Both annotations are needed because fastjson reads JSONField and Gson reads SerializedName;
     * without them the field name isOnLine would be used as the key.
     */
    @JSONField(name = "online")
    @SerializedName("online")
    private int isOnLine;
    private long createTime;
    private long lastOnLineTime;


    public long getCreateTime() {
        return createTime;
    }

    /**
     * Passes the raw createTime to StringUtils.formatTime with no unit scaling.
     */
    public String getCreateTimeStr() {
        return StringUtils.formatTime(createTime);
    }

    public Long getId() {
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

    public String getLastOnlineTimeStr() {
        return StringUtils.formatTime(lastOnLineTime);
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    /**
     * True only for exactly 1; 0, 2 or any other value count as offline.
     */
    public boolean isOnline() {
        return this.isOnLine == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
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
