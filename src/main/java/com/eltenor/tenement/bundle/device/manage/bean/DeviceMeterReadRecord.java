/*
 * Holds one meter reading, a value and its time, parsed from the photoNum and photoDate keys by
 * Gson or fastjson. It is passed between Android components as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor all handle readNum first and readTime second.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class DeviceMeterReadRecord implements Parcelable {

    /**
     * readNum is a String field, so no numeric conversion of the reading happens in this class.
     */
    @SerializedName("photoNum")
    @JSONField(name = "photoNum")
    private String readNum;
    @SerializedName("photoDate")
    @JSONField(name = "photoDate")
    private Long readTime;

    public String getReadNum() {
        return readNum;
    }

    public Long getReadTime() {
        return readTime;
    }
    /**
     * Null or 0 gives ""; any other value is passed to StringUtils.formatTime.
     */
    public String getReadTimeStr() {
        return readTime != null && readTime != 0 ? StringUtils.formatTime(readTime) : "";
    }
    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public static final Parcelable.Creator<DeviceMeterReadRecord> CREATOR = new Parcelable.Creator<DeviceMeterReadRecord>() {
        public DeviceMeterReadRecord createFromParcel(Parcel source) {
            return new DeviceMeterReadRecord(source);
        }

        public DeviceMeterReadRecord[] newArray(int size) {
            return new DeviceMeterReadRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.readNum);
        // writeValue tags the Long, so a null readTime comes back as null after unparcelling.
        dest.writeValue(this.readTime);
    }

    public void readFromParcel(Parcel source) {
        this.readNum = source.readString();
        this.readTime = (Long) source.readValue(Long.class.getClassLoader());
    }

    public DeviceMeterReadRecord() {
    }

    /**
     * Called through CREATOR; it reads in the same order writeToParcel writes.
     */
    protected DeviceMeterReadRecord(Parcel in) {
        this.readNum = in.readString();
        this.readTime = (Long) in.readValue(Long.class.getClassLoader());
    }

}
