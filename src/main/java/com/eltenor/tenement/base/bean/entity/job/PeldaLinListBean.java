/*
 * Groups a job number, submit date and total money with a list of PeldaLinDetailBean entries, all
 * stored as given and read back through plain accessors.
 */
package com.eltenor.tenement.base.bean.entity.job;

import java.io.Serializable;
import java.util.List;

public class PeldaLinListBean implements Serializable {
    //工单号
    private String jobNo;
    //提交时间
    private String submitDate;
    //总价
    private String totalMoney;
    //详情
    private List<PeldaLinDetailBean> detail;

    /**
     * Returns the stored list reference itself, so callers share it; null when setDetail was never
     * called.
     */
    public List<PeldaLinDetailBean> getDetail() {
        return detail;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * A separate String that is never summed from the totalFee values of the detail entries.
     */
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setDetail(List<PeldaLinDetailBean> detail) {
        this.detail = detail;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public String toString() {
        // detail prints through List.toString, so each entry appears in PeldaLinDetailBean.toString
        // form, and a null list prints as null.
        return "PeldaLinListBean{" +
                "jobNo='" + jobNo + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                ", detail=" + detail +
                '}';
    }
}
