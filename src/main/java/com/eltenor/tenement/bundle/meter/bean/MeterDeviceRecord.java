/*
 * Holds one meter device as decoded from JSON by fastjson or Gson. Its getters turn second-based
 * timestamps into dates or yyyy-MM-dd strings, numeric codes into boolean flags, and a day count
 * into a label. The same fields travel between Android components through a Parcel: writeToParcel
 * writes them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. lastDateStr and parentId carry no JSON name annotations and are filled
 * through their setters or the Parcel.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;

public class MeterDeviceRecord implements Parcelable {

    /**
     * Each annotated field gives the same key to fastjson (JSONField) and Gson (SerializedName),
     * so both libraries read the same JSON. Some keys differ from the field name: dname for name,
     * remarks for remark, unRecordDay for preRecordDay.
     */
    @JSONField(name = "id")
    @SerializedName(value = "id")
    private Long id;

    @JSONField(name = "dname")
    @SerializedName(value = "dname")
    private String name;

    @JSONField(name = "iden")
    @SerializedName(value = "iden")
    private String iden;

    @JSONField(name = "rate")
    @SerializedName(value = "rate")
    private Integer rate;

    @JSONField(name = "state")
    @SerializedName(value = "state")
    private Integer state;

    @JSONField(name = "remarks")
    @SerializedName(value = "remarks")
    private String remark;

    @JSONField(name = "meterType")
    @SerializedName(value = "meterType")
    private Integer meterType;



    /**
     * The timestamps lastRecordDate, lastEndDate, suggestBeginDate and suggestEndDate are in
     * seconds. The date and string getters multiply them by 1000 to get milliseconds.
     */
    @JSONField(name = "lastRecordDate")
    @SerializedName(value = "lastRecordDate")
    private Long lastRecordDate;

    @JSONField(name = "lastRecordName")
    @SerializedName(value = "lastRecordName")
    private String lastRecordName;

    @JSONField(name = "lastEndDate")
    @SerializedName(value = "lastEndDate")
    private Long lastEndDate;

    @JSONField(name = "recordState")
    @SerializedName(value = "recordState")
    private Integer recordState; //1：需要预录数据

    @JSONField(name = "unRecordDay")
    @SerializedName(value = "unRecordDay")
    private Integer preRecordDay;

    @JSONField(name = "lastMeterNumber")
    @SerializedName(value = "lastMeterNumber")
    private Double lastMeterNumber;

    @JSONField(name = "suggestBeginDate")
    @SerializedName(value = "suggestBeginDate")
    private Long suggestBeginDate;

    @JSONField(name = "suggestEndDate")
    @SerializedName(value = "suggestEndDate")
    private Long suggestEndDate;


    @JSONField(name = "childCount")
    @SerializedName(value = "childCount")
    private Long childCount;

    @JSONField(name = "area")
    @SerializedName(value = "area")
    private String area;

    @JSONField(name = "location")
    @SerializedName(value = "location")
    private String location;

    /**
     * Not annotated for JSON, but written and read through the Parcel like every other field.
     */
    private String lastDateStr;
    private Long   parentId;

    /**
     * No-argument constructor that lets the JSON libraries create an empty instance before filling
     * its fields.
     */
    public MeterDeviceRecord() {

    }

    public String getArea() {
        return area;
    }

    public Long getChildCount() {
        return childCount;
    }

    /**
     * Returns the moment one calendar day after lastEndDate, keeping its time of day, in the
     * default time zone. Returns null when lastEndDate is null or 0. Example: with UTC as the
     * default zone, lastEndDate 86400 is 1970-01-02 00:00, which gives 1970-01-03 00:00.
     */
    public Date getChooseMinBeginDate() {
        if (lastEndDate == null || lastEndDate == 0) {
            return null;
        }
        Calendar calendar=Calendar.getInstance();
        // Seconds to milliseconds; the Long is unboxed, so the multiply is done in long
        // arithmetic.
        calendar.setTimeInMillis(lastEndDate * 1000);
        calendar.add(Calendar.DATE,1); //时间加一天
        return calendar.getTime();
    }

    public Long getId() {
        return id;
    }

    public String getIden() {
        return iden;
    }

    public String getLastDateStr() {
        return lastDateStr;
    }

    public Long getLastEndDate() {
        return lastEndDate;
    }

    /**
     * Formats lastEndDate (seconds) as yyyy-MM-dd. A null or 0 value gives an empty string, so a
     * missing date shows as blank.
     */
    public String getLastEndDateStr() {
        if (lastEndDate == null || lastEndDate == 0) {
            return "";
        }
        return DateUtils2.format(lastEndDate * 1000, "yyyy-MM-dd");
    }

    public Double getLastMeterNumber() {
        return lastMeterNumber;
    }

    public Long getLastRecordDate() {
        return lastRecordDate;
    }

    /**
     * Same rule as getLastEndDateStr, applied to lastRecordDate.
     */
    public String getLastRecordDateStr() {
        if (lastRecordDate == null || lastRecordDate == 0) {
            return "";
        }
        return DateUtils2.format(lastRecordDate * 1000, "yyyy-MM-dd");
    }

    public String getLastRecordName() {
        return lastRecordName;
    }

    public String getLocation() {
        return location;
    }

    public Integer getMeterType() {
        return meterType;
    }

    /**
     * Looks the code up in MeterTypeEm and returns its text, or an empty string when valueOf
     * returns null. meterType is passed as it is, including null.
     */
    public String getMeterTypeStr() {
        MeterTypeEm themeEm = MeterTypeEm.valueOf(meterType);
        return themeEm != null ? themeEm.getStr() : "";
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public Integer getPreRecordDay() {
        return preRecordDay;
    }

    /**
     * Appends the 天 suffix to the day count, so 5 gives "5天". Null or 0 gives an empty string
     * rather than "0天".
     */
    public String getPreRecordDayStr() {
        if (preRecordDay == null || preRecordDay == 0) {
            return "";
        }
        return preRecordDay + "天";
    }

    public Integer getRate() {
        return rate;
    }

    public Integer getRecordState() {
        return recordState;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getState() {
        return state;
    }

    public Long getSuggestBeginDate() {
        return suggestBeginDate;
    }

    public String getSuggestBeginDateStr() {
        if (suggestBeginDate == null || suggestBeginDate == 0) {
            return "";
        }
        return DateUtils2.format(suggestBeginDate * 1000, "yyyy-MM-dd");
    }

    public Long getSuggestEndDate() {
        return suggestEndDate;
    }

    public String getSuggestEndDateStr() {
        if (suggestEndDate == null || suggestEndDate == 0) {
            return "";
        }
        return DateUtils2.format(suggestEndDate * 1000, "yyyy-MM-dd");
    }

    /**
     * False for a null count and for 0 or negative counts.
     */
    public boolean hasChild() {
        return childCount != null && childCount > 0;
    }

    /**
     * Each type check is null-safe and compares meterType with a fixed code: 3 here, 4 for fuel
     * gas and 2 for water.
     */
    public boolean isElectricType() {
        return meterType != null && meterType == 0x03;
    }

    /**
     * Enabled only when state is exactly 0; null or any other value counts as not enabled.
     */
    public boolean isEnabled() {
        return state != null && state == 0;
    }

    public boolean isFuelGasType() {
        return meterType != null && meterType == 0x04;
    }

    /**
     * Null-safe; any recordState other than exactly 1 gives false.
     */
    public boolean isPreRecord() {
        return recordState != null && recordState == 1;
    }

    public boolean isWaterType() {
        return meterType != null && meterType == 0x02;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChildCount(Long childCount) {
        this.childCount = childCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public void setLastDateStr(String lastDateStr) {
        this.lastDateStr = lastDateStr;
    }

    public void setLastEndDate(Long lastEndDate) {
        this.lastEndDate = lastEndDate;
    }

    public void setLastMeterNumber(Double lastMeterNumber) {
        this.lastMeterNumber = lastMeterNumber;
    }

    public void setLastRecordDate(Long lastRecordDate) {
        this.lastRecordDate = lastRecordDate;
    }

    public void setLastRecordName(String lastRecordName) {
        this.lastRecordName = lastRecordName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeterType(Integer meterType) {
        this.meterType = meterType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPreRecordDay(Integer preRecordDay) {
        this.preRecordDay = preRecordDay;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSuggestBeginDate(Long suggestBeginDate) {
        this.suggestBeginDate = suggestBeginDate;
    }

    public void setSuggestEndDate(Long suggestEndDate) {
        this.suggestEndDate = suggestEndDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, and the Parcel constructor must read in
        // exactly this order. A field added or moved here must be matched there. Boxed numbers go
        // through writeValue, so a null value survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iden);
        dest.writeValue(this.rate);
        dest.writeValue(this.state);
        dest.writeString(this.remark);
        dest.writeValue(this.meterType);
        dest.writeValue(this.lastRecordDate);
        dest.writeString(this.lastRecordName);
        dest.writeValue(this.lastEndDate);
        dest.writeValue(this.recordState);
        dest.writeValue(this.preRecordDay);
        dest.writeValue(this.lastMeterNumber);
        dest.writeValue(this.suggestBeginDate);
        dest.writeValue(this.suggestEndDate);
        dest.writeValue(this.childCount);
        dest.writeString(this.area);
        dest.writeString(this.location);
        dest.writeString(this.lastDateStr);
        dest.writeValue(this.parentId);
    }

    /**
     * Mirrors writeToParcel field for field. Each readValue result is cast back to its boxed type,
     * so reading out of order throws ClassCastException or puts values into the wrong fields.
     */
    protected MeterDeviceRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.iden = in.readString();
        this.rate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.meterType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastRecordDate = (Long) in.readValue(Long.class.getClassLoader());
        this.lastRecordName = in.readString();
        this.lastEndDate = (Long) in.readValue(Long.class.getClassLoader());
        this.recordState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.preRecordDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastMeterNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.suggestBeginDate = (Long) in.readValue(Long.class.getClassLoader());
        this.suggestEndDate = (Long) in.readValue(Long.class.getClassLoader());
        this.childCount = (Long) in.readValue(Long.class.getClassLoader());
        this.area = in.readString();
        this.location = in.readString();
        this.lastDateStr = in.readString();
        this.parentId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild single instances and arrays when reading from a Parcel.
     */
    public static final Creator<MeterDeviceRecord> CREATOR = new Creator<MeterDeviceRecord>() {
        @Override
        public MeterDeviceRecord createFromParcel(Parcel source) {
            return new MeterDeviceRecord(source);
        }

        @Override
        public MeterDeviceRecord[] newArray(int size) {
            return new MeterDeviceRecord[size];
        }
    };
}
