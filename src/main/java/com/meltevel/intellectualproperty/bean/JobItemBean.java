/*
 * Plain holder for one job list row: a numeric id plus nine text fields covering unit, business,
 * current state, content, address, submitter, submit date and record channel. It only stores and
 * returns values, and toString dumps them all.
 */
package com.meltevel.intellectualproperty.bean;

/**
 * Unlike the other beans in this package it does not implement Serializable, so it cannot pass
 * through Java object serialization as they can.
 */
public class JobItemBean {
    private long id;
    private String unitName;
    private String busiName;
    private String currentState;
    private String content;
    private String addr;
    private String submitName;
    private String submitMobile;
    /**
     * Kept as a String, so no date parsing or formatting happens here; whatever text the source
     * supplies is passed through unchanged.
     */
    private String submitDate;
    private String recordChannel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, wrapping String values in single quotes; null
        // fields show as 'null'.
        return "JobItemBean{" +
                "id=" + id +
                ", unitName='" + unitName + '\'' +
                ", busiName='" + busiName + '\'' +
                ", currentState='" + currentState + '\'' +
                ", content='" + content + '\'' +
                ", addr='" + addr + '\'' +
                ", submitName='" + submitName + '\'' +
                ", submitMobile='" + submitMobile + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", recordChannel='" + recordChannel + '\'' +
                '}';
    }
}
