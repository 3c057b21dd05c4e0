/*
 * Describes one meter device, bound to JSON through Gson and fastjson with name mapped to dname
 * and remark mapped to remarks. Besides plain accessors, it builds display text: a hyphen-joined
 * string from buName, bueName and burName, a name label with the iden code in parentheses, and a
 * state label. As a Parcelable it writes fourteen fields in one fixed order, and the Parcel
 * constructor reads them back in exactly that order.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;

public class MeterDevice implements Parcelable {

    /**
     * id
     */
    private Long id;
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
     * 0 正常   1停用
     */
    private int state;
    /**
     * 备注
     */
    @SerializedName(value = "remarks")
    @JSONField(name = "remarks")
    private String remark;

    /**
     * 倍率
     */
    private Integer rate;

    /**
     * These are the three parts getBurInfo joins, in this order, and each one is skipped when it
     * is empty.
     */
    private String buName;
    private String bueName;
    private String burName;
    /**
     * 层级关系
     */
    private String parentName;

    /**
     * 初始值(仪表指数)
     */
    private String initialValue;


    /**
     * 最大值
     */
    private String maximumValue;

    /**
     * 位置
     */
    private String location;

    /**
     * 面积
     */
    private String area;

    public String getArea() {
        return area;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    /**
     * 楼栋-单元-房间
     */
    public String getBurInfo() {
        // Each part is appended only when StringUtils.isEmpty reports it non-empty, and the second
        // and third parts always bring their own leading hyphen. So buName A with bueName skipped
        // and burName 101 gives A-101, while a skipped buName with bueName 2 and burName 101 gives
        // -2-101.
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isEmpty(buName)) {
            sb.append(buName);
        }

        if (!StringUtils.isEmpty(bueName)) {
            sb.append("-").append(bueName);
        }

        if (!StringUtils.isEmpty(burName)) {
            sb.append("-").append(burName);
        }
        return sb.toString();

    }

    public String getBurName() {
        return burName;
    }

    public Long getId() {
        return id;
    }

    public String getIden() {
        return iden;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public String getLocation() {
        return location;
    }

    public String getMaximumValue() {
        return maximumValue;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public Integer getRate() {
        return rate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * 获取简单信息
     */
    public String getSimpleInfo() {
        // The name is appended as is, so a null name appears as the text null, which is how
        // StringBuffer.append handles a null String. The iden code in parentheses is added only
        // when present, so name Pump with iden 7 gives Pump(7).
        StringBuffer sb = new StringBuffer();
        sb.append(getName());
        if (!StringUtils.isEmpty(getIden())) {
            sb.append("(").append(getIden()).append(")");
        }
        return sb.toString();

    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        // Only state 1 maps to the disabled label, and every other value, including 0 and any
        // unknown code, shows the enabled label.
        return state == 1 ? "停用" : "启用";
    }

    public void setArea(String area) {
        this.area = area;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMaximumValue(String maximumValue) {
        this.maximumValue = maximumValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        // state is a primitive int written with writeInt, while the boxed id and rate use
        // writeValue so a null survives. The Parcel constructor must mirror this sequence exactly,
        // since each read consumes the next slot.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iden);
        dest.writeInt(this.state);
        dest.writeString(this.remark);
        dest.writeValue(this.rate);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.parentName);
        dest.writeString(this.initialValue);
        dest.writeString(this.maximumValue);
        dest.writeString(this.location);
        dest.writeString(this.area);
    }

    public MeterDevice() {
    }

    protected MeterDevice(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.iden = in.readString();
        this.state = in.readInt();
        this.remark = in.readString();
        this.rate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.parentName = in.readString();
        this.initialValue = in.readString();
        this.maximumValue = in.readString();
        this.location = in.readString();
        this.area = in.readString();
    }

    /**
     * Android uses this to rebuild a MeterDevice from a Parcel and to allocate typed arrays of it
     * when devices travel in an Intent or Bundle.
     */
    public static final Creator<MeterDevice> CREATOR = new Creator<MeterDevice>() {
        @Override
        public MeterDevice createFromParcel(Parcel source) {
            return new MeterDevice(source);
        }

        @Override
        public MeterDevice[] newArray(int size) {
            return new MeterDevice[size];
        }
    };
}
