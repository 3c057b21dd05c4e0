/*
 * Temporary pass record (name, mobile, validity window, creation time, type text and content) that
 * is read from JSON and passed between Android components as a Parcelable. The time-string getters
 * format the raw long values through FormatUtils for display. Two fields carry JSON key
 * annotations for both fastjson and Gson, so either library maps the same keys.
 */
package com.eltenor.tenement.base.bean.entity.temppass;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import app.format.FormatUtils;

/**
 * <br/><p>类描述：临时通行证实体</p>
 */
public class TempPass implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    private int id;
    /**
     * 名称
     */
    @JSONField(name = "pname")
    @SerializedName("pname")
    private String name;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 开始时间
     */
    private long beginTime;
    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 创建时间
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private long createTime;

    private String typeStr;

    private String content;

    public long getBeginTime() {
        return beginTime;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return FormatUtils.formatDisplayTime(createTime);
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an empty string when either bound is 0, the value an unset long holds, so a pass
     * with beginTime 1000 and endTime 0 shows nothing. Otherwise it joins the two formatted times
     * with "-".
     */
    public String getTimeStr(){
        if (beginTime == 0l || endTime == 0l){
            return "";
        }
        return FormatUtils.formatDisplayTime(beginTime) + "-" + FormatUtils.formatDisplayTime(endTime);
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout order: id, name, typeStr, content, beginTime, endTime, createTime, mobile.
        // The Parcel constructor must read in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.typeStr);
        dest.writeString(this.content);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.createTime);
        dest.writeString(this.mobile);
    }

    public TempPass() {
    }

    /**
     * mobile is read last here although it is declared second, matching writeToParcel. Adding a
     * field means updating both methods at the same position.
     */
    protected TempPass(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.typeStr = in.readString();
        this.content = in.readString();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.createTime = in.readLong();
        this.mobile = in.readString();
    }

    public static final Parcelable.Creator<TempPass> CREATOR = new Parcelable.Creator<TempPass>() {
        @Override
        public TempPass createFromParcel(Parcel source) {
            return new TempPass(source);
        }

        @Override
        public TempPass[] newArray(int size) {
            return new TempPass[size];
        }
    };
}
