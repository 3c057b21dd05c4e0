/*
 * Holds one dispatch work order as text fields plus an integer waitPay, and can be passed between
 * components through Java serialization. Each String field starts as an empty string, so a freshly
 * built object returns "" rather than null until a setter stores null, and waitPay starts at 0.
 * toString prints every field for logging.
 */
package com.meltevel.intellectualproperty.bean.job;

import java.io.Serializable;

/**
 * 派工单
 */

public class JobBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding or changing members means objects serialized with the older shape can no longer be
     * read back.
     */
    private String id = "";
    private String unitName = "";
    private String busiName = "";
    private String currentState = "";
    private String content = "";
    private String addr = "";
    private String submitName = "";
    private String submitMobile = "";
    private String submitDate = "";
    private String recordChannel = "";
    private String overTimeLevel = "";
    /**
     * waitPay is a primitive int, so it cannot be absent: an unset value reads as 0.
     */
    private int waitPay;

    public String getAddr() {
        return addr;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getId() {
        return id;
    }

    public String getOverTimeLevel() {
        return overTimeLevel;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverTimeLevel(String overTimeLevel) {
        this.overTimeLevel = overTimeLevel;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with string values in single quotes. The output
        // is meant for reading, not for parsing back.
        return "JobBean{" +
                "id='" + id + '\'' +
                ", unitName='" + unitName + '\'' +
                ", busiName='" + busiName + '\'' +
                ", currentState='" + currentState + '\'' +
                ", content='" + content + '\'' +
                ", addr='" + addr + '\'' +
                ", submitName='" + submitName + '\'' +
                ", submitMobile='" + submitMobile + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", recordChannel='" + recordChannel + '\'' +
                ", overTimeLevel='" + overTimeLevel + '\'' +
                ", waitPay=" + waitPay +
                '}';
    }
}
