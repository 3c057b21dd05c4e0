/*
 * Holds one work order summary as a Serializable bean: id, unit name, busiName, current state,
 * content, address, submitter name, mobile and date, record channel, overtime level and a waitPay
 * flag. Most String fields start as "", so their getters return an empty string until set.
 * submitAddress and punitId start as null. getAddressStr picks addr and falls back to
 * submitAddress, and toString renders every field as JSON-shaped text.
 */
package com.eltenor.tenement.base.bean.entity.job;

import com.meltevel.community.common.util.StringUtils;

import java.io.Serializable;

public class Job implements Serializable {
    //是否待支付
    private int waitPay;
    //维修地址
    private String addr = "";
    /**
     * Like the other String fields here, these start as "", so they are never null unless a setter
     * is passed null.
     */
    private String recordChannel = "";
    private String overTimeLevel = "";
    private String busiName = "";
    //申请人姓名
    private String submitName = "";
    //申请人电话
    private String submitMobile = "";
    private String content = "";
    private String currentState = "";
    /**
     * A boxed Long with no initializer, so it is null until setPunitId is called, unlike the
     * String fields around it.
     */
    private Long punitId;
    private String unitName = "";
    //提交时间
    private String submitDate = "";
    private String id = "";
    /**
     * The only String field without an "" initializer, so it is null until set; getAddressStr
     * still returns "" in that case.
     */
    private String submitAddress;

    public String getId() {
        return this.id;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getCurrentState() {
        return this.currentState;
    }

    public String getContent() {
        return this.content;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Returns addr when non-empty, else submitAddress when non-empty, else "". Because addr starts
     * as "", a freshly built Job with submitAddress "Gate 3" gives "Gate 3".
     */
    public String getAddressStr() {
        if (!StringUtils.isEmpty(addr)) {
            return addr;
        } else if (!StringUtils.isEmpty(submitAddress)) {
            return submitAddress;
        }
        return "";
    }

    public String getSubmitName() {
        return this.submitName;
    }

    public String getSubmitMobile() {
        return this.submitMobile;
    }

    public String getSubmitDate() {
        return this.submitDate;
    }

    public String getRecordChannel() {
        return this.recordChannel;
    }

    public String getOverTimeLevel() {
        return this.overTimeLevel;
    }

    /**
     * Returned as the raw int; unlike HouseMember's push flag, this class offers no boolean helper
     * for it.
     */
    public int getWaitPay() {
        return this.waitPay;
    }

    public String getSubmitAddress() {
        return submitAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setOverTimeLevel(String overTimeLevel) {
        this.overTimeLevel = overTimeLevel;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public Long getPunitId() {
        return this.punitId;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setSubmitAddress(String submitAddress) {
        this.submitAddress = submitAddress;
    }

    /**
     * Every String value is quoted as it stands and waitPay is written bare; because submitAddress
     * starts as null, an unset value shows as "null" in quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "\"id\"" +
                ":" +
                "\"" +
                id +
                "\"" +
                "," +
                "\"unitName\"" +
                ":" +
                "\"" +
                unitName +
                "\"" +
                "," +
                "\"busiName\"" +
                ":" +
                "\"" +
                busiName +
                "\"" +
                "," +
                "\"currentState\"" +
                ":" +
                "\"" +
                currentState +
                "\"" +
                "," +
                "\"content\"" +
                ":" +
                "\"" +
                content +
                "\"" +
                "," +
                "\"addr\"" +
                ":" +
                "\"" +
                addr +
                "\"" +
                "," +
                "\"submitName\"" +
                ":" +
                "\"" +
                submitName +
                "\"" +
                "," +
                "\"submitMobile\"" +
                ":" +
                "\"" +
                submitMobile +
                "\"" +
                "," +
                "\"submitDate\"" +
                ":" +
                "\"" +
                submitDate +
                "\"" +
                "," +
                "\"recordChannel\"" +
                ":" +
                "\"" +
                recordChannel +
                "\"" +
                "," +
                "\"overTimeLevel\"" +
                ":" +
                "\"" +
                overTimeLevel +
                "\"" +
                "," +
                "\"waitPay\"" +
                ":" +
                waitPay +
                "," +
                "\"submitAddress\"" +
                ":" +
                "\"" +
                submitAddress +
                "\"" +
                '}';
    }
}
