/*
 * Serializable bean describing one device entry: names, a boxed id, a serial string, a type string
 * and an int type. The getters and setters only store and return values. dname is the one field
 * with an initializer.
 */
package com.eltenor.tenement.base.bean.entity.menu;

import java.io.Serializable;

public class GuardMac implements Serializable {

    private String buName  ;
    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    private String yzxUserId;

    private String  dcName;
    private String deviceId;
    private String deviceName;
    /**
     * id is a boxed Long, so it is null until set.
     */
    private Long id;
    private String sn;
    private String dcn;

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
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

    /**
     * The parameter differs from the field HobotType only in case, so the assignment needs no this
     * qualifier.
     */
    public void setHobotType(int hobotType) {
        HobotType = hobotType;
    }

    private int HobotType;
    /**
     * dname starts as an empty string, so getDname never returns null unless null is set
     * explicitly. Every other String field starts null.
     */
    private String dname="";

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

    private String dtype;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


}
