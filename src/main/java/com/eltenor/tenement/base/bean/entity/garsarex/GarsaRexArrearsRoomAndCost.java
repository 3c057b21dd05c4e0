/*
 * Combines a room with unpaid fees and its fee data: building, unit and room ids and names, area,
 * contact name and mobile, a begin and an end time, and a map of further values. fastjson and Gson
 * read the annotated fields under their keys, with burId coming from roomId. Display getters turn
 * these fields into an area string, a fee-period line and a house description. getHouseInfo also
 * writes an empty string back into the unit name, so calling it changes what getBueName returns
 * afterwards.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * 拖欠房间及费用
 */
public class GarsaRexArrearsRoomAndCost {

    @JSONField(name = "areaSize")
    @SerializedName("areaSize")
    private Double areaSize;

    /**
     * A time in seconds, like endDate; getDateStr multiplies both by 1000 before formatting them.
     */
    @JSONField(name = "beginDate")
    @SerializedName("beginDate")
    private Long beginDate;

    @JSONField(name = "buId")
    @SerializedName("buId")
    private Integer buId; // 楼栋id(可无)
    @JSONField(name = "buName")
    @SerializedName("buName")
    private String buName;
    @JSONField(name = "bueId")
    @SerializedName("bueId")
    private Integer bueId;
    @JSONField(name = "bueName")
    @SerializedName("bueName")
    private String bueName;

    /**
     * Stored as burId but mapped to the key roomId.
     */
    @JSONField(name = "roomId")
    @SerializedName("roomId")
    private Integer burId;
    @JSONField(name = "burName")
    @SerializedName("burName")
    private String burName;

    /**
     * Has no annotation, so both libraries map it under its own name, dataMap. No getter reads any
     * entry from it.
     */
    private Map<String, Object> dataMap;

    @JSONField(name = "endDate")
    @SerializedName("endDate")
    private Long endDate;
    @JSONField(name = "mobile")
    @SerializedName("mobile")
    private String mobile;
    @JSONField(name = "pname")
    @SerializedName("pname")
    private String pname;

    public Double getAreaSize() {
        return areaSize;
    }



    /**
     * A null area counts as 0. Two decimals are always kept and thousands are grouped, so 1500
     * gives 1,500.00m².
     */
    public String getAreaSizeStr() {
        Double value = areaSize;
        if ( null == value ) {
            value = 0.0d;
        }
        DecimalFormat decimalFormat = new DecimalFormat( "###,##0.00" );
        return decimalFormat.format( value ) + "m²";
    }

    public Long getBeginDate() {
        return beginDate;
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

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    /**
     * Each bound that is null or 0 becomes an empty string instead of a date, so the text always
     * keeps the frame 费用期间：… 至 …. For example, with only a begin time set, the result ends with 至
     * and a trailing space.
     */
    public String getDateStr (){
        String b = beginDate == null || beginDate == 0 ? "" :
                DateUtils2.format(beginDate * 1000, "yyyy-MM-dd");

        String e = endDate == null || endDate == 0 ? "" :
                DateUtils2.format(endDate * 1000, "yyyy-MM-dd");

        return "费用期间：" + b + " 至 " + e;
    }
    public Long getEndDate() {
        return endDate;
    }

    /**
     * Changes the bueName field itself: when StringUtils.isEmpty reports the unit name empty, it
     * is set to an empty string and stays that way for later getBueName calls. Only the unit name
     * gets this treatment, so a null building or room name still joins in as the text null.
     */
    public String getHouseInfo() {
        if ( StringUtils.isEmpty( bueName ) ) {
            bueName = "";
        }
        return buName + bueName + burName;
    }


    public String getMobile() {
        return mobile;
    }

    public String getPname() {
        return pname;
    }

    public void setAreaSize( Double areaSize ) {
        this.areaSize = areaSize;
    }

    public void setBeginDate( Long beginDate ) {
        this.beginDate = beginDate;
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

    public void setDataMap( Map<String, Object> dataMap ) {
        this.dataMap = dataMap;
    }

    public void setEndDate( Long endDate ) {
        this.endDate = endDate;
    }

    public void setMobile( String mobile ) {
        this.mobile = mobile;
    }

    public void setPname( String pname ) {
        this.pname = pname;
    }
}
