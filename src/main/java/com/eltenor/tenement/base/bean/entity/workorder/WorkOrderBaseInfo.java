/*
 * A serializable bean that holds the summary fields of one work order, each behind a plain getter
 * and setter. Most flags are stored as nullable Integer codes. Four boolean helpers turn those
 * codes into true or false and treat null as false. No field is checked or changed on the way in
 * or out.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import com.eltenor.tenement.base.bean.entity.job.PayBean;

import java.io.Serializable;

public class WorkOrderBaseInfo implements Serializable {

    public String getBusiName() {
        return busiName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public Integer getDealEvaluate() {
        return dealEvaluate;
    }

    /**
     * dispatchType is a primitive int, so it reads 0 when it was never set, while the Integer
     * flags read null.
     */
    public int getDispatchType() {
        return dispatchType;
    }

    public String getDispatchTypeStr() {
        return dispatchTypeStr;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the raw code, which can be null; isCharge() gives the boolean view of the same
     * field.
     */
    public Integer getIsCharge() {
        return isCharge;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public String getJobNo() {
        return jobNo;
    }

    public Integer getPhotoNeed() {
        return photoNeed;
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

    public Long getServiceOrderId() {
        return serviceOrderId;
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

    /**
     * True only when the code is exactly 0, the reverse of the other helpers, which test for 1.
     * For example, isCharge = 1 gives false, and null also gives false. The null check must come
     * first, because comparing an Integer with an int unboxes it and would throw on null.
     */
    public boolean isCharge() {
        return isCharge != null && isCharge == 0;
    }

    /**
     * True only when dealEvaluate is 1; null or any other code, such as 0 or 2, gives false.
     */
    public boolean isNeedEvaluate() {
        return dealEvaluate != null && dealEvaluate == 1;
    }

    /**
     * Same rule as isNeedEvaluate, applied to photoNeed.
     */
    public boolean isNeedPhoto() {
        return photoNeed != null && photoNeed == 1;
    }

    /**
     * Same rule again, applied to the isSign code.
     */
    public boolean isSign() {
        return isSign != null && isSign == 1;
    }

    private String busiName;
    private String currentState;
    private Integer dealEvaluate;
    private int dispatchType;
    private String dispatchTypeStr;
    private Long id;
    private Integer isCharge;
    private Integer isSign;
    private String jobNo;
    private Integer photoNeed;
    private String recordChannel;
    private String recordName;
    private String ruleUrl;
    private Long serviceOrderId;
    private String submitDate;
    private String submitMobile;
    private String submitName;
    /**
     * The total is kept as text exactly as received; nothing here parses it or does arithmetic on
     * it.
     */
    private String totalFee;
    private String unitName;
    /**
     * Nested payment bean; it is null unless set or filled in by a parser.
     */
    private PayBean unpaidFee;

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setDealEvaluate(Integer dealEvaluate) {
        this.dealEvaluate = dealEvaluate;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setDispatchTypeStr(String dispatchTypeStr) {
        this.dispatchTypeStr = dispatchTypeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCharge(Integer isCharge) {
        this.isCharge = isCharge;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setPhotoNeed(Integer photoNeed) {
        this.photoNeed = photoNeed;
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

    public void setServiceOrderId(Long serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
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
}
