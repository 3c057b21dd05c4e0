/*
 * Holds one door-opening record as Gson fills it from JSON. Each field is bound by @SerializedName
 * to a key of the same name, except recordInfo, which reads the key openInfo into the nested
 * RecordInfo. Boxed number fields stay null when their key is absent. Both classes are
 * Serializable, so a record and its nested info move as one object graph, and a few helpers build
 * display text from the raw fields.
 */
package com.eltenor.tenement.base.bean.entity.doorrecord;

import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

import java.io.Serializable;

public class DoorRecord implements Serializable {

    @SerializedName("burInfo")
    private String burInfo;

    /** 卡号 */
    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("code")
    private String code;

    /**
     * Raw creation time as sent in the JSON; getCreateDateStr hands it to the shared display-time
     * formatter rather than formatting it here.
     */
    @SerializedName("createDate")
    private Long createDate;

    @SerializedName("dcId")
    private Integer dcId;

    @SerializedName("dchName")
    private String dchName;

    @SerializedName("dname")
    private String dname;

    /** 开门来源 */
    @SerializedName("fromType")
    private Integer fromType;

    @SerializedName("id")
    private Integer id;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    /**
     * The numeric status arrives alongside openStatusStr, which carries ready-made text. The class
     * never derives one from the other, so both must come in the same JSON.
     */
    @SerializedName("openStatus")
    private Integer openStatus;

    @SerializedName("openStatusStr")
    private String openStatusStr;

    /**
     * Like openStatus, the numeric openType is paired with openTypeStr text supplied in the same
     * JSON.
     */
    @SerializedName("openType")
    private Integer openType;

    @SerializedName("openTypeStr")
    private String openTypeStr;

    @SerializedName("peopleId")
    private Integer peopleId;

    @SerializedName("picUrl")
    private String picUrl;

    /**
     * Bound to the JSON key openInfo, not recordInfo. Gson skips keys it cannot match, so changing
     * this annotation value would leave the field null without any error.
     */
    @SerializedName("openInfo")
    private RecordInfo recordInfo;

    @SerializedName("sn")
    private String sn;

    public String getBurInfo() {
        return burInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCode() {
        return code;
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * Returns the creation time as display text through the shared formatter. Unlike
     * RecordInfo.getValidDateStr, it has no special case for a missing or zero value.
     */
    public String getCreateDateStr() {
        return FormatUtils.formatDisplayTime(createDate);
    }

    public Integer getDcId() {
        return dcId;
    }

    public String getDchName() {
        return dchName;
    }

    public String getDname() {
        return dname;
    }

    public Integer getFromType() {
        return fromType;
    }

    public Integer getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public String getOpenStatusStr() {
        return openStatusStr;
    }

    public Integer getOpenType() {
        return openType;
    }

    public String getOpenTypeStr() {
        return openTypeStr;
    }

    public Integer getPeopleId() {
        return peopleId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public String getSn() {
        return sn;
    }

    public void setBurInfo(String burInfo) {
        this.burInfo = burInfo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDcId(Integer dcId) {
        this.dcId = dcId;
    }

    public void setDchName(String dchName) {
        this.dchName = dchName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenStatusStr(String openStatusStr) {
        this.openStatusStr = openStatusStr;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setOpenTypeStr(String openTypeStr) {
        this.openTypeStr = openTypeStr;
    }

    public void setPeopleId(Integer peopleId) {
        this.peopleId = peopleId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Nested object read from the openInfo key. It must be Serializable for the outer record to
     * serialize, since it is held as an ordinary field there.
     */
    public static class RecordInfo implements Serializable {

        @SerializedName("buName")
        private String buName;

        @SerializedName("bueName")
        private String bueName;

        @SerializedName("burId")
        private Integer burId;

        @SerializedName("burName")
        private String burName;

        @SerializedName("faceImg")
        private String faceImg;

        /**
         * A primitive int, so an absent key leaves 0, whereas the outer record's fromType is an
         * Integer that stays null.
         */
        @SerializedName("fromType")
        private int fromType;

        @SerializedName("fromTypeStr")
        private String fromTypeStr;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("ptname")
        private String ptname;

        /**
         * Boxed so that a missing key can be told apart from 0, which getValidDateStr treats as
         * permanent.
         */
        @SerializedName("validDate")
        private Long validDate;

        public String getBuName() {
            return buName;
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

        public String getFaceImg() {
            return faceImg;
        }

        public int getFromType() {
            return fromType;
        }

        public String getFromTypeStr() {
            return fromTypeStr;
        }

        /**
         * Joins the three name parts with no separator; for example, A, 2 and 301 give A2301. A
         * null part shows up as the text null.
         */
        public String getHouseInfo() {
            return buName + bueName + burName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPtname() {
            return ptname;
        }

        public Long getValidDate() {
            return validDate;
        }

        /**
         * A missing validDate gives "". A validDate of 0 marks a permanent entry and is shown as
         * 永久. Any other value goes through the shared display-time formatter.
         */
        public String getValidDateStr() {
            // The null test must come first, because the next comparison unboxes validDate and
            // would throw NullPointerException on null.
            if(validDate == null) return "";
            if(validDate == 0L) return "永久";
            return FormatUtils.formatDisplayTime(validDate);
        }

        public void setBuName(String buName) {
            this.buName = buName;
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

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public void setFromTypeStr(String fromTypeStr) {
            this.fromTypeStr = fromTypeStr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPtname(String ptname) {
            this.ptname = ptname;
        }

        public void setValidDate(Long validDate) {
            this.validDate = validDate;
        }
    }
}
