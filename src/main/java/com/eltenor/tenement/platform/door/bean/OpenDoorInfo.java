/*
 * Holds one door-open record as plain fields with getters and setters: the device MAC, mobile
 * number, status, time and two type codes.
 */
package com.eltenor.tenement.platform.door.bean;

public class OpenDoorInfo {
    private String bleMac;
    private String mobile;
    private int openStatus;
    private long openTime;
    /**
     * openType starts at 2 and ioType at 0 unless a setter changes them; openStatus and openTime
     * default to 0 and the strings to null.
     */
    private int openType = 2;
    private int ioType = 0;


    public String getBleMac() {
        return bleMac;
    }

    public int getIoType() {
        return ioType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getOpenType() {
        return openType;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
