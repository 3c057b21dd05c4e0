/*
 * Serializable holder for one visitor entry's six string fields; getTimeStr turns the stored time
 * string into display text.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import app.format.FormatUtils;

import java.io.Serializable;

public class VisitorBean implements Serializable {
    private String peerNum;
    private String picUrl;
    private String remark;
    /**
     * Holds a number in text form; getTimeStr parses it as a long.
     */
    private String time;
    private String toAddr;
    private String vname;
    public String getPeerNum() {
        return peerNum;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public String getRemark() {
        return remark;
    }
    public String getTime() {
        return time;
    }
    /**
     * Long.parseLong throws NumberFormatException when time is null, empty or not a whole number,
     * so time must hold digits before this is called; FormatUtils.formatDisplayTime does the
     * conversion to display text.
     */
    public String getTimeStr(){
        return FormatUtils.formatDisplayTime(Long.parseLong(time));
    }
    public String getToAddr() {
        return toAddr;
    }
    public String getVname() {
        return vname;
    }
    public void setPeerNum(String peerNum) {
        this.peerNum = peerNum;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setToAddr(String toAddr) {
        this.toAddr = toAddr;
    }
    public void setVname(String vname) {
        this.vname = vname;
    }

}
