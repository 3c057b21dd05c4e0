/*
 * Holds one device record with names, type fields, an online flag and two timestamps. Its time
 * strings scale stored values by 1000 before formatting, unlike the other records here, which pass
 * times straight through, and isMe111Device classifies the record from hardwareType.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;

/**
 * =================================================
 * Description: 门口机model
 **/
public class DeviceDoor implements Serializable{

    private String dcName;
    private String dname;
    private String dtype;
    private int id;
    private int isOnLine;
    private String sn;
    /**
     * Multiplied by 1000 in getCreateTimeStr, so a stored 1700 is passed on to DateUtils2.format
     * as 1700000.
     */
    private long createTime;

    private String typeName;
    /**
     * Boxed so a missing value stays null; isMe111Device treats null the same as 0 and 78.
     */
    private Integer hardwareType;
    private long lastOnLineTime;


    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        // Multiplies by 1000 as a long before formatting with a year-month-day hour:minute
        // pattern, so 5 becomes 5000.
        return DateUtils2.format(createTime * 1000L, "yyyy年MM月dd日 HH:mm");
    }

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public Integer getHardwareType() {
        return hardwareType;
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
        return DateUtils2.format(lastOnLineTime * 1000L, "yyyy年MM月dd日 HH:mm");
    }

    public String getSn() {
        return sn;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isMe111Device() {
        // True for null, 0 or 78 and false for any other code; the null test comes first, so the
        // later comparisons never unbox a null.
        return hardwareType == null || hardwareType == 0 || hardwareType == 78;
    }

    /**
     * Only 1 counts as online.
     */
    public boolean isOnline() {
        return isOnLine == 1;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHardwareType(Integer hardwareType) {
        this.hardwareType = hardwareType;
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
