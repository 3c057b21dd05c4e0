/*
 * Serializable record of one door-access device, holding identifiers (id, sn, deviceId), the
 * building and unit it sits in, type values and display names. Each field has a plain getter and
 * setter with no checks.
 */
package com.meltevel.door.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class structure, so
 * adding or removing fields changes it.
 */
public class GuardMac implements Serializable {

    /**
     * A boxed Long, so an unset id reads as null, while the int fields default to 0.
     */
    private Long id;
    private String yzxUserId;
    private int mun;
    private String sn;
    private String buName;//设备所在楼栋
    private String dcName;//设备所在单元
    private String dtype;//设备类型
    /**
     * Starts as an empty string, so getDname is non-null until setDname(null) is called; the other
     * String fields start null.
     */
    private String dname = "";
    private String dcn;
    private int HobotType;
    private String deviceId;
    private String deviceName;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    public int getMun() {
        return mun;
    }

    public void setMun(int mun) {
        this.mun = mun;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDcn() {
        return dcn;
    }

    public void setDcn(String dcn) {
        this.dcn = dcn;
    }

    public int getHobotType() {
        return HobotType;
    }

    public void setHobotType(int hobotType) {
        // No "this." is needed because the field name differs from the parameter by the case of
        // its first letter.
        HobotType = hobotType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
