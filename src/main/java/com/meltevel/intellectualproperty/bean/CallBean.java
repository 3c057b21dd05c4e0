/*
 * Serializable carrier for the parameters of one call: its kind, line permission, entry role,
 * channel, house and community labels, the IM flag and a unit id, filled by setters and printed by
 * toString. No field is checked, so the numeric codes in the field comments hold only as far as
 * callers keep them.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

public class CallBean implements Serializable {
    /**
     * Stored as a String even though the codes are digits, so callers must compare with
     * equals("1") and not with ==.
     */
    private String type;//1业主视频门禁机，2业主对讲门禁机，3纯视频，4单元门口机拨入,5物业煤体短视频中心
    private int is_call_control;//0没有线路权限，1有
    private int enterType;//1:业主进入，2:住户进入
    /**
     * Defaults to 0 when never set, so a 0 here cannot be told apart from an unassigned channel.
     */
    private long channelId;
    private String cname;//房屋描述
    private String xiaoQuName;
    private int isIMInfo;//是否建立呼梯通话和IM，1：是，0：否
    private String punitId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_call_control() {
        return is_call_control;
    }

    public void setIs_call_control(int is_call_control) {
        this.is_call_control = is_call_control;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getXiaoQuName() {
        return xiaoQuName;
    }

    public void setXiaoQuName(String xiaoQuName) {
        this.xiaoQuName = xiaoQuName;
    }

    public int getIsIMInfo() {
        return isIMInfo;
    }

    public void setIsIMInfo(int isIMInfo) {
        this.isIMInfo = isIMInfo;
    }

    public String getPunitId() {
        return punitId;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    @Override
    public String toString() {
        // Prints all eight fields, wrapping the String ones in single quotes; a null String shows
        // as 'null'.
        return "CallBean{" +
                "type='" + type + '\'' +
                ", is_call_control=" + is_call_control +
                ", enterType=" + enterType +
                ", channelId=" + channelId +
                ", cname='" + cname + '\'' +
                ", xiaoQuName='" + xiaoQuName + '\'' +
                ", isIMInfo=" + isIMInfo +
                ", punitId='" + punitId + '\'' +
                '}';
    }
}
