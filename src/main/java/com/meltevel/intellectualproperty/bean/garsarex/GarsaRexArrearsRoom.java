/*
 * Carries one room in arrears as bound from JSON: building, unit and room ids and names, resident
 * name and mobile, area, amount, a label and a unit name. Every field is boxed, so values missing
 * from the JSON stay null rather than 0. The two derived getters build display text from the
 * fields on each call and write nothing back.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * 欠费爆炸
 */
public class GarsaRexArrearsRoom {

    @SerializedName("areaSize")
    private Double areaSize;

    @SerializedName("buId")
    private Integer buId;

    @SerializedName("buName")
    private String buName;

    @SerializedName("bueId")
    private Integer bueId;

    @SerializedName("bueName")
    private String bueName;

    /**
     * Bound from the JSON key roomId rather than a key named after the field.
     */
    @SerializedName("roomId")
    private Integer burId;

    @SerializedName("burName")
    private String burName;

    /**
     * Free text passed through unchanged; no getter in this class reads it for any derived value.
     */
    @SerializedName("label")
    private String label;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Kept as a boxed Double, so callers reading the amount must allow for null.
     */
    @SerializedName("money")
    private Double money;

    @SerializedName("peopleId")
    private Integer peopleId;

    /**
     * Resident name, bound from the JSON key pname.
     */
    @SerializedName("pname")
    private String pname;

    @SerializedName("unitName")
    private String unitName;

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * A null area is shown as zero; the value gets grouping, two decimals and the square-metre
     * unit, e.g. 56.789 gives "56.79m²" and null gives "0.00m²".
     */
    public String getAreaSizeStr() {
        Double actual = areaSize;
        if (null == actual)
            actual = 0d;
        return new DecimalFormat("###,##0.00").format(actual) + "m²";
    }

    public Integer getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public Integer getBueId() {
        return bueId;
    }

    public String getBueName() {
        return bueName;
    }

    public Integer getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    /**
     * Joins buName, bueName and burName directly with no separator. Unlike
     * GarsaRexArrearsRoomAndCost, an empty bueName is not replaced first.
     */
    public String getHouseInfo() {
        return buName + bueName + burName;
    }

    public String getLabel() {
        return label;
    }

    public String getMobile() {
        return mobile;
    }

    public Double getMoney() {
        return money;
    }

    public Integer getPeopleId() {
        return peopleId;
    }

    public String getPname() {
        return pname;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setBuId(Integer buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueId(Integer bueId) {
        this.bueId = bueId;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurId(Integer burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setPeopleId(Integer peopleId) {
        this.peopleId = peopleId;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
