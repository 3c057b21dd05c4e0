/*
 * Combines one room's identity and resident with a fee period and an open map of extra values, as
 * bound from JSON. Period bounds are held as numbers and turned into a dated range by getDateStr;
 * area and house text are derived on demand. getHouseInfo is the one getter that writes state: it
 * may replace bueName with an empty string, which later calls to getBueName then see.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils;

import java.text.DecimalFormat;
import java.util.Map;

public class GarsaRexArrearsRoomAndCost {

    @SerializedName("areaSize")
    private Double areaSize; //面积
    @SerializedName("beginDate")
    private Long beginDate; ////费用周期起始日期
    @SerializedName("buId")
    private Integer buId;
    @SerializedName("buName")
    private String buName;
    @SerializedName("bueId")
    private Integer bueId;
    @SerializedName("bueName")
    private String bueName;
    @SerializedName("roomId")
    private Integer burId;
    @SerializedName("burName")
    private String burName;
    /**
     * Holds extra key-value data as given; nothing in this class reads or checks its contents.
     */
    private Map<String,Object> dataMap;
    @SerializedName("endDate")
    private Long endDate; ////费用周期结束日期
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("pname")
    private String pname;

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * 面积
     * @return
     */
    public String getAreaSizeStr() {
        // A null area counts as zero; e.g. 1000 formats as "1,000.00m²".
        Double actual = areaSize;
        if (null == actual)
            actual = 0d;
        return new DecimalFormat("###,##0.00").format(actual) + "m²";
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
     * 费用周期起止日期
     * @return
     */
    public String getDateStr(){
        String beginDateStr = "";
        String endDateStr = "";
        // Each bound is formatted only when present and non-zero, after multiplying by 1000; a
        // missing side stays an empty string, so with neither date set the result is the label
        // followed by " 至 " alone.
        if(null != beginDate && beginDate != 0){
            beginDateStr = DateUtils.format(beginDate * 1000, "yyyy-MM-dd");
        }
        if(null != endDate  && endDate!= 0){
            endDateStr = DateUtils.format(endDate * 1000, "yyyy-MM-dd");
        }

        return "费用期间：" + beginDateStr + " 至 " + endDateStr;
    }

    public Long getEndDate() {
        return endDate;
    }

    /**
     * 房屋信息
     * @return
     */
    public String getHouseInfo(){
        // Overwrites the field itself rather than a local copy, so after this call getBueName
        // returns "" for any value StringUtils2.isEmpty accepted; buName and burName get no such
        // treatment.
        if(StringUtils2.isEmpty(bueName)){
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

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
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

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
