/*
 * Models collection figures for one building unit, both by money (due, paid, unpaid, rate) and by
 * household count (total, fully paid, not fully paid, household rate), read from JSON by fastjson
 * or Gson. Two static methods pool a list of units into one money rate and one household rate. The
 * instance methods format a unit's rates and name for display and turn all figures into eight
 * label and value rows for a detail list.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;

import app.format.FormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GarsaRexCaptureRateUnit {

    /**
     * Household rate over many units: sums household totals and paid counts, then divides, so
     * units with 40 and 60 households, 30 and 45 of them paid, give 75 / 100 * 100 = "75.00%". A
     * null or empty list, or a zero household total, returns "0.00%".
     */
    public static String getAvgBurRate(List<GarsaRexCaptureRateUnit> items) {
        if (items == null || items.isEmpty()) {
            return "0.00%";
        }
        DecimalFormat df = new DecimalFormat("###,##0.00");
        double total = 0.0;
        double payCount = 0.0;
        for (GarsaRexCaptureRateUnit item : items) {
            total += item.getTotalCount();
            payCount += item.getPayCount();
        }
        if (total == 0) {
            return "0.00%";
        }
        // The sums are doubles, so this is not integer division and the fraction is kept.
        double rate = payCount / total * 100f;
        return df.format(rate) + "%";
    }

    /**
     * Same pooling as the household rate but over amounts: due 200 and 800 with paid 200 and 400
     * give 600 / 1000 * 100 = "60.00%". A null or empty list, or a zero total due, returns
     * "0.00%".
     */
    public static String getAvgRate(List<GarsaRexCaptureRateUnit> items) {
        if (items == null || items.isEmpty()) {
            return "0.00%";
        }
        DecimalFormat df = new DecimalFormat("###,##0.00");
        double payOfMoney = 0.0;
        double pay = 0.0;
        for (GarsaRexCaptureRateUnit item : items) {
            payOfMoney += item.getPayOfMoney();
            pay += item.getPay();
        }
        if (payOfMoney == 0) {
            return "0.00%";
        }
        double rate = pay / payOfMoney * 100f;
        return df.format(rate) + "%";
    }

    @JSONField(name = "buName")
    @SerializedName("buName")
    private String buName; //楼宇名称
    @JSONField(name = "bueName")
    @SerializedName("bueName")
    private String bueName; //单元名称
    @JSONField(name = "totalCount")
    @SerializedName("totalCount")
    private Integer totalCount; //总户数
    @JSONField(name = "noPayCount")
    @SerializedName("noPayCount")
    private Integer noPayCount; //未缴清户数
    @JSONField(name = "payCount")
    @SerializedName("payCount")
    private Integer payCount; //已缴清户数
    /**
     * Household rate held as a whole-number percent, unlike the Double money rate below.
     */
    @JSONField(name = "burRate")
    @SerializedName("burRate")
    private Integer burRate; //收缴率(户数)
    @JSONField(name = "rate")
    @SerializedName("rate")
    private Double rate; //收缴率(%)
    @JSONField(name = "payOfMoney")
    @SerializedName("payOfMoney")
    private Double payOfMoney; //应缴
    @JSONField(name = "pay")
    @SerializedName("pay")
    private Double pay; //实缴
    @JSONField(name = "nopay")
    @SerializedName("nopay")
    private Double nopay; //未缴

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public Integer getBurRate() {
        return burRate;
    }

    /**
     * Prints the whole-number rate with two decimals, so 80 becomes "80.00%"; null prints "0.00%".
     */
    public String getBurRateStr() {
        if (burRate == null) {
            return "0.00%";
        } else {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            return df.format(burRate) + "%";
        }
    }

    /**
     * Joins building and unit name with each null treated as empty, so "B1" and "U2" give "B1U2";
     * when both are null or empty the result is "--".
     */
    public String getName() {
        String name = (getBuName() == null ? "" : getBuName()) + (getBueName() == null ? "" : getBueName());
        if (StringUtils.isEmpty(name)) {
            return "--";
        } else {
            return name;
        }
    }

    public Integer getNoPayCount() {
        return noPayCount;
    }

    public Double getNopay() {
        return nopay;
    }

    public Double getPay() {
        return pay;
    }

    public Integer getPayCount() {
        return payCount;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public Double getRate() {
        return rate;
    }

    /**
     * rate is used as a percent already and is not multiplied, so 92.3 prints as "92.30%".
     */
    public String getRateStr() {
        if (rate == null) {
            return "0.00%";
        } else {
            DecimalFormat df = new DecimalFormat("###,##0.00");
            return df.format(rate) + "%";
        }
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurRate(Integer burRate) {
        this.burRate = burRate;
    }

    public void setNoPayCount(Integer noPayCount) {
        this.noPayCount = noPayCount;
    }

    public void setNopay(Double nopay) {
        this.nopay = nopay;
    }

    public void setPay(Double pay) {
        this.pay = pay;
    }

    public void setPayCount(Integer payCount) {
        this.payCount = payCount;
    }

    public void setPayOfMoney(Double payOfMoney) {
        this.payOfMoney = payOfMoney;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The first four rows match the monthly record (due, paid, unpaid, money rate); the next four
     * add the household counts as plain strings and the household rate.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> contents = new ArrayList<>();
        contents.add(new GarsaRexCostDetailItem("应收", FormatUtils.formatMoney(payOfMoney, true)));
        contents.add(new GarsaRexCostDetailItem("实收", FormatUtils.formatMoney(pay, true)));
        contents.add(new GarsaRexCostDetailItem("未收", FormatUtils.formatMoney(nopay, true)));
        contents.add(new GarsaRexCostDetailItem("收缴率(金额)", getRateStr()));
        contents.add(new GarsaRexCostDetailItem("应缴户数", totalCount + ""));
        contents.add(new GarsaRexCostDetailItem("已缴清户数", payCount + ""));
        contents.add(new GarsaRexCostDetailItem("未缴清户数", noPayCount + ""));
        contents.add(new GarsaRexCostDetailItem("收缴率(户数)", getBurRateStr()));
        return contents;
    }

}
