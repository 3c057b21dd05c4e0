/*
 * Holds one property-fee record for a person and a room: building, unit and room ids and names,
 * area, payment address, count of fees due, contact mobile, organisation name and amount. It is
 * Serializable, and fastjson and Gson both map it, reading peopleName from the key pname and burId
 * from the key roomId. Two getters build display text from the stored fields: the area with two
 * decimals and a square-metre suffix, and the building, unit and room names joined into one
 * string.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 物业费
 */

public class GarsaRex implements Serializable {

    private long peopleId; // 人员id

    /**
     * Both fastjson and Gson use the key pname, so a JSON key named peopleName is not read into
     * this field.
     */
    @JSONField(name = "pname")
    @SerializedName("pname")
    private String peopleName; // 人员名称

    /**
     * Boxed, so it stays null when no value is set; getAreaSizeStr shows null as 0.00m².
     */
    private Double areaSize; // 房源--建筑面积
    private String payUrl; // 房源--支付地址
    private int recCount; // 房源--应缴费用数量
    private long buId; // 楼宇id
    private long bueId; // 单元id
    private String buName; // 楼宇名称
    private String bueName; // 单元名称

    /**
     * Stored as burId but read and written under the key roomId.
     */
    @JSONField(name = "roomId")
    @SerializedName("roomId")
    private long burId; // 房间id

    private String burName;
    private String mobile;

    private String unitName; // 机构名称

    /**
     * Primitive, so an absent value reads as 0.0 rather than null.
     */
    private double money; // 费用

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * A null area counts as 0 and gives 0.00m². The pattern groups thousands and always shows two
     * decimals: 1234.5 gives 1,234.50m² and 7 gives 7.00m². The separators follow the default
     * locale, because the DecimalFormat is built from the pattern alone.
     */
    public String getAreaSizeStr() {
        Double value = areaSize;
        if ( null == value ) {
            value = 0.0d;
        }
        DecimalFormat decimalFormat = new DecimalFormat( "###,##0.00" );
        return decimalFormat.format( value ) + "m²";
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
     * Joins the three names with no separator: B1, U2 and 101 give B1U2101. Java string
     * concatenation turns a null part into the text null.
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

    public void setAreaSize( Double areaSize ) {
        this.areaSize = areaSize;
    }

    public void setBuId( long buId ) {
        this.buId = buId;
    }

    public void setBuName( String buName ) {
        this.buName = buName;
    }

    public void setBueId( long bueId ) {
        this.bueId = bueId;
    }

    public void setBueName( String bueName ) {
        this.bueName = bueName;
    }

    public void setBurId( long burId ) {
        this.burId = burId;
    }

    public void setBurName( String burName ) {
        this.burName = burName;
    }

    public void setMobile( String mobile ) {
        this.mobile = mobile;
    }

    public void setMoney( double money ) {
        this.money = money;
    }

    public void setPayUrl( String payUrl ) {
        this.payUrl = payUrl;
    }

    public void setPeopleId( long peopleId ) {
        this.peopleId = peopleId;
    }

    public void setPeopleName( String peopleName ) {
        this.peopleName = peopleName;
    }

    public void setRecCount( int recCount ) {
        this.recCount = recCount;
    }

    public void setUnitName( String unitName ) {
        this.unitName = unitName;
    }
}
