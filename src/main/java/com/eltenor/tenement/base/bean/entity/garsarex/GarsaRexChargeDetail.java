/*
 * Holds one fee charge for a room: the building, unit and room it belongs to, the fee item and
 * type, the charging period, amounts such as breach money, relief and offset, and a state code.
 * Getters and setters carry the raw values, while getDateStr, getStateStr and getAreaSizeStr turn
 * the period bounds, state code and area into display text. Only burId carries JSON name
 * annotations, so the other fields are matched by their own names.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.text.DecimalFormat;

public class GarsaRexChargeDetail {

    /**
     * turnover, payMoney and pointProp are primitives, so they read as 0 when the JSON omits them,
     * while the Double fields below stay null.
     */
    private double turnover;
    private double payMoney; //应收
    private String guaranteedRent;

    /**
     * Area, shown by getAreaSizeStr with two decimals and a square-metre suffix.
     */
    private Double quantity; //面积
    private double pointProp;
    private Double breachMoney; //违约金
    private Double payOfMoney; //应收
    private Double reliefMoney; //减免金额
    private Double offsetMoney; //抵扣金额
    private String unitName; //单位
    private String feeName; //收费项目名称
    private String rateStr; //费率描述
    private int feeType; //费用类型
    private String feeTypeStr; //费用类型
    private long period; //周期
    /**
     * Both charging bounds are primitives, so an absent value reads as 0, which getDateStr treats
     * as not set.
     */
    private long endDate; //收费截止时间
    private long beginDate; //收费开始时间
    private int state; //收费状态(0未发布、1已发布、2已支付、3已退款、4已作废、5代扣中)
    private int isPoint;
    private String buName; //楼宇
    private String bueName; //单元
    private String burName; //房间
    private long id;
    private long termId;
    private long buId;
    private long bueId;
    /**
     * The JSON key "roomId" is read into and written from burId by both fastjson and Gson, so the
     * room id travels under that name.
     */
    @JSONField(name = "roomId")
    @SerializedName("roomId")
    private long burId;

    public long getBeginDate() {
        return beginDate;
    }

    public Double getBreachMoney() {
        return breachMoney;
    }

    public long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public long getBueId() {
        return bueId;
    }

    public String getBueName() {
        return bueName;
    }

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    /**
     * Either bound at zero gives "-" instead of a range, so an unset bound never prints as the
     * epoch date; otherwise 86400 seconds becomes 86400000 milliseconds before formatting, and the
     * two days are joined by " 至 ".
     */
    public String getDateStr() {
        if (beginDate == 0 || endDate == 0) {
            return "-";
        } else {
            // beginDate and endDate hold seconds and are multiplied by 1000 for DateUtils2.format. Both
            // ends use the same day pattern.
            return DateUtils2.format(beginDate * 1000, "yyyy-MM-dd") + " 至 "
                    + DateUtils2.format(endDate * 1000, "yyyy-MM-dd");
        }
    }

    public long getEndDate() {
        return endDate;
    }

    public String getFeeName() {
        return feeName;
    }

    public int getFeeType() {
        return feeType;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public String getGuaranteedRent() {
        return guaranteedRent;
    }

    public long getId() {
        return id;
    }

    public int getIsPoint() {
        return isPoint;
    }

    public Double getOffsetMoney() {
        return offsetMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public long getPeriod() {
        return period;
    }

    public double getPointProp() {
        return pointProp;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getRateStr() {
        return rateStr;
    }

    public Double getReliefMoney() {
        return reliefMoney;
    }

    public int getState() {
        return state;
    }

    /**
     * Maps each state code from 0 to 5 to its label; the order of the cases has no effect because
     * each returns at once, and any other code yields an empty string.
     */
    public String getStateStr() {
        switch (state) {
            case 0:
                return "未发布";
            case 1:
                return "已发布";
            case 2:
                return "已支付";
            case 3:
                return "已退款";
            case 5:
                return "代扣中";
            case 4:
                return "已作废";
            default:
                return "";
        }
    }

    public long getTermId() {
        return termId;
    }

    public double getTurnover() {
        return turnover;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBreachMoney(Double breachMoney) {
        this.breachMoney = breachMoney;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueId(long bueId) {
        this.bueId = bueId;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setFeeTypeStr(String feeTypeStr) {
        this.feeTypeStr = feeTypeStr;
    }

    public void setGuaranteedRent(String guaranteedRent) {
        this.guaranteedRent = guaranteedRent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    public void setOffsetMoney(Double offsetMoney) {
        this.offsetMoney = offsetMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayOfMoney(Double payOfMoney) {
        this.payOfMoney = payOfMoney;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setPointProp(double pointProp) {
        this.pointProp = pointProp;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    public void setReliefMoney(Double reliefMoney) {
        this.reliefMoney = reliefMoney;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTermId(long termId) {
        this.termId = termId;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * A null area counts as zero and prints as "0.00m²"; 1234.5 becomes "1,234.50m²" with grouping
     * and two decimals.
     */
    public String getAreaSizeStr() {
        DecimalFormat df = new DecimalFormat("###,##0.00");
        Double size = quantity;
        if (size == null) {
            size = 0.0;
        }
        return df.format(size) + "m²";
    }
}
