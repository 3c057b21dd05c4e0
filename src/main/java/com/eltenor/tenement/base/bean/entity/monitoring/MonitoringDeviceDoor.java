/*
 * Serializable bean for one door device with its name, serial, type fields, an online flag and two
 * timestamps. The raw long timestamps stay stored as given. The Str getters pass them to
 * FormatUtils.formatDisplayTime on each call for display.
 */
package com.eltenor.tenement.base.bean.entity.monitoring;

import app.format.FormatUtils;

import java.io.Serializable;

public class MonitoringDeviceDoor implements Serializable {

    private String dname;
    private String sn;
    private String typeName;
    /**
     * Unlike dtype in MonitoringData, this dtype is a String, and no method here decodes it.
     */
    private String dtype;
    private long lastOnLineTime;

    /**
     * Only 1 makes isOnline true; the default 0 and any other value read as offline.
     */
    private int isOnLine;
    private int id;
    private long createTime;
    private String dcName;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Formats on every call and keeps no cached string; a createTime never set is passed to the
     * formatter as 0.
     */
    public String getCreateTimeStr() {
        return FormatUtils.formatDisplayTime(createTime);
    }

    public String getDcName() {
        return dcName;
    }

    public String getDname() {
        return dname;
    }

    public String getDtype() {
        return dtype;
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

    /**
     * Same formatting path as getCreateTimeStr, applied to lastOnLineTime.
     */
    public String getLastOnlineTimeStr() {
        return FormatUtils.formatDisplayTime(lastOnLineTime);
    }

    public String getSn() {
        return sn;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isOnline() {
        return isOnLine == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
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

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
