/*
 * Records one door-opening event as a mutable, serializable bean holding the device address, how
 * and when the door was opened, the mobile number, and success, count and upload-time fields. The
 * full constructor sets all eleven fields at once, the empty one keeps the field defaults, and
 * setters change single fields afterwards. toString prints every field for logging.
 */
package com.meltevel.intellectualproperty.greendao.entity;

import java.io.Serializable;

/**
 * 访客开门记录实体类
 */

public class VisitorsInfo implements Serializable {
    /**
     * Fixed version number; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 42L;
    private Long id;
    private String bleMac;
    /**
     * This default, and the ioType of 0, apply only to the empty constructor; the full constructor
     * overwrites both with its arguments.
     */
    private int openType = 2;
    private int ioType = 0;
    private long openTime;
    private int openStatus;
    private String mobile;
    /**
     * Booleans default to false and succeedNumber to 0, so a new empty instance has both flags
     * false and a count of zero.
     */
    private boolean isSucceed;
    private long succeedNumber;
    private boolean isSucceeding;
    private long uploadTime;


    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null bleMac prints as 'null', while id, being
        // a Long, prints as null without quotes.
        return "VisitorsInfo{" +
                "id=" + id +
                ", bleMac='" + bleMac + '\'' +
                ", openType=" + openType +
                ", ioType=" + ioType +
                ", openTime=" + openTime +
                ", openStatus=" + openStatus +
                ", mobile='" + mobile + '\'' +
                ", isSucceed=" + isSucceed +
                ", succeedNumber=" + succeedNumber +
                ", isSucceeding=" + isSucceeding +
                ", uploadTime=" + uploadTime +
                '}';
    }



    public VisitorsInfo(Long id, String bleMac, int openType, int ioType, long openTime,
                        int openStatus, String mobile, boolean isSucceed,
                        long succeedNumber, boolean isSucceeding, long uploadTime) {
        this.id = id;
        this.bleMac = bleMac;
        this.openType = openType;
        this.ioType = ioType;
        this.openTime = openTime;
        this.openStatus = openStatus;
        this.mobile = mobile;
        this.isSucceed = isSucceed;
        this.succeedNumber = succeedNumber;
        this.isSucceeding = isSucceeding;
        this.uploadTime = uploadTime;
    }
    public VisitorsInfo() {
    }

    public String getBleMac() {
        return bleMac;
    }

    public Long getId() {
        return id;
    }

    public int getIoType() {
        return ioType;
    }

    /**
     * Named getIsSucceed rather than isSucceed, matching the field name; setIsSucceed pairs with
     * it.
     */
    public boolean getIsSucceed() {
        return isSucceed;
    }

    public boolean getIsSucceeding() {
        return isSucceeding;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    /**
     * Returned exactly as stored, with no unit or clock applied here; uploadTime is handled the
     * same way.
     */
    public long getOpenTime() {
        return openTime;
    }

    public int getOpenType() {
        return openType;
    }

    public long getSucceedNumber() {
        return succeedNumber;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public void setIsSucceed(boolean isSucceed) {
        this.isSucceed = isSucceed;
    }

    public void setIsSucceeding(boolean isSucceeding) {
        this.isSucceeding = isSucceeding;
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

    public void setSucceedNumber(long succeedNumber) {
        this.succeedNumber = succeedNumber;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
