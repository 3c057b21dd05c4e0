/*
 * Gson-mapped house record (owner details, room address and codes, areas, money text and several
 * timestamps) that can also be sent through an Android Parcel. The timestamp fields are boxed
 * Longs in seconds: each *Str getter returns "" for null or 0 and otherwise scales by 1000 and
 * formats through DateUtils2. The area getters format with DecimalFormat and add an m² suffix.
 * writeToParcel writes boxed fields with writeValue, which keeps nulls, and strings with
 * writeString. The protected constructor, used by CREATOR, and readFromParcel both read the fields
 * back in that same fixed order.
 */
package com.eltenor.tenement.base.bean.entity.household;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.text.DecimalFormat;

public class HouseInfo implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("remarks")
    private String remarks;
    /**
     * Seconds; getCreateDateStr multiplies by 1000 before formatting.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("ownerDateOfBirth")
    private Long ownerDateOfBirth;
    @SerializedName("lastUpdateDate")
    private Long lastUpdateDate;
    @SerializedName("statuName")
    private String statuName;
    @SerializedName("bueCode")
    private String bueCode;
    @SerializedName("validDate")
    private Long validDate;
    @SerializedName("id")
    private Integer id;
    @SerializedName("roomAddr")
    private String roomAddr;
    @SerializedName("ownerNation")
    private String ownerNation;
    @SerializedName("ownerMobile")
    private String ownerMobile;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("ownerCertType")
    private Integer ownerCertType;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("indoorArea")
    private Double indoorArea;
    @SerializedName("burCode")
    private String burCode;
    @SerializedName("money")
    private String money;
    @SerializedName("buCode")
    private String buCode;
    @SerializedName("ownerGender")
    private Integer ownerGender;
    @SerializedName("areaSize")
    private Double areaSize;
    @SerializedName("ownerCertNo")
    private String ownerCertNo;
    @SerializedName("roomAddrCode")
    private String roomAddrCode;
    @SerializedName("recDate")
    private Long recDate;

    /**
     * Rebuilds instances through the protected Parcel constructor, not through readFromParcel.
     */
    public static final Parcelable.Creator<HouseInfo> CREATOR = new Parcelable.Creator<HouseInfo>() {
        @Override
        public HouseInfo createFromParcel(Parcel source) {
            return new HouseInfo(source);
        }

        @Override
        public HouseInfo[] newArray(int size) {
            return new HouseInfo[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Parcelable.Creator<HouseInfo> getCREATOR() {
        return CREATOR;
    }

    public Double getAreaSize() {
        return areaSize;
    }

    /**
     * A null area is treated as 0, giving "0.00m²". The pattern groups thousands and always shows
     * two decimals, e.g. 1234.5 gives "1,234.50m²". The separators follow the default locale,
     * because the DecimalFormat is built without explicit symbols.
     */
    public String getAreaSizeStr() {
        Double size = areaSize == null ? 0 : areaSize;
        return new DecimalFormat("###,##0.00").format(size) + "m²";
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
     * The null check must come first, because the == 0 test unboxes the Long and would throw on
     * null. Only exactly 0 is skipped, so negative values are still formatted. The output shows
     * the date plus hours and minutes.
     */
    public String getCreateDateStr() {
        return this.createDate == null || this.createDate == 0 ? "" : DateUtils2.format(this.createDate * 1000L, "yyyy年MM月dd日 HH:mm");
    }

    public Integer getId() {
        return id;
    }

    public Double getIndoorArea() {
        return indoorArea;
    }

    /**
     * Uses the same formatting as getAreaSizeStr, applied to indoorArea; null shows as "0.00m²".
     */
    public String getIndoorAreaStr() {
        Double area = indoorArea == null ? 0 : indoorArea;
        return new DecimalFormat("###,##0.00").format(area) + "m²";
    }

    public String getLabel() {
        return label;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Same rule as getCreateDateStr: "" for null or 0, otherwise seconds times 1000L, shown with
     * date and time.
     */
    public String getLastUpdateDateStr() {
        return this.lastUpdateDate == null || this.lastUpdateDate == 0 ? "" : DateUtils2.format(this.lastUpdateDate * 1000L, "yyyy年MM月dd日 HH:mm");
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
     * Date-only pattern, with no hours or minutes, unlike the create and update dates.
     */
    public String getOwnerDateOfBirthStr() {
        return this.ownerDateOfBirth == null || this.ownerDateOfBirth == 0 ? "" : DateUtils2.format(this.ownerDateOfBirth * 1000L, "yyyy年MM月dd日");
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

    /**
     * Here recDate * 1000 has no L suffix. It still multiplies as long, because the Long unboxes
     * to long and the int 1000 is widened.
     */
    public String getRecDateStr() {
        return this.recDate == null || this.recDate == 0L ? "" : DateUtils2.format(this.recDate * 1000, "yyyy年MM月dd日 HH:mm");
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

    /**
     * Date-only output. As elsewhere, null or exactly 0 yields "".
     */
    public String getValidDateStr() {
        return this.validDate == null || this.validDate == 0L ? "" : DateUtils2.format(this.validDate * 1000L, "yyyy年MM月dd日");
    }

    /**
     * Lets Gson and callers create an empty instance; every field starts as null.
     */
    public HouseInfo() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order does not follow the declaration order, and the readers depend on it exactly.
     * writeValue stores a type tag before each boxed value, so a null Long, Integer or Double
     * comes back as null rather than 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.lastUpdateDate);
        dest.writeValue(this.validDate);
        dest.writeString(this.statuName);
        dest.writeString(this.bueCode);
        dest.writeString(this.typeName);
        dest.writeString(this.roomAddr);
        dest.writeString(this.ownerName);
        dest.writeValue(this.ownerDateOfBirth);
        dest.writeValue(this.id);
        dest.writeValue(this.areaSize);
        dest.writeString(this.roomAddrCode);
        dest.writeValue(this.indoorArea);
        dest.writeValue(this.createDate);
        dest.writeValue(this.ownerCertType);
        dest.writeString(this.ownerNation);
        dest.writeValue(this.ownerGender);
        dest.writeString(this.label);
        dest.writeString(this.buCode);
        dest.writeValue(this.recDate);
        dest.writeString(this.ownerCertNo);
        dest.writeString(this.ownerMobile);
        dest.writeString(this.money);
        dest.writeString(this.burCode);
        dest.writeString(this.remarks);
    }

    /**
     * Refills an existing instance from a Parcel, reading the same sequence writeToParcel writes,
     * and overwrites every field.
     */
    public void readFromParcel(Parcel in) {
        this.lastUpdateDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.validDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.statuName = in.readString();
        this.bueCode = in.readString();
        this.typeName = in.readString();
        this.roomAddr = in.readString();
        this.ownerName = in.readString();
        this.ownerDateOfBirth = ((Long) in.readValue(Integer.class.getClassLoader()));
        this.id = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.areaSize = ((Double) in.readValue(Double.class.getClassLoader()));
        this.roomAddrCode = in.readString();
        this.indoorArea = ((Double) in.readValue(Double.class.getClassLoader()));
        this.createDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.ownerCertType = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.ownerNation = in.readString();
        this.ownerGender = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.label = in.readString();
        this.buCode = in.readString();
        this.recDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.ownerCertNo = in.readString();
        this.ownerMobile = in.readString();
        this.money = in.readString();
        this.burCode = in.readString();
        this.remarks = in.readString();
    }

    /**
     * Reads in exactly the writeToParcel order. If the sequences drift apart, values land in the
     * wrong fields, and a cast on a readValue result can throw ClassCastException.
     */
    protected HouseInfo(Parcel in) {
        this.lastUpdateDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.validDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.statuName = in.readString();
        this.bueCode = in.readString();
        this.typeName = in.readString();
        this.roomAddr = in.readString();
        this.ownerName = in.readString();
        this.ownerDateOfBirth = ((Long) in.readValue(Long.class.getClassLoader()));
        this.id = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.areaSize = ((Double) in.readValue(Double.class.getClassLoader()));
        this.roomAddrCode = in.readString();
        this.indoorArea = ((Double) in.readValue(Double.class.getClassLoader()));
        this.createDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.ownerCertType = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.ownerNation = in.readString();
        this.ownerGender = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.label = in.readString();
        this.buCode = in.readString();
        this.recDate = ((Long) in.readValue(Long.class.getClassLoader()));
        this.ownerCertNo = in.readString();
        this.ownerMobile = in.readString();
        this.money = in.readString();
        this.burCode = in.readString();
        this.remarks = in.readString();
    }


}
