/*
 * Carries one call-device record (an address, a device name, a numeric type and the value read
 * from the JSON key "cpuid"), which fastjson or Gson can fill from JSON and which Android can pass
 * between components as a Parcelable. The parcel constructor and readFromParcel read the four
 * fields in the same order that writeToParcel writes them. Any new field must go into all three at
 * the same position, or later fields read the wrong data.
 */
package com.eltenor.tenement.platform.call.ry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class CallLibCallInfo implements Parcelable{

    /**
     * Android uses this to rebuild instances from a parcel through the protected constructor, and
     * to size arrays of them.
     */
    public static final Creator<CallLibCallInfo> CREATOR = new Creator<CallLibCallInfo>() {
        @Override
        public CallLibCallInfo createFromParcel(Parcel in) {
            return new CallLibCallInfo(in);
        }

        @Override
        public CallLibCallInfo[] newArray(int size) {
            return new CallLibCallInfo[size];
        }
    };

    @JSONField(
            name = "address"
    )
    @SerializedName("address")
    private String address;
    @JSONField(
            name = "DeviceName"
    )
    @SerializedName("DeviceName")
    private String deviceName;
    @JSONField(
            name = "type"
    )
    @SerializedName("type")
    private Integer type;
    /**
     * The JSON key "cpuid" is stored in the field named sn and exposed through getSn and setSn.
     */
    @JSONField(
            name = "cpuid"
    )
    @SerializedName("cpuid")
    private String sn;

    public CallLibCallInfo() {}


    protected CallLibCallInfo(Parcel in) {
        this.address = in.readString();
        this.deviceName = in.readString();
        // The type is a boxed Integer, so it is read with readValue to pair with writeValue, which
        // keeps a null type as null.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sn = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getInfo() {
        return address+" - "+deviceName;
    }

    public String getSn() {
        return sn;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance from a parcel, using the same field order as the constructor
     * and writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        address = parcel.readString();
        deviceName = parcel.readString();
        type = (Integer)parcel.readValue(Integer.class.getClassLoader());
        sn = parcel.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeString(deviceName);
        parcel.writeValue(type);
        parcel.writeString(sn);
    }

}
