/*
 * Holds one extension device record with serial number, model, indoorId, an online flag, burName,
 * two timestamps and a sort value, plus formatted-time helpers.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.eltenor.tenement.base.architecture.utils.StringUtils;

import java.io.Serializable;

/**
 * 楼栋扩展实体类.
 */

public class DeviceExtension implements Serializable {

    private String sn;
    private String name;
    private String model;
    private int indoorId;
    private int isOnLine;
    /**
     * A plain long, so it stays 0 when no value is set, and getLastOnlineTimeStr still formats it;
     * DeviceCollector instead returns an empty string for 0.
     */
    private long lastOnLineTime;
    private String burName;//楼栋名称
    private long createDate;
    private int sort;

    public String getBurName() {
        return burName;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Passes createDate unscaled to StringUtils.formatTime, unlike DeviceDoor, which multiplies by
     * 1000.
     */
    public String getCreateDateStr() {
        return StringUtils.formatTime(createDate);
    }

    public int getIndoorId() {
        return indoorId;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public long getLastOnLineTime() {
        return lastOnLineTime;
    }

    /**
     * Formats lastOnLineTime in the same unscaled way.
     */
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

    public int getSort() {
        return sort;
    }

    /**
     * 是否在线.
     *
     * @return 是则true.
     */
    public boolean isOnline() {
        // Any value other than 1, including 0 and negatives, means offline.
        return this.isOnLine == 1;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setIndoorId(int indoorId) {
        this.indoorId = indoorId;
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

    public void setSort(int sort) {
        this.sort = sort;
    }
}
