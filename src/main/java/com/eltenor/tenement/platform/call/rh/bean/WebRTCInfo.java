/*
 * Holds the peer id and the unit and channel names for a WebRTC session. The names use the same
 * JSON keys as WebRTCCallingInfo, and the class supports Parcelable transfer. Its three fields
 * must be written and read in one fixed order.
 */
package com.eltenor.tenement.platform.call.rh.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class WebRTCInfo implements Parcelable {
    @SerializedName("peerId")
    @JSONField(name = "peerId")
    private String peerId;
    /**
     * The JSON key unitName maps to punitName, and dcName below maps to channelName.
     */
    @SerializedName("unitName")
    @JSONField(name = "unitName")
    private String punitName;
    @SerializedName("dcName")
    @JSONField(name = "dcName")
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getPunitName() {
        return punitName;
    }


    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The write order is peerId, punitName, channelName. The Parcel constructor and readFromParcel
     * read the fields back in this same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(peerId);
        dest.writeString(punitName);
        dest.writeString(channelName);
    }

    public WebRTCInfo() {
    }

    protected WebRTCInfo(Parcel in) {
        peerId = in.readString();
        punitName = in.readString();
        channelName = in.readString();
    }

    public static final Parcelable.Creator<WebRTCInfo> CREATOR = new Parcelable.Creator<WebRTCInfo>() {
        public WebRTCInfo createFromParcel(Parcel source) {
            return new WebRTCInfo(source);
        }

        public WebRTCInfo[] newArray(int size) {
            return new WebRTCInfo[size];
        }
    };

    /**
     * Overwrites all three fields of an existing instance from the Parcel.
     */
    public void readFromParcel(Parcel source) {
        peerId = source.readString();
        punitName = source.readString();
        channelName = source.readString();
    }
}
