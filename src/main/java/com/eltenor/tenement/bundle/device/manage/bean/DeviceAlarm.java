/*
 * Holds one device record read from JSON, with boxed fields so absent keys stay null, plus
 * formatted-time helpers and an online test that treats a missing flag as offline. Every field
 * carries matching fastjson and Gson key annotations equal to its own name.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报警网关.
 */

public class DeviceAlarm implements Serializable {

    @SerializedName("id")
    @JSONField(name = "id")
    private Long id;

    @SerializedName("sn")
    @JSONField(name = "sn")
    private String sn;

    @SerializedName("name")
    @JSONField(name = "name")
    private String name;

    /**
     * Boxed so a response without online leaves null rather than 0; isOnline handles that case.
     */
    @SerializedName("online")
    @JSONField(name = "online")
    private Integer online;

    @SerializedName("lastOnLineTime")
    @JSONField(name = "lastOnLineTime")
    private Long lastOnLineTime;

    @SerializedName("createTime")
    @JSONField(name = "createTime")
    private Long createTime;

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Hands the boxed createTime to StringUtils.formatTime as is, with no scaling.
     */
    public String getCreateTimeStr() {
        return StringUtils.formatTime(createTime);
    }

    public Long getId() {
        return id;
    }

    public Long getLastOnLineTime() {
        return lastOnLineTime;
    }

    public String getLastOnlineTimeStr() {
        return StringUtils.formatTime(lastOnLineTime);
    }

    public String getName() {
        return name;
    }

    public Integer getOnline() {
        return online;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Null gives false; otherwise the Integer is unboxed and compared, so 1 gives true while 0 or
     * 2 give false.
     */
    public boolean isOnline() {
        if (this.online != null) {
            return online == 1;
        }
        return false;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastOnLineTime(Long lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
