/*
 * Holds one period's collection figures bound from JSON: amount due, collected, outstanding, the
 * rate and the period, on top of GarsaRexMoney. A static helper computes an overall rate for a
 * list from the summed amounts, getPeriodStr and getRateStr give display text, and
 * toCostDetailItem builds the labelled rows.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GarsaRexCaptureRateMonth extends GarsaRexMoney {

    @SerializedName("nopay")
    private Double nopay;
    @SerializedName("pay")
    private Double pay;
    @SerializedName("payOfMoney")
    private Double payOfMoney;
    @SerializedName("period")
    private Long period;
    @SerializedName("rate")
    private Double rate;

    /**
     * The overall rate is total collected over total due, not a mean of per-period rates; e.g. due
     * 1000 and 500 with collected 900 and 300 gives 1200/1500 = "80.00%". A null or empty list and
     * a due total of 0 both return "0.00%".
     */
    public static String getAvgRate(List<GarsaRexCaptureRateMonth> list){
        if(null == list || list.isEmpty())
            return "0.00%";
        double total = 0, totalResidue = 0;
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        for (GarsaRexCaptureRateMonth item : list) {
            totalResidue += item.getPayOfMoney();
            total += item.getPay();
        }

        return totalResidue == 0 ? "0.00%" : decimalFormat.format((total / totalResidue) * 100) + "%";
    }

    public Double getNopay() {
        return nopay;
    }

    public Double getPay() {
        return pay;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public Long getPeriod() {
        return period;
    }

    /**
     * period is multiplied by 1000 and shown as year and month; null or 0 gives "无效时间".
     */
    public String getPeriodStr() {
        if(null != period && period != 0){
            return DateUtils.format(period * 1000, "yyyy年MM月");
        }
        return "无效时间";
    }

    public Double getRate() {
        return rate;
    }

    /**
     * 收缴率(金额)
     * @return
     */
    public String getRateStr(){
        // A null rate shows as "0.00%"; otherwise the stored value is shown with two decimals and
        // a percent sign, e.g. 75 gives "75.00%".
        if(null == rate)
            return "0.00%";
        else
            return new DecimalFormat("###,##0.00").format(rate) + "%";
    }

    public void setNopay(Double nopay) {
        this.nopay = nopay;
    }

    public void setPay(Double pay) {
        this.pay = pay;
    }

    public void setPayOfMoney(Double payOfMoney) {
        this.payOfMoney = payOfMoney;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Same four rows in the same order as GarsaRexCaptureRateCost.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> list = new ArrayList<>();
        list.add(new GarsaRexCostDetailItem("应收", MoneyUtils.formatMoney(payOfMoney, true)));
        list.add(new GarsaRexCostDetailItem("实收", MoneyUtils.formatMoney(pay, true)));
        list.add(new GarsaRexCostDetailItem("未收", MoneyUtils.formatMoney(nopay, true)));
        list.add(new GarsaRexCostDetailItem("收缴率(金额)", getRateStr()));
        return list;
    }

}
