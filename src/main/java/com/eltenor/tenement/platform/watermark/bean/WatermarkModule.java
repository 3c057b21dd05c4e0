/*
 * Holds watermark header data read from JSON: title, header background colour, remark, company
 * name and a flag deciding whether that name shows. Each field carries matching Gson and fastjson
 * key names, so either library maps the same keys. The Parcelable methods let the object pass
 * between Android components.
 */
package com.eltenor.tenement.platform.watermark.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 水印相关配置
 */
public class WatermarkModule implements Parcelable {
    /**
     * 标题
     */
    @SerializedName("title")
    @JSONField(name = "title")
    private String title;
    /**
     * 水印头背景颜色
     */
    @SerializedName("headBgColor")
    @JSONField(name = "headBgColor")
    private String titleBackgroundColor;
    /**
     * 备注信息
     */
    @SerializedName("remark")
    @JSONField(name = "remark")
    private String remark;
    /**
     * 显示企业名称
     */
    @SerializedName("customName")
    @JSONField(name = "customName")
    private String companyName;
    /**
     * 显示企业名称类型，为空或0时不显示企业名称
     */
    @SerializedName("nameType")
    @JSONField(name = "nameType")
    private Integer nameType;

    public WatermarkModule() {
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * 获取水印的企业名称，如果选的是不显示企业名称就返回空字符串
     */
    public String getCompanyNameStr() {
        // Null and 0 both mean hidden and yield an empty string; any other value returns
        // companyName as stored, which may itself be null. For example, nameType 1 with a company
        // name set returns that name, while nameType 0 returns an empty string even when a name is
        // set.
        if (nameType == null || nameType == 0) {
            return "";
        } else {
            return companyName;
        }
    }

    public Integer getNameType() {
        return nameType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setNameType(Integer nameType) {
        this.nameType = nameType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them. nameType goes
        // through writeValue, so a null flag stays null and getNameType still returns null after a
        // round trip.
        dest.writeString(this.title);
        dest.writeString(this.titleBackgroundColor);
        dest.writeString(this.remark);
        dest.writeValue(this.nameType);
        dest.writeString(this.companyName);
    }

    protected WatermarkModule(Parcel in) {
        this.title = in.readString();
        this.titleBackgroundColor = in.readString();
        this.remark = in.readString();
        this.nameType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyName = in.readString();
    }

    public static final Creator<WatermarkModule> CREATOR = new Creator<WatermarkModule>() {
        @Override
        public WatermarkModule createFromParcel(Parcel source) {
            return new WatermarkModule(source);
        }

        @Override
        public WatermarkModule[] newArray(int size) {
            return new WatermarkModule[size];
        }
    };
}
