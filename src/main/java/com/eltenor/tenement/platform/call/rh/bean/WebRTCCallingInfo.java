/*
 * Carries the details of one incoming call: device id, call time, unit and channel names, w and
 * call token. Gson and fastjson both map it to JSON under identical keys, and it can be passed
 * between components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel
 * must all handle the six fields in the same order, or values land in the wrong fields.
 */
package com.eltenor.tenement.platform.call.rh.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class WebRTCCallingInfo implements Parcelable {
    @SerializedName("deviceId")
    @JSONField(name = "deviceId")
    private String deviceId; //门口机设备id
    /**
     * callTime is a boxed Long, so an absent JSON value stays null. writeValue keeps that null
     * through the Parcel.
     */
    @SerializedName("callTime")
    @JSONField(name = "callTime")
    private Long callTime; //呼叫时间
    /**
     * The JSON key unitName fills punitName, and dcName below fills channelName.
     */
    @SerializedName("unitName")
    @JSONField(name = "unitName")
    private String punitName; //门口机所在栋名称
    @SerializedName("dcName")
    @JSONField(name = "dcName")
    private String channelName; //门口机所在单元名称
    @SerializedName("w")
    @JSONField(name = "w")
    private String w;
    @SerializedName("callToken")
    @JSONField(name = "callToken")
    private String callToken; //呼叫token

    public Long getCallTime() {
        return callTime;
    }

    public String getCallToken() {
        return callToken;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getW() {
        return w;
    }

    public void setCallTime(Long callTime) {
        this.callTime = callTime;
    }

    public void setCallToken(String callToken) {
        this.callToken = callToken;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setW(String w) {
        this.w = w;
    }



    public int describeContents() {
        return 0;
    }

    /**
     * The write order is deviceId, callTime, punitName, channelName, w, callToken. Both readers
     * must keep exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeValue(callTime);
        dest.writeString(punitName);
        dest.writeString(channelName);
        dest.writeString(w);
        dest.writeString(callToken);
    }

    public WebRTCCallingInfo() {
    }

    protected WebRTCCallingInfo(Parcel in) {
        deviceId = in.readString();
        // readValue returns null when a null callTime was written, so the field round-trips
        // unchanged.
        callTime = (Long) in.readValue(Long.class.getClassLoader());
        punitName = in.readString();
        channelName = in.readString();
        w = in.readString();
        callToken = in.readString();
    }

    public static final Parcelable.Creator<WebRTCCallingInfo> CREATOR = new Parcelable.Creator<WebRTCCallingInfo>() {
        public WebRTCCallingInfo createFromParcel(Parcel source) {
            return new WebRTCCallingInfo(source);
        }

        public WebRTCCallingInfo[] newArray(int size) {
            return new WebRTCCallingInfo[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor, overwriting
     * all six fields.
     */
    public void readFromParcel(Parcel source) {
        deviceId = source.readString();
        callTime = (Long) source.readValue(Long.class.getClassLoader());
        punitName = source.readString();
        channelName = source.readString();
        w = source.readString();
        callToken = source.readString();
    }
}
