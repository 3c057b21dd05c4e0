/*
 * Holds one meter record from the server: identifiers, building-unit names, the latest reading and
 * a creation time. It also carries that record between Android components. Gson and fastjson read
 * the same JSON keys through paired annotations. Java serialization and Parcel cover the same
 * fourteen fields. The two TimeStr getters turn the Long times into text through
 * StringUtils.formatTime, and getHouseInfo joins the three name parts into one label. Writing and
 * reading a parcel must walk the fields in one fixed order.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceMeter implements Serializable, Parcelable {

    /**
     * Both annotations give the same JSON key, so Gson and fastjson parse and produce identical
     * names; the fields below follow that pattern.
     */
    @SerializedName("id")
    @JSONField(name = "id")
    private Long id;
    @SerializedName("punitId")
    @JSONField(name = "punitId")
    private Long punitId;
    @SerializedName("sn")
    @JSONField(name = "sn")
    private String sn;
    @SerializedName("name")
    @JSONField(name = "name")
    private String name;

    /**
     * Stored under the JSON key addr even though the Java name is collectorName; the getter and
     * setter use the Java name.
     */
    @SerializedName("addr")
    @JSONField(name = "addr")
    private String collectorName;

    @SerializedName("type")
    @JSONField(name = "type")
    private Integer type;

    @SerializedName("typeStr")
    @JSONField(name = "typeStr")
    private String typeStr;

    @SerializedName("burId")
    @JSONField(name = "burId")
    private Long burId;

    @SerializedName("buName")
    @JSONField(name = "buName")
    private String buName;
    @SerializedName("bueName")
    @JSONField(name = "bueName")
    private String bueName;
    @SerializedName("burName")
    @JSONField(name = "burName")
    private String burName;


    /**
     * readNum and readTime take the photoNum and photoDate keys, and createTime takes createDate,
     * so the JSON name and Java name differ for all three.
     */
    @SerializedName("photoNum")
    @JSONField(name = "photoNum")
    private String readNum;
    @SerializedName("photoDate")
    @JSONField(name = "photoDate")
    private Long readTime;
    @SerializedName("createDate")
    @JSONField(name = "createDate")
    private Long createTime;

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public Long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public String getCollectorName() {
        return collectorName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Null and 0 both give an empty string. Only a nonzero value is passed to StringUtils.formatTime.
     */
    public String getCreateTimeStr() {
        return createTime != null && createTime != 0 ? StringUtils.formatTime(createTime) : "";
    }

    /**
     * Plain string concatenation with no separator, so buName A, bueName B and burName 101 give
     * AB101, and any null part is written as the text null.
     */
    public String getHouseInfo() {
        return buName + bueName + burName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getReadNum() {
        return readNum;
    }

    public Long getReadTime() {
        return readTime;
    }
    /**
     * Same guard as getCreateTimeStr: null or 0 yields the empty string, and any other value is
     * formatted.
     */
    public String getReadTimeStr() {
        return readTime != null && readTime != 0 ? StringUtils.formatTime(readTime) : "";
    }

    public String getSn() {
        return sn;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurId(Long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCollectorName(String collectorName) {
        this.collectorName = collectorName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceMeter> CREATOR = new Parcelable.Creator<DeviceMeter>() {
        public DeviceMeter createFromParcel(Parcel source) {
            return new DeviceMeter(source);
        }

        public DeviceMeter[] newArray(int size) {
            return new DeviceMeter[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which records a type tag so a null survives the
        // round trip, and writeString also keeps null. This order is the contract that
        // readFromParcel and the Parcel constructor repeat field by field, so adding or moving a
        // field means changing all three.
        dest.writeValue(this.id);
        dest.writeValue(this.punitId);
        dest.writeString(this.sn);
        dest.writeString(this.name);
        dest.writeString(this.collectorName);
        dest.writeValue(this.type);
        dest.writeString(this.typeStr);
        dest.writeValue(this.burId);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.readNum);
        dest.writeValue(this.readTime);
        dest.writeValue(this.createTime);
    }

    /**
     * Refills an existing object in the writeToParcel order. Each readValue result is cast back to
     * the boxed type written, so a mismatched order throws ClassCastException or shifts values
     * into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.punitId = (Long) source.readValue(Long.class.getClassLoader());
        this.sn = source.readString();
        this.name = source.readString();
        this.collectorName = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.typeStr = source.readString();
        this.burId = (Long) source.readValue(Long.class.getClassLoader());
        this.buName = source.readString();
        this.bueName = source.readString();
        this.burName = source.readString();
        this.readNum = source.readString();
        this.readTime = (Long) source.readValue(Long.class.getClassLoader());
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
    }

    public DeviceMeter() {
    }

    /**
     * Used by CREATOR; it repeats the reading steps of readFromParcel instead of calling it, so
     * the two must be kept in step by hand.
     */
    protected DeviceMeter(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        this.name = in.readString();
        this.collectorName = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeStr = in.readString();
        this.burId = (Long) in.readValue(Long.class.getClassLoader());
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.readNum = in.readString();
        this.readTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

}
