/*
 * A plain mutable bean with a getter and a setter per field and no checks, so every object field
 * may be null. toString lists only roomId, remoteUserId, punitName, unitName, deviceSn and
 * deviceType, so localUserId, punitId and channelId stay out of any text it is logged in.
 */
package com.meltevel.call.rtc2.bean;

/**
 * One door-station call: the RTC room, the two users, and the door or gate that calls.
 */
public class RTCCallInfo {
    private String roomId;
    private String remoteUserId;
    private String localUserId;
    private String punitId;
    private String punitName;
    private String unitName;
    private String deviceSn;
    /** 0 door, 1 barrier gate. */
    private Integer deviceType;
    /**
     * A primitive, so an unset channel reads as 0, while an unset deviceType reads as null.
     */
    private int channelId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public void setRemoteUserId(String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public String getPunitId() {
        return punitId;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * Boxed, so it is null when never set. Unboxing it into an int then throws a
     * NullPointerException.
     */
    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return "RTCCallInfo{roomId=" + roomId + ", remoteUserId=" + remoteUserId + ", punitName=" + punitName
                + ", unitName=" + unitName + ", deviceSn=" + deviceSn + ", deviceType=" + deviceType + "}";
    }
}
