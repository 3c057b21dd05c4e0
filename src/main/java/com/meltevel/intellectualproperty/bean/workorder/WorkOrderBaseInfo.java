/*
 * Holds the header fields of one work order as plain strings and ints, which are filled through
 * setters and read back through getters. It is Serializable so it can travel inside
 * WorkOrderDetail as that detail's base part. The nested unpaidFee is a PayBean object rather than
 * text, so serializing a non-null instance also needs PayBean to be serializable.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import com.meltevel.intellectualproperty.bean.job.PayBean;

import java.io.Serializable;

public class WorkOrderBaseInfo implements Serializable {

    /**
     * id : 10570
     * jobNo : A2019030010
     * busiName : 一般保修服务
     * recordChannel : 手机
     * submitDate : 2019-03-05 14:43:34
     * totalFee : 54.00
     * currentState : 待审批
     * unpaidFee : {"busiName":"停车管理费","feeDate":"2019-03-05 14:52:35","total":54}
     */

    private String id;
    /**
     * Order number kept as text, alphanumeric in the sample, so letters and any leading zeros
     * survive unchanged.
     */
    private String jobNo;
    private String busiName;
    private String submitName;
    private String recordName;
    private String recordChannel;
    private String submitMobile;
    /**
     * Submission time kept as the raw text received; nothing here parses it, so callers that
     * compare or format times must parse it themselves.
     */
    private String submitDate;
    private String unitName;
    /**
     * Fee total held as text such as 54.00; it is never converted here, so arithmetic needs
     * parsing first and the caller must handle null or empty text.
     */
    private String totalFee;
    /**
     * Status as display text rather than a code, so any check on it is a plain string match.
     */
    private String currentState;
    /**
     * Outstanding charge as a nested object; in the sample its total equals totalFee, but nothing
     * in this class keeps the two in step.
     */
    private PayBean unpaidFee;
    private String ruleUrl;
    /**
     * As an int this reads 0 when never set, which is neither of the two values listed.
     */
    private int dispatchType;// 派单类型：1:系统派单 2：转单---------被转单人
    /**
     * Text form of dispatchType, set separately, so it is neither derived from nor checked against
     * the int.
     */
    private String dispatchTypeStr;
    /**
     * Also an int, so it reads 0 when never set, the first mode in the note.
     */
    private int isSign;// 签到方式（0：后台配置的不固定签到方式，根据is_deal区分 1：二维码签到 2：其他方式签到）注：1,2可以根据is_deal或者状态来判定显示的文字

    public String getBusiName() {
        return busiName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public int getDispatchType() {
        return dispatchType;
    }

    public String getDispatchTypeStr() {
        return dispatchTypeStr;
    }

    public String getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRuleUrl() {
        return ruleUrl;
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

    public String getTotalFee() {
        return totalFee;
    }

    public String getUnitName() {
        return unitName;
    }

    public PayBean getUnpaidFee() {
        return unpaidFee;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setDispatchTypeStr(String dispatchTypeStr) {
        this.dispatchTypeStr = dispatchTypeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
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

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnpaidFee(PayBean unpaidFee) {
        this.unpaidFee = unpaidFee;
    }

    @Override
    public String toString() {
        // Debug text labelled BaseInfoBean; it lists id through unpaidFee and leaves out ruleUrl,
        // dispatchType, dispatchTypeStr and isSign, while unpaidFee is printed through PayBean's
        // own toString.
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
