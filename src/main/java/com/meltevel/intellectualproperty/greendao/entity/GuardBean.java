/*
 * Stored door-access device record with vendor, name, building, serial, type and camera fields.
 * formatGuardMacList copies a list of these records field by field into GuardMac objects, and
 * toString prints a short subset of the fields.
 */
package com.meltevel.intellectualproperty.greendao.entity;

import com.meltevel.door.bean.GuardMac;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁设备信息
 */
public class GuardBean {
    private Long id;
    private String dcName;//设备厂商名
    private String dcn;//vendorcode,设备厂商名
    /**
     * dname starts as an empty string rather than null, so an instance made with the no-arg
     * constructor has a non-null name until a setter or the full constructor overwrites it.
     */
    private String dname = "";//设备名
    private String buName;//用于支持门禁多个楼栋
    private String sn;//设备sn
    private String dtype;//设备类型
    private String yzxUserId;
    /**
     * HobotType and dtype are both commented as device type; dtype is a string and HobotType an
     * int, and each is copied separately.
     */
    private int HobotType;//设备类型
    private String deviceName;//摄像头名字
    private String deviceId;//摄像头id
    private int mun;//摄像头编号

    /**
     * A null or empty input gives a fresh empty list rather than null, so callers can iterate
     * without checks. Otherwise there is one GuardMac per element, in input order, so three
     * records yield three macs.
     */
    public static List<GuardMac> formatGuardMacList(List<GuardBean> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<GuardMac> guardMacList = new ArrayList<>();
        for (GuardBean gb : list) {
            // Every field is copied, including deviceName and mun, so values set through setters
            // after construction carry over into the GuardMac.
            GuardMac mac = new GuardMac();
            mac.setId(gb.getId());
            mac.setBuName(gb.getBuName());
            mac.setDcn(gb.getDcn());
            mac.setDcName(gb.getDcName());
            mac.setDeviceId(gb.getDeviceId());
            mac.setDeviceName(gb.getDeviceName());
            mac.setDname(gb.getDname());
            mac.setSn(gb.getSn());
            mac.setDtype(gb.getDtype());
            mac.setYzxUserId(gb.getYzxUserId());
            mac.setHobotType(gb.getHobotType());
            mac.setMun(gb.getMun());
            guardMacList.add(mac);
        }
        return guardMacList;
    }

    /**
     * Only id, dcName, sn, yzxUserId and dtype appear in the output; all other fields are left
     * out.
     */
    @Override
    public String toString() {
        return "GuardBean{" +
               "id=" + id +
               ", dcName='" + dcName + '\'' +
               ", sn='" + sn + '\'' +
               ", yzxUserId='" + yzxUserId + '\'' +
               ", dtype='" + dtype + '\'' +
               '}';
    }

    /**
     * Sets no deviceName or mun, so those stay null and 0 until their setters run; dname takes the
     * argument even when it is null.
     */
    public GuardBean(Long id, String dcName, String dcn, String dname, String buName, String sn, String dtype,
            String yzxUserId, int HobotType, String deviceId) {
        this.id = id;
        this.dcName = dcName;
        this.dcn = dcn;
        this.dname = dname;
        this.buName = buName;
        this.sn = sn;
        this.dtype = dtype;
        this.yzxUserId = yzxUserId;
        this.HobotType = HobotType;
        this.deviceId = deviceId;
    }

    public GuardBean() {
    }

    public Long getId() {
        return this.id;
    }

    public String getDcName() {
        return this.dcName;
    }

    public String getDcn() {
        return this.dcn;
    }

    public String getDname() {
        return this.dname;
    }

    public String getBuName() {
        return this.buName;
    }

    public String getSn() {
        return this.sn;
    }

    public String getDtype() {
        return this.dtype;
    }

    public String getYzxUserId() {
        return this.yzxUserId;
    }

    public int getHobotType() {
        return this.HobotType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDcn(String dcn) {
        this.dcn = dcn;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    public void setHobotType(int HobotType) {
        this.HobotType = HobotType;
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

    public int getMun() {
        return mun;
    }

    public void setMun(int mun) {
        this.mun = mun;
    }
}
