/*
 * Serializable bean for a job's basic information. Most fields are Strings, including the submit
 * date, the state and the total fee, while the unpaid fee is a nested PayBean. Access goes only
 * through plain getters and setters, and toString gives a one-line text of the contents for
 * logging or debugging.
 */
package com.meltevel.intellectualproperty.bean.job;

import com.eltenor.tenement.base.bean.entity.job.PayBean;

import java.io.Serializable;

public class BaseInfoBean implements Serializable {
    private String id;
    private String jobNo;
    private String busiName;
    private String submitName;
    private String recordName;
    private String recordChannel;
    private String submitMobile;
    private String submitDate;
    private String unitName;
    private String currentState;
    /**
     * The total fee is held as text, so any arithmetic must parse it first, and the string is kept
     * as received.
     */
    private String totalFee;
    /**
     * Unlike totalFee, the unpaid fee is a whole PayBean object and appears in toString through
     * that object's own toString.
     */
    private PayBean unpaidFee;
    private String ruleUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public PayBean getUnpaidFee() {
        return unpaidFee;
    }

    public void setUnpaidFee(PayBean unpaidFee) {
        this.unpaidFee = unpaidFee;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    /**
     * Lists every field except ruleUrl. String fields are wrapped in single quotes and unpaidFee
     * is not, and a null field shows as the text null, so id null prints id='null'.
     */
    @Override
    public String toString() {
        return "BaseInfoBean{" +
                "id='" + id + '\'' +
                ", jobNo='" + jobNo + '\'' +
                ", busiName='" + busiName + '\'' +
                ", submitName='" + submitName + '\'' +
                ", recordName='" + recordName + '\'' +
                ", recordChannel='" + recordChannel + '\'' +
                ", submitMobile='" + submitMobile + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", unitName='" + unitName + '\'' +
                ", currentState='" + currentState + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", unpaidFee=" + unpaidFee +
                '}';
    }
}
