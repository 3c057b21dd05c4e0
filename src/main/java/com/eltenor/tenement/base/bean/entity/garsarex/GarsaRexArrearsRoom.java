/*
 * Describes one room or resident with unpaid fees: building, unit and room ids and names, area, a
 * label, contact mobile, amount owed, person id and name, and organisation name. Each field
 * carries the same key in fastjson and Gson. Every key matches its field name except burId, which
 * is read from roomId. All values are boxed, so a key missing from the JSON leaves its field null
 * rather than 0 or false. Two getters turn the stored fields into display text: the formatted area
 * and the joined house description.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * 拖欠房间/住户
 */
public class GarsaRexArrearsRoom {

    /**
     * May be null; getAreaSizeStr turns null into 0.00m² but getAreaSize returns it as stored.
     */
    @JSONField(name = "areaSize")
    @SerializedName("areaSize")
    private Double areaSize;

    @JSONField(name = "buId")
    @SerializedName("buId")
    private Integer buId; // 楼栋id(可无)
    @JSONField(name = "buName")
    @SerializedName("buName")
    private String buName;
    /**
     * An Integer here, where GarsaRex keeps the unit id as a primitive long, so the two classes do
     * not share their id types.
     */
    @JSONField(name = "bueId")
    @SerializedName("bueId")
    private Integer bueId;
    @JSONField(name = "bueName")
    @SerializedName("bueName")
    private String bueName;

    /**
     * Stored as burId but mapped to the key roomId, the same key GarsaRex uses for its room id.
     */
    @JSONField(name = "roomId")
    @SerializedName("roomId")
    private Integer burId;
    @JSONField(name = "burName")
    @SerializedName("burName")
    private String burName;
    @JSONField(name = "label")
    @SerializedName("label")
    private String label;

    @JSONField(name = "mobile")
    @SerializedName("mobile")
    private String mobile;

    /**
     * Boxed. A caller that unboxes getMoney needs a value to be present, or the unboxing throws.
     */
    @JSONField(name = "money")
    @SerializedName("money")
    private Double money;

    /**
     * Boxed Integer, where GarsaRex uses a primitive long for the same kind of id.
     */
    @JSONField(name = "peopleId")
    @SerializedName("peopleId")
    private Integer peopleId;

    @JSONField(name = "pname")
    @SerializedName("pname")
    private String pname;

    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String unitName;

    public Double getAreaSize() {
        return areaSize;
    }


    /**
     * Same formatting as GarsaRex: null becomes 0.00m², 98.7 gives 98.70m² and 12345 gives
     * 12,345.00m². The pattern always keeps two decimals and groups thousands using the default
     * locale's separators.
     */
    public String getAreaSizeStr() {
        Double value = areaSize;
        if ( null == value ) {
            value = 0.0d;
        }
        DecimalFormat decimalFormat = new DecimalFormat( "###,##0.00" );
        return decimalFormat.format( value ) + "m²";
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
     * Concatenates building, unit and room names with no separator. Unlike
     * GarsaRexArrearsRoomAndCost, no part is replaced by an empty string first.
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

    public void setAreaSize( Double areaSize ) {
        this.areaSize = areaSize;
    }

    public void setBuId( Integer buId ) {
        this.buId = buId;
    }

    public void setBuName( String buName ) {
        this.buName = buName;
    }

    public void setBueId( Integer bueId ) {
        this.bueId = bueId;
    }

    public void setBueName( String bueName ) {
        this.bueName = bueName;
    }

    public void setBurId( Integer burId ) {
        this.burId = burId;
    }

    public void setBurName( String burName ) {
        this.burName = burName;
    }

    public void setLabel( String label ) {
        this.label = label;
    }

    public void setMobile( String mobile ) {
        this.mobile = mobile;
    }

    public void setMoney( Double money ) {
        this.money = money;
    }

    public void setPeopleId( Integer peopleId ) {
        this.peopleId = peopleId;
    }

    public void setPname( String pname ) {
        this.pname = pname;
    }

    public void setUnitName( String unitName ) {
        this.unitName = unitName;
    }
}
