/*
 * Gson-mapped record of a door opening event, with the nested RecordInfo read from the openInfo
 * key. Most fields are boxed types, so a missing or null JSON value stays null instead of becoming
 * 0. Two places derive text: getCreateDateStr formats createDate through DateTimeUtils, and
 * RecordInfo builds a house label and a validity text. Both classes are Serializable, so a
 * serialized record carries its RecordInfo with it.
 */
package com.meltevel.intellectualproperty.bean;

import com.google.gson.annotations.SerializedName;
import com.meltevel.intellectualproperty.utils.DateTimeUtils;

import java.io.Serializable;

public class DoorRecord implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("sn")
    private String sn;
    @SerializedName("code")
    private String code;
    @SerializedName("burInfo")
    private String burInfo;
    @SerializedName("name")
    private String name;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * dcId, peopleId and the other Integer and Long fields are null when absent, so unboxing them
     * without a check throws NullPointerException.
     */
    @SerializedName("dcId")
    private Integer dcId;
    @SerializedName("peopleId")
    private Integer peopleId;
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * openStatus and openStatusStr arrive as separate keys, and the class never derives one from
     * the other; the same holds for openType and openTypeStr.
     */
    @SerializedName("openStatus")
    private Integer openStatus;
    @SerializedName("openStatusStr")
    private String openStatusStr;
    @SerializedName("openType")
    private Integer openType;
    @SerializedName("openTypeStr")
    private String openTypeStr;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("fromType")
    private Integer fromType;
    /**
     * Kept raw here; getCreateDateStr formats it for display.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("dchName")
    private String dchName;
    @SerializedName("dname")
    private String dname;
    /**
     * The JSON key openInfo maps to this field, whose name differs from the key.
     */
    @SerializedName("openInfo")
    private RecordInfo recordInfo;

    public Integer getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }

    public String getBurInfo() {
        return burInfo;
    }

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getDcId() {
        return dcId;
    }

    public Integer getPeopleId() {
        return peopleId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public Integer getOpenType() {
        return openType;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getFromType() {
        return fromType;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDname() {
        return dname;
    }

    public String getOpenStatusStr() {
        return openStatusStr;
    }

    public String getOpenTypeStr() {
        return openTypeStr;
    }

    /**
     * Passes the boxed createDate unchanged to DateTimeUtils.formatDateTime, so that method's
     * handling of null decides the text for a record with no createDate.
     */
    public String getCreateDateStr() {
        return DateTimeUtils.formatDateTime(this.createDate);
    }

    public String getDchName() {
        return dchName;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBurInfo(String burInfo) {
        this.burInfo = burInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDcId(Integer dcId) {
        this.dcId = dcId;
    }

    public void setPeopleId(Integer peopleId) {
        this.peopleId = peopleId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setOpenStatusStr(String openStatusStr) {
        this.openStatusStr = openStatusStr;
    }

    public void setOpenTypeStr(String openTypeStr) {
        this.openTypeStr = openTypeStr;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDchName(String dchName) {
        this.dchName = dchName;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    /**
     * Static, so it is created without an enclosing DoorRecord instance, and Serializable, so it
     * can be written as part of a serialized DoorRecord.
     */
    public static class RecordInfo implements Serializable {
        @SerializedName("burId")
        private Integer burId;
        @SerializedName("buName")
        private String buName;
        @SerializedName("bueName")
        private String bueName;
        @SerializedName("burName")
        private String burName;
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("faceImg")
        private String faceImg;
        /**
         * A primitive int, unlike the outer fromType, so a missing key leaves it 0 rather than
         * null.
         */
        @SerializedName("fromType")
        private int fromType;
        @SerializedName("fromTypeStr")
        private String fromTypeStr;
        /**
         * Read by getValidDateStr, which turns it into display text.
         */
        @SerializedName("validDate")
        private Long validDate;
        @SerializedName("ptname")
        private String ptname;

        public Integer getBurId() {
            return burId;
        }

        public String getBuName() {
            return buName;
        }

        public String getBueName() {
            return bueName;
        }

        public String getBurName() {
            return burName;
        }

        /**
         * Joins the three names with no separator. Example: buName A, bueName B and burName C give
         * ABC. A null part is appended as the four letters null, so A, null, C gives AnullC.
         */
        public String getHouseInfo() {
            return buName + bueName + burName;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public int getFromType() {
            return fromType;
        }

        public Long getValidDate() {
            return validDate;
        }

        public String getFromTypeStr() {
            return fromTypeStr;
        }

        public String getPtname() {
            return ptname;
        }

        public String getValidDateStr() {
            // 0 means no expiry and shows 永久. A missing validDate (null) is treated the same
            // way, so the Long is only unboxed once it is known to be non-null.
            if(validDate == null || validDate == 0) {
                return "永久";
            } else {
                // Formats through the same DateTimeUtils.formatDateTime used for createDate.
                return DateTimeUtils.formatDateTime(validDate);
            }
        }

        public void setBurId(Integer burId) {
            this.burId = burId;
        }

        public void setBuName(String buName) {
            this.buName = buName;
        }

        public void setBueName(String bueName) {
            this.bueName = bueName;
        }

        public void setBurName(String burName) {
            this.burName = burName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public void setValidDate(Long validDate) {
            this.validDate = validDate;
        }

        public void setFromTypeStr(String fromTypeStr) {
            this.fromTypeStr = fromTypeStr;
        }

        public void setPtname(String ptname) {
            this.ptname = ptname;
        }
    }
}
