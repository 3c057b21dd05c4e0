/*
 * Holds one meter reading record whose name field is bound to the JSON key dname for both Gson and
 * fastjson, and turns its timestamps into display strings. The stored timestamps are seconds: each
 * date getter multiplies the Long by 1000 to get the milliseconds java.util.Date expects, then
 * formats the result with DateUtil. The numeric type code becomes a label through MeterTypeEm.
 * Parcel support writes all seventeen fields in one fixed order, and the Parcel constructor reads
 * them back in exactly that order.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MeterData implements Parcelable {

    /**
     * Numeric fields are boxed so a value missing from the JSON stays null, and the Parcel methods
     * keep that null by using writeValue and readValue for them.
     */
    private Long id;

    /**
     * 抄表时间
     */
    private Long meterDate;
    /**
     * 费用类型
     */
    private Integer meterType;

    /**
     * 名称
     */
    @SerializedName(value = "dname")
    @JSONField(name = "dname")
    private String name;
    /**
     * 编号
     */
    private String iden;
    /**
     * 费用金额
     */
    private Double amount;
    /**
     * 抄表人
     */
    private String recorderName;

    /**
     * 本期读数
     */
    private Double curMeterNumber;

    /**
     * 上期读数
     */
    private Double lastMeterNumber;

    /**
     * 抄表时间
     */
    private Long recorderDate;

    /**
     * 图片
     */
    private List<String> images;

    /**
     * 修改时间
     */
    private Long lastUpdateDate;

    /**
     * 计费时间-开始时间
     */
    private Long beginDate;

    /**
     * 计费时间-结束时间
     */
    private Long endDate;

    /**
     * 表位置
     */
    private String location;

    /**
     * 使用面积
     */
    private String area;

    /**
     * 备注
     */
    private String remark;

    public Double getAmount() {
        return amount;
    }

    public String getArea() {
        return area;
    }

    public Long getBeginDate() {
        return beginDate;
    }

    /**
     * 获取计费时间
     */
    public String getChargingTimeStr() {
        // Both ends must be non-null and non-zero, otherwise the whole range is blank instead of
        // half a range. Values are seconds, so an endDate of 86400 becomes 86,400,000 ms before
        // formatting, and the result reads begin ~ end with each side as yyyy-MM-dd.
        if (beginDate != null && beginDate != 0 && endDate != null && endDate != 0) {
            String begin = DateUtil.formatDate(new Date(beginDate * 1000l), "yyyy-MM-dd");
            String end = DateUtil.formatDate(new Date(endDate * 1000l), "yyyy-MM-dd");
            return begin + " ~ " + end;
        }
        return "";
    }

    public Double getCurMeterNumber() {
        return curMeterNumber;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public String getIden() {
        return iden;
    }

    public List<String> getImages() {
        return images;
    }

    public Double getLastMeterNumber() {
        return lastMeterNumber;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getLastUpdateDateStr() {
        // Zero is treated like null here, so an unset update time shows as an empty string rather
        // than a formatted epoch value.
        if (lastUpdateDate != null && lastUpdateDate != 0) {
            return DateUtil.formatDate(new Date(lastUpdateDate * 1000l), "yyyy-MM-dd HH:mm");
        }
        return "";
    }

    public String getLocation() {
        return location;
    }

    public Long getMeterDate() {
        return meterDate;
    }

    /**
     * Unlike the range and update-time getters, this method and getMeterDateStr have no null
     * check, so meterDate must be set first; unboxing a null Long throws NullPointerException.
     */
    public String getMeterDateChineseStr() {
        return DateUtil.formatDate(new Date(meterDate * 1000l), "yyyy年MM月");
    }

    public String getMeterDateStr() {
        return DateUtil.formatDate(new Date(meterDate * 1000l), "yyyy-MM");
    }

    public Integer getMeterType() {
        return meterType;
    }

    public String getMeterTypeStr() {
        // A null type code gives an empty label, and if MeterTypeEm.valueOf returns null for the
        // code, the label is empty as well.
        if (meterType == null) {
            return "";
        }
        MeterTypeEm meterTypeEm = MeterTypeEm.valueOf(meterType);
        return meterTypeEm != null ? meterTypeEm.getStr() : "";

    }

    public String getName() {
        return name;
    }

    public Long getRecorderDate() {
        return recorderDate;
    }

    /**
     * Uses the same seconds-to-milliseconds step with minute precision and no null check, so
     * recorderDate must be set before calling.
     */
    public String getRecorderDateStr() {
        return DateUtil.formatDate(new Date(recorderDate * 1000l), "yyyy-MM-dd HH:mm");
    }

    public String getRecorderName() {
        return recorderName;
    }

    public String getRemark() {
        return remark;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurMeterNumber(Double curMeterNumber) {
        this.curMeterNumber = curMeterNumber;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLastMeterNumber(Double lastMeterNumber) {
        this.lastMeterNumber = lastMeterNumber;
    }

    public void setLastUpdateDate(Long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeterDate(Long meterDate) {
        this.meterDate = meterDate;
    }

    public void setMeterType(Integer meterType) {
        this.meterType = meterType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecorderDate(Long recorderDate) {
        this.recorderDate = recorderDate;
    }

    public void setRecorderName(String recorderName) {
        this.recorderName = recorderName;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        // Nullable numbers go through writeValue, which tags each value with its type so that null
        // survives. This order must match the Parcel constructor field for field, or every later
        // field lands in the wrong slot.
        dest.writeValue(this.id);
        dest.writeValue(this.meterDate);
        dest.writeValue(this.meterType);
        dest.writeString(this.name);
        dest.writeString(this.iden);
        dest.writeValue(this.amount);
        dest.writeString(this.recorderName);
        dest.writeValue(this.curMeterNumber);
        dest.writeValue(this.lastMeterNumber);
        dest.writeValue(this.recorderDate);
        // Pairs with createStringArrayList in the constructor, so the images arrive as a newly
        // built ArrayList on the reading side.
        dest.writeStringList(this.images);
        dest.writeValue(this.lastUpdateDate);
        dest.writeValue(this.beginDate);
        dest.writeValue(this.endDate);
        dest.writeString(this.location);
        dest.writeString(this.area);
        dest.writeString(this.remark);
    }

    public MeterData() {
    }

    protected MeterData(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Each cast assumes the slot holds the
        // boxed type written there, so changing a field's type means changing both methods.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.meterDate = (Long) in.readValue(Long.class.getClassLoader());
        this.meterType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.iden = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.recorderName = in.readString();
        this.curMeterNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.lastMeterNumber = (Double) in.readValue(Double.class.getClassLoader());
        this.recorderDate = (Long) in.readValue(Long.class.getClassLoader());
        this.images = in.createStringArrayList();
        this.lastUpdateDate = (Long) in.readValue(Long.class.getClassLoader());
        this.beginDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.location = in.readString();
        this.area = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android calls this to rebuild a MeterData from a Parcel and to allocate typed arrays of it,
     * for example when a list of records is put into a Bundle.
     */
    public static final Creator<MeterData> CREATOR = new Creator<MeterData>() {
        @Override
        public MeterData createFromParcel(Parcel source) {
            return new MeterData(source);
        }

        @Override
        public MeterData[] newArray(int size) {
            return new MeterData[size];
        }
    };
}
