/*
 * Holds one order record as received from JSON, with each field bound to the same key for both
 * Gson and fastjson, and lets it travel between Android components as a Parcelable. Raw values are
 * kept as given. A few getters derive display text from them: the house line joins three name
 * parts, the pay and service times are reparsed from fixed patterns and reformatted through
 * DateUtils2, and the state code is mapped to DtdOrderState. The Parcel constructor and
 * writeToParcel must visit the fields in the same order.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;


public class DtdRecord implements Parcelable {


    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * records through the Parcel constructor and to allocate arrays of them.
     */
    public static final Creator<DtdRecord> CREATOR = new Creator<DtdRecord>() {
        @Override
        public DtdRecord createFromParcel(Parcel in) {
            return new DtdRecord(in);
        }

        @Override
        public DtdRecord[] newArray(int size) {
            return new DtdRecord[size];
        }
    };
    /**
     * Numbers are boxed types throughout, so a missing JSON key leaves null rather than zero; the
     * Parcel code uses writeValue and readValue for them so that null survives the round trip.
     */
    @SerializedName("id")
    @JSONField(name = "id")
    private Long id;
    @SerializedName("orderNo")
    @JSONField(name = "orderNo")
    private String orderNo;
    @SerializedName("serviceName")
    @JSONField(name = "serviceName")
    private String serviceName;
    @SerializedName("serviceType")
    @JSONField(name = "serviceType")
    private Integer serviceType;
    @SerializedName("serviceTypeStr")
    @JSONField(name = "serviceTypeStr")
    private String serviceTypeStr;
    @SerializedName("submitName")
    @JSONField(name = "submitName")
    private String submitName;
    @SerializedName("submitMobile")
    @JSONField(name = "submitMobile")
    private String submitMobile;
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
     * Bound to the JSON key addr, not address.
     */
    @SerializedName("addr")
    @JSONField(name = "addr")
    private String address;
    /**
     * Kept as text; getServiceTimeStr parses it with the pattern yyyy-MM-dd HH:mm.
     */
    @SerializedName("beginDate")
    @JSONField(name = "beginDate")
    private String beginDate;
    @SerializedName("endDate")
    @JSONField(name = "endDate")
    private String endDate;
    /**
     * Numeric order state from the orderState key; getStateValue maps it to a DtdOrderState, while
     * stateStr keeps the text form sent alongside it.
     */
    @SerializedName("orderState")
    @JSONField(name = "orderState")
    private Integer state;
    @SerializedName("orderStateStr")
    @JSONField(name = "orderStateStr")
    private String stateStr;
    @SerializedName("payMoney")
    @JSONField(name = "payMoney")
    private Double payMoney;
    @SerializedName("realMoney")
    @JSONField(name = "realMoney")
    private Double realMoney;
    @SerializedName("goodsMoney")
    @JSONField(name = "goodsMoney")
    private Double goodsMoney;
    @SerializedName("payType")
    @JSONField(name = "payType")
    private Integer payType;
    /**
     * Kept as text; getPayTimeStr parses it with the pattern yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("payTime")
    @JSONField(name = "payTime")
    private String payTime;
    @SerializedName("jobId")
    @JSONField(name = "jobId")
    private Long jobId;
    @SerializedName("jobNo")
    @JSONField(name = "jobNo")
    private String jobNo;
    @SerializedName("remark")
    @JSONField(name = "remark")
    private String remark;
    /**
     * Unlike the other time fields, this one is a number rather than a formatted string.
     */
    @SerializedName("createDate")
    @JSONField(name = "createDate")
    private Long createDate;

    @SerializedName("handleName")
    @JSONField(name = "handleName")
    private String handleName;

    /**
     * Empty constructor that leaves every field null; JSON deserializers and callers fill the
     * fields afterwards.
     */
    public DtdRecord() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering, adding or removing a field on one side only shifts every later read.
     * Boxed numbers are read with readValue and cast, which gives back null wherever null was
     * written.
     */
    protected DtdRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = in.readString();
        this.serviceName = in.readString();
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceTypeStr = in.readString();
        this.submitName = in.readString();
        this.submitMobile = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.address = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stateStr = in.readString();
        this.payMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.realMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payTime = in.readString();
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.jobNo = in.readString();
        this.remark = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.handleName = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
        return beginDate;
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

    public Long getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Double getGoodsMoney() {
        return goodsMoney;
    }

    public String getHandleName() {
        return handleName;
    }

    /**
     * Joins the three name parts with no separator, so parts A, B and C give ABC. Java string
     * concatenation renders a null part as the text null.
     */
    public String getHouseInfo() {
        return buName + bueName + burName;
    }

    public Long getId() {
        return id;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    /**
     * Returns an empty string when StringUtils.isEmpty reports payTime empty, or when parsing or
     * formatting throws, so the caller never sees an exception. Otherwise the text is parsed with
     * yyyy-MM-dd HH:mm:ss into epoch milliseconds and handed to DateUtils2.formatDateTime, which
     * chooses the display form.
     */
    public String getPayTimeStr(){
        if (StringUtils.isEmpty(payTime))return "";
        try {
            long date = DateUtils2.string2Millis(payTime, "yyyy-MM-dd HH:mm:ss");
            return DateUtils2.formatDateTime(date);
        }catch (Exception e){
            return "";
        }

    }

    public Integer getPayType() {
        return payType;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Requires both beginDate and endDate to be non-empty, yet builds its text from beginDate
     * alone. The value is parsed with yyyy-MM-dd HH:mm and reformatted as yyyy-MM-dd, so only the
     * day remains and the hour and minute are dropped. If parsing or formatting throws, the result
     * is an empty string.
     */
    public String getServiceTimeStr() {
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate)){
            return "";
        }
        try {
            long dateTime = DateUtils2.string2Millis(beginDate, "yyyy-MM-dd HH:mm");
            return DateUtils2.format(dateTime, "yyyy-MM-dd");
        }catch (Exception e){
            return "";
        }
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public Integer getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    /**
     * Passes the raw state code, which may be null, to DtdOrderState.obtain; what comes back for
     * an unknown or null code is decided there.
     */
    public DtdOrderState getStateValue(){
        return DtdOrderState.obtain(state);
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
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

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGoodsMoney(Double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them. Strings use
     * writeString, and boxed numbers use writeValue, which records a type tag so that null and the
     * value's class come back intact. The flags argument goes unused because no field is itself
     * Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.serviceName);
        dest.writeValue(this.serviceType);
        dest.writeString(this.serviceTypeStr);
        dest.writeString(this.submitName);
        dest.writeString(this.submitMobile);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.address);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.state);
        dest.writeString(this.stateStr);
        dest.writeValue(this.payMoney);
        dest.writeValue(this.realMoney);
        dest.writeValue(this.goodsMoney);
        dest.writeValue(this.payType);
        dest.writeString(this.payTime);
        dest.writeValue(this.jobId);
        dest.writeString(this.jobNo);
        dest.writeString(this.remark);
        dest.writeValue(this.createDate);
        dest.writeString(this.handleName);
    }
}
