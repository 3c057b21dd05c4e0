/*
 * Carries one house record between JSON, the Android Parcel system and the display layer. Gson
 * fills the fields by the keys in @SerializedName. writeToParcel writes the fields to a Parcel,
 * and the Parcel constructor or readFromParcel reads them back. The *Str getters turn raw numbers
 * into display text: date fields are treated as whole seconds and scaled to milliseconds before
 * formatting, and areas get two decimals and a square-metre suffix. Every Parcel read must take
 * the fields in the same order, and with the same kind of call (readValue or readString), as
 * writeToParcel writes them.
 */
package com.meltevel.intellectualproperty.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;

import java.text.DecimalFormat;

/**
 * 房屋
 */

public class HouseInfo implements Parcelable {

    /**
     * Each annotation pins the JSON key, so renaming the Java field keeps the mapping. Changing
     * the string changes which key Gson reads and writes.
     */
    @SerializedName("lastUpdateDate")
    private Long lastUpdateDate;
    @SerializedName("validDate")
    private Long validDate;
    @SerializedName("statuName")
    private String statuName;
    @SerializedName("bueCode")
    private String bueCode;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("roomAddr")
    private String roomAddr;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("ownerDateOfBirth")
    private Long ownerDateOfBirth;
    /**
     * The numeric fields are boxed, so a key missing from the JSON stays null rather than 0. The
     * plain getters return that null as is, and only the *Str getters replace it.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("areaSize")
    private Double areaSize;
    @SerializedName("roomAddrCode")
    private String roomAddrCode;
    @SerializedName("indoorArea")
    private Double indoorArea;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("ownerCertType")
    private Integer ownerCertType;
    @SerializedName("ownerNation")
    private String ownerNation;
    @SerializedName("ownerGender")
    private Integer ownerGender;
    @SerializedName("label")
    private String label;
    @SerializedName("buCode")
    private String buCode;
    @SerializedName("recDate")
    private Long recDate;
    @SerializedName("ownerCertNo")
    private String ownerCertNo;
    @SerializedName("ownerMobile")
    private String ownerMobile;
    /**
     * money is kept as text. No getter parses or formats it.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("burCode")
    private String burCode;
    @SerializedName("remarks")
    private String remarks;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Boxed values go through
     * readValue, which gives back null when null was written, and strings go through readString. A
     * new field must sit at the same position here, in writeToParcel and in readFromParcel, or
     * every later field is read from the wrong slot.
     */
    protected HouseInfo(Parcel in) {
        lastUpdateDate = (Long) in.readValue(Long.class.getClassLoader());
        validDate = (Long) in.readValue(Long.class.getClassLoader());
        statuName = in.readString();
        bueCode = in.readString();
        typeName = in.readString();
        roomAddr = in.readString();
        ownerName = in.readString();
        ownerDateOfBirth = (Long) in.readValue(Long.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        areaSize = (Double) in.readValue(Double.class.getClassLoader());
        roomAddrCode = in.readString();
        indoorArea = (Double) in.readValue(Double.class.getClassLoader());
        createDate = (Long) in.readValue(Long.class.getClassLoader());
        ownerCertType = (Integer) in.readValue(Integer.class.getClassLoader());
        ownerNation = in.readString();
        ownerGender = (Integer) in.readValue(Integer.class.getClassLoader());
        label = in.readString();
        buCode = in.readString();
        recDate = (Long) in.readValue(Long.class.getClassLoader());
        ownerCertNo = in.readString();
        ownerMobile = in.readString();
        money = in.readString();
        burCode = in.readString();
        remarks = in.readString();
    }

    /**
     * Gives Gson a no-argument constructor to use, and lets code build an empty record and fill it
     * through the setters.
     */
    public HouseInfo() {
    }

    /**
     * Android looks up this public static CREATOR to rebuild HouseInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<HouseInfo> CREATOR = new Creator<HouseInfo>() {
        @Override
        public HouseInfo createFromParcel(Parcel in) {
            return new HouseInfo(in);
        }

        @Override
        public HouseInfo[] newArray(int size) {
            // The new array holds only null slots.
            return new HouseInfo[size];
        }
    };

    /**
     * Returns the one shared CREATOR instance, not a copy.
     */
    public static Creator<HouseInfo> getCREATOR() {
        return CREATOR;
    }

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * A null area is shown as 0.00. The pattern groups thousands and always keeps two decimals:
     * 1234.5 gives "1,234.50m²" and 0.456 gives "0.46m²". The separators follow the default
     * locale's symbols.
     */
    public String getAreaSizeStr() {
        Double size = areaSize == null ? 0.0 : areaSize;

        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return decimalFormat.format(size) + "m\u00B2";
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBueCode() {
        return bueCode;
    }

    public String getBurCode() {
        return burCode;
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * Null or 0 gives an empty string. Otherwise the seconds are scaled to milliseconds
     * (1500000000 becomes 1500000000000) and formatted with the date and the time to the minute.
     */
    public String getCreateDateStr() {
        return createDate == null || createDate == 0 ? "" :
        DateUtils.millisToString(createDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    public Integer getId() {
        return id;
    }

    public Double getIndoorArea() {
        return indoorArea;
    }

    /**
     * Applies the same null-to-0.00 rule and the same pattern as getAreaSizeStr to indoorArea.
     */
    public String getIndoorAreaStr() {
        Double area = indoorArea == null ? 0.0 : indoorArea;

        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return decimalFormat.format(area) + "m\u00B2";
    }

    public String getLabel() {
        return label;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Applies the same empty-on-null-or-0 rule and seconds-to-milliseconds step as
     * getCreateDateStr.
     */
    public String getLastUpdateDateStr() {
        return lastUpdateDate == null || lastUpdateDate == 0 ? "" :
                DateUtils.millisToString(lastUpdateDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    public String getMoney() {
        return money;
    }

    public String getOwnerCertNo() {
        return ownerCertNo;
    }

    public Integer getOwnerCertType() {
        return ownerCertType;
    }

    public Long getOwnerDateOfBirth() {
        return ownerDateOfBirth;
    }

    /**
     * Uses the same empty-on-null-or-0 rule as the other date getters, but the pattern shows only
     * the day, with no time of day.
     */
    public String getOwnerDateOfBirthStr() {
        return ownerDateOfBirth == null || ownerDateOfBirth == 0 ? "" :
                DateUtils.millisToString(ownerDateOfBirth * 1000, "yyyy年MM月dd日");
    }

    public Integer getOwnerGender() {
        return ownerGender;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerNation() {
        return ownerNation;
    }

    public Long getRecDate() {
        return recDate;
    }

    public String getRecDateStr() {
        // Same rule as getCreateDateStr: null or 0 gives "", otherwise seconds become milliseconds
        // and are shown to the minute.
        return recDate == null || recDate == 0 ? "" : DateUtils.millisToString(recDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoomAddr() {
        return roomAddr;
    }

    public String getRoomAddrCode() {
        return roomAddrCode;
    }

    public String getStatuName() {
        return statuName;
    }

    public String getTypeName() {
        return typeName;
    }

    public Long getValidDate() {
        return validDate;
    }

    public String getValidDateStr() {
        // Same rule and pattern as getCreateDateStr, applied to validDate.
        return validDate == null || validDate == 0 ? "" :
                DateUtils.millisToString(validDate * 1000, "yyyy年MM月dd日 HH:mm");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lastUpdateDate);
        dest.writeValue(validDate);
        dest.writeString(statuName);
        dest.writeString(bueCode);
        dest.writeString(typeName);
        dest.writeString(roomAddr);
        dest.writeString(ownerName);
        dest.writeValue(ownerDateOfBirth);
        dest.writeValue(id);
        dest.writeValue(areaSize);
        dest.writeString(roomAddrCode);
        dest.writeValue(indoorArea);
        dest.writeValue(createDate);
        dest.writeValue(ownerCertType);
        dest.writeString(ownerNation);
        dest.writeValue(ownerGender);
        dest.writeString(label);
        dest.writeString(buCode);
        dest.writeValue(recDate);
        dest.writeString(ownerCertNo);
        dest.writeString(ownerMobile);
        dest.writeString(money);
        dest.writeString(burCode);
        dest.writeString(remarks);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor. It has to
     * be kept in step with writeToParcel and the constructor whenever fields change.
     */
    public void readFromParcel(Parcel source) {
        this.lastUpdateDate = (Long) source.readValue(Long.class.getClassLoader());
        this.validDate = (Long) source.readValue(Long.class.getClassLoader());
        this.statuName = source.readString();
        this.bueCode = source.readString();
        this.typeName = source.readString();
        this.roomAddr = source.readString();
        this.ownerName = source.readString();
        this.ownerDateOfBirth = (Long) source.readValue(Integer.class.getClassLoader());
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.areaSize = (Double) source.readValue(Double.class.getClassLoader());
        this.roomAddrCode = source.readString();
        this.indoorArea = (Double) source.readValue(Double.class.getClassLoader());
        this.createDate = (Long) source.readValue(Long.class.getClassLoader());
        this.ownerCertType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ownerNation = source.readString();
        this.ownerGender = (Integer) source.readValue(Integer.class.getClassLoader());
        this.label = source.readString();
        this.buCode = source.readString();
        this.recDate = (Long) source.readValue(Long.class.getClassLoader());
        this.ownerCertNo = source.readString();
        this.ownerMobile = source.readString();
        this.money = source.readString();
        this.burCode = source.readString();
        this.remarks = source.readString();
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBueCode(String bueCode) {
        this.bueCode = bueCode;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndoorArea(Double indoorArea) {
        this.indoorArea = indoorArea;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastUpdateDate(Long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOwnerCertNo(String ownerCertNo) {
        this.ownerCertNo = ownerCertNo;
    }

    public void setOwnerCertType(Integer ownerCertType) {
        this.ownerCertType = ownerCertType;
    }

    public void setOwnerDateOfBirth(Long ownerDateOfBirth) {
        this.ownerDateOfBirth = ownerDateOfBirth;
    }

    public void setOwnerGender(Integer ownerGender) {
        this.ownerGender = ownerGender;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerNation(String ownerNation) {
        this.ownerNation = ownerNation;
    }

    public void setRecDate(Long recDate) {
        this.recDate = recDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomAddr(String roomAddr) {
        this.roomAddr = roomAddr;
    }

    public void setRoomAddrCode(String roomAddrCode) {
        this.roomAddrCode = roomAddrCode;
    }

    public void setStatuName(String statuName) {
        this.statuName = statuName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidDate(Long validDate) {
        this.validDate = validDate;
    }
}
