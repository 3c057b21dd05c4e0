/*
 * Holds one fee-payment record (a payment URL, an amount, a fee id and a job id) as plain
 * Serializable state, with getters and setters and no validation.
 */
package com.eltenor.tenement.base.bean.entity.job;

import java.io.Serializable;

/**
 * 收费信息
 *
 */
public class PayBean implements Serializable {

    private String payUrl;
    /**
     * The amount is kept as text, so nothing here parses or rounds it; callers that calculate with
     * it must parse it themselves.
     */
    private String money;
    private String feeId;
    private Long jobId;

    public String getFeeId() {
        return feeId;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    @Override
    public String toString() {
        return "PayBean{" +
                "payUrl='" + payUrl + '\'' +
                ", money='" + money + '\'' +
                ", feeId='" + feeId + '\'' +
                ", jobId='" + jobId + '\'' +
                '}';
    }
}
