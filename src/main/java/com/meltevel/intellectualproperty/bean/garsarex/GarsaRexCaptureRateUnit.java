/*
 * Holds collection figures for one building unit bound from JSON, measured two ways: by amount
 * (due, collected, outstanding, rate) and by households (total, paid, unpaid, household rate). Two
 * static helpers compute overall rates for a list, one from summed amounts and one from summed
 * household counts. Instance getters produce the unit label and percentage text, and
 * toCostDetailItem lays both sets of figures out as eight labelled rows.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收缴率花名册&户数类
 */
public class GarsaRexCaptureRateUnit {

    @SerializedName("bueName")
    private String bueName;
    /**
     * Household collection rate, held as a whole number that getBurRateStr treats as a percentage.
     */
    @SerializedName("burRate")
    private Integer burRate;
    @SerializedName("buName")
    private String buName;
    @SerializedName("noPayCount")
    private Integer noPayCount;
    @SerializedName("nopay")
    private Double nopay;
    @SerializedName("pay")
    private Double pay;
    @SerializedName("payCount")
    private Integer payCount;
    @SerializedName("payOfMoney")
    private Double payOfMoney;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("totalCount")
    private Integer totalCount;

    /**
     * The household rate over the list is total paid households divided by total households; e.g.
     * units of 20 and 30 households with 15 and 25 paid give 40/50 = "80.00%". A null or empty
     * list and a household total of 0 return "0.00%".
     */
    public static String getAvgBurRate(List<GarsaRexCaptureRateUnit> list){
        if(null == list || list.isEmpty())
            return "0.00%";
        double total = 0, totalResidue = 0;
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        for (GarsaRexCaptureRateUnit item : list) {
            totalResidue += item.getTotalCount();
            total += item.getPayCount();
        }

        if(totalResidue == 0)
            return "0.00%";
        return decimalFormat.format((total / totalResidue) * 100) + "%";
    }

    /**
     * Same shape as getAvgBurRate but on amounts: summed collected over summed due, e.g. 800 of
     * 1000 gives "80.00%".
     */
    public static String getAvgRate(List<GarsaRexCaptureRateUnit> list){
        if(null == list || list.isEmpty())
            return "0.00%";
        double total = 0, totalResidue = 0;
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        for (GarsaRexCaptureRateUnit item : list) {
            totalResidue += item.getPayOfMoney();
            total += item.getPay();
        }

        if(totalResidue == 0)
            return "0.00%";
        return decimalFormat.format((total / totalResidue) * 100) + "%";
    }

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
     * 户数收缴率
     * @return
     */
    public String getBurRateStr(){
        // An integer rate still gets two decimals, e.g. 85 gives "85.00%"; null gives "0.00%".
        if(null == burRate)
            return "0.00%";
        else
            return new DecimalFormat("###,##0.00").format(burRate) + "%";
    }

    /**
     * 楼号+单元号
     * @return
     */
    public String getName(){
        // Joins building and unit names with no separator and falls back to "--" when
        // StringUtils2.isEmpty reports the joined text empty, e.g. when both names are empty
        // strings.
        String name = getBuName() + getBueName();
        if(StringUtils2.isEmpty(name))
            return "--";
        else
            return name;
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
     * 收缴率(金额)
     * @return
     */
    public String getRateStr(){
        // Same formatting as getBurRateStr, applied to the amount-based rate, which may carry
        // decimals, e.g. 66.666 gives "66.67%".
        if(null == rate)
            return "0.00%";
        else
            return new DecimalFormat("###,##0.00").format(rate) + "%";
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
     * The first four rows match the amount rows of the other collection-rate classes; the last
     * four add the household counts and the household rate.
     */
    public List<GarsaRexCostDetailItem> toCostDetailItem() {
        List<GarsaRexCostDetailItem> list = new ArrayList<>();
        list.add(new GarsaRexCostDetailItem("应收", MoneyUtils.formatMoney(payOfMoney, true)));
        list.add(new GarsaRexCostDetailItem("实收", MoneyUtils.formatMoney(pay, true)));
        list.add(new GarsaRexCostDetailItem("未收", MoneyUtils.formatMoney(nopay, true)));
        list.add(new GarsaRexCostDetailItem("收缴率(金额)", getRateStr()));
        // Counts become text by string concatenation, so they appear as plain integers without
        // grouping, e.g. 1200 stays "1200".
        list.add(new GarsaRexCostDetailItem("应缴户数", totalCount + ""));
        list.add(new GarsaRexCostDetailItem("已缴清户数", payCount + ""));
        list.add(new GarsaRexCostDetailItem("未缴清户数", noPayCount + ""));
        list.add(new GarsaRexCostDetailItem("收缴率(户数)", getBurRateStr()));
        return list;
    }

}
