/*
 * Holds one room's record as bound from JSON by Gson: building, unit and room ids and names, the
 * resident, a mobile number, an amount, a payment link and a count, plus two derived display
 * strings. Two fields take a JSON key that differs from their field name through @SerializedName.
 * getAreaSizeStr and getHouseInfo build their text from the current field values on each call and
 * change nothing.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

public class GarsaRex implements Serializable{

    /**
     * Boxed so that a value absent from the JSON stays null; getAreaSizeStr treats that null as
     * zero.
     */
    private Double areaSize;
    private long buId;
    private String buName;
    private long bueId;
    private String bueName;
    /**
     * Gson fills burId from the JSON key roomId, and peopleName below from pname, so JSON for this
     * class must use those keys.
     */
    @SerializedName("roomId")
    private long burId;
    private String burName;
    private String mobile;
    private double money;
    private String payUrl;
    private long peopleId;
    @SerializedName("pname")
    private String peopleName;
    private int recCount;
    private String unitName;

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * Formats with thousands grouping and two fixed decimals, then appends the square-metre unit,
     * e.g. 1234.5 gives "1,234.50m²" and a null area gives "0.00m²".
     */
    public String getAreaSizeStr() {
        Double actual = areaSize;
        if (null == actual)
            actual = 0d;
        return new DecimalFormat("###,##0.00").format(actual) + "m²";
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
     * Concatenates the three names with no separator; a null part appears as the text "null", as
     * Java string concatenation does.
     */
    public String getHouseInfo() {
        return buName + bueName + burName;
    }

    public String getMobile() {
        return mobile;
    }

    public double getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public long getPeopleId() {
        return peopleId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public int getRecCount() {
        return recCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPeopleId(long peopleId) {
        this.peopleId = peopleId;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public void setRecCount(int recCount) {
        this.recCount = recCount;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
