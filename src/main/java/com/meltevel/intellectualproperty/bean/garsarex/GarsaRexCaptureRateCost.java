/*
 * Holds one fee type's collection figures as bound from JSON: amount due, amount collected, amount
 * outstanding and a collection rate, on top of GarsaRexMoney. A static helper derives an overall
 * rate for a list from the summed amounts, and toCostDetailItem turns one instance into labelled
 * display rows.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收缴率费用
 */
public class GarsaRexCaptureRateCost extends GarsaRexMoney {

    @SerializedName("feeName")
    private String feeName; //费用名称
    @SerializedName("nopay")
    private Double nopay; //未收
    @SerializedName("pay")
    private Double pay;//实收
    @SerializedName("payOfMoney")
    private Double payOfMoney; //应收
    @SerializedName("rate")
    private Double rate; //收缴率(金额)

    /**
     * Divides total collected by total due rather than averaging each item's rate, counting null
     * amounts as 0; e.g. due 200 and 300 with collected 150 and 250 gives 400/500 = "80.00%". A
     * null or empty list, or a due total of 0, returns "0.00%" and so avoids dividing by zero.
     */
    public static String getAvgRate(List<GarsaRexCaptureRateCost> list){
        if(null == list || list.isEmpty())
            return "0.00%";
        double total = 0, totalResidue = 0;
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        for (GarsaRexCaptureRateCost item : list) {
            totalResidue += item.getPayOfMoney() == null ? 0 : item.getPayOfMoney();
            total += item.getPay() == null ? 0 : item.getPay();
        }

        if (totalResidue == 0)
            return "0.00%";
        return decimalFormat.format((total / totalResidue) * 100) + "%";
    }

    public String getFeeName() {
        return feeName;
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

    public Double getRate() {
        return rate;
    }

    /**
     * 收缴率（金额）
     * @return
     */
    public String getRateStr(){
        // rate is taken as already a percentage: it is formatted with two decimals and a "%"
        // appended, e.g. 92.5 gives "92.50%".
        if(null == rate)
            return "0.00%";
        else
            return new DecimalFormat("###,##0.00").format(rate) + "%";
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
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

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Rows come in a fixed order of due, collected, outstanding and rate, each amount formatted by
     * MoneyUtils.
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
