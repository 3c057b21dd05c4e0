/*
 * Holds one channel with its id, name and a QR-code count. It is read by Gson or fastjson and
 * passed between Android components as a Parcelable.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class DeviceParkChannel implements Parcelable {

    /**
     * The Java names differ from the JSON keys: id comes from channelId and name from cname, so
     * code must use the Java names and JSON must use these keys.
     */
    @SerializedName("channelId")
    @JSONField(name = "channelId")
    private Long id;
    @SerializedName("cname")
    @JSONField(name = "cname")
    private String name;

    @SerializedName("qrcodeNum")
    @JSONField(name = "qrcodeNum")
    private Integer qrcodeNum;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getQrcodeNum() {
        return qrcodeNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrcodeNum(Integer qrcodeNum) {
        this.qrcodeNum = qrcodeNum;
    }

    /**
     * CREATOR is the entry point Android uses to unparcel; it hands off to the protected
     * constructor.
     */
    public static final Parcelable.Creator<DeviceParkChannel> CREATOR = new Parcelable.Creator<DeviceParkChannel>() {
        public DeviceParkChannel createFromParcel(Parcel source) {
            return new DeviceParkChannel(source);
        }

        public DeviceParkChannel[] newArray(int size) {
            return new DeviceParkChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, name, qrcodeNum, and both readers below take the same order;
        // writeValue keeps null Long and Integer values intact.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.qrcodeNum);
    }

    /**
     * Refills this instance in place from a parcel written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.qrcodeNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public DeviceParkChannel() {
    }

    protected DeviceParkChannel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.qrcodeNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }


}
