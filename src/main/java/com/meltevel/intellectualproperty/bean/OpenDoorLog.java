/*
 * Serializable record of one door-open attempt: the house, phone and app details, Bluetooth
 * address and signal strength, outcome, device type, open type and time. Callers fill it field by
 * field through setters, and nothing here checks that the int fields hold one of the codes listed
 * beside them.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

public class OpenDoorLog implements Serializable {

    private long punitId;             //房屋ID
    private String mobile;            //电话号码
    private String appVer;            //客户端版本号，例如3.8.2
    private String phoneModel;           //客户端型号，例如HUAWEI TAG-AL00
    private String phoneSysModel;            //客户端系统，例如android
    private String phoneSysVer; //手机系统型号(androi需传；IOS可不传)
    /**
     * Starts as an empty string rather than null, so an attempt that never reached a Bluetooth
     * device still carries a non-null value until setBleMac replaces it.
     */
    private String bleMac = "";           //当前访问蓝牙mac地址
    /**
     * The int fields default to 0 when unset; for openStatus that equals the failure code, while 0
     * is not among the listed codes for deviceType or openType.
     */
    private int bluePower;          //当前访问门禁机蓝牙广播强度
    private int openStatus;         //开门状态，1成功，0失败(若蓝牙没有连接成功，则直接记录为失败)
    private int deviceType;         //门禁机类型，1门口机，2蓝牙门禁(不能识别记录默认1)
    private int openType;          // 开门类型，1蓝牙，2app点击
    private long openTime;       //开门时间,字段为00010101 表示开门未成功

    public long getPunitId() {
        return punitId;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneSysModel() {
        return phoneSysModel;
    }

    public String getPhoneSysVer() {
        return phoneSysVer;
    }

    public void setPhoneSysVer(String phoneSysVer) {
        this.phoneSysVer = phoneSysVer;
    }

    public void setPhoneSysModel(String phoneSysModel) {
        this.phoneSysModel = phoneSysModel;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public int getBluePower() {
        return bluePower;
    }

    public void setBluePower(int bluePower) {
        this.bluePower = bluePower;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    @Override
    public String toString() {
        // Prints every field except phoneSysVer, wrapping the String ones in single quotes.
        return "OpenDoorLog{" +
                "punitId=" + punitId +
                ", mobile='" + mobile + '\'' +
                ", appVer='" + appVer + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneSysModel='" + phoneSysModel + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", bluePower=" + bluePower +
                ", openStatus=" + openStatus +
                ", deviceType=" + deviceType +
                ", openType=" + openType +
                ", openTime=" + openTime +
                '}';
    }
}
