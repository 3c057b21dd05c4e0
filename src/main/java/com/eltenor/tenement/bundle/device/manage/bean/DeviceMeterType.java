/*
 * Pairs a display name with an integer type code and turns a list of them into a list of names. It
 * is Parcelable so it can be passed between components.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeviceMeterType implements Parcelable {
    private String name;
    private Integer type;

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns a new list with one name per element, in input order. Null or empty input gives an
     * empty list rather than null, and null names are kept as null entries.
     */
    public static List<String> toNameList(List<DeviceMeterType> data) {
        List<String> res = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            return res;
        }
        for (DeviceMeterType type : data) {
            res.add(type.getName());
        }
        return res;
    }

    public static final Parcelable.Creator<DeviceMeterType> CREATOR = new Parcelable.Creator<DeviceMeterType>() {
        public DeviceMeterType createFromParcel(Parcel source) {
            return new DeviceMeterType(source);
        }

        public DeviceMeterType[] newArray(int size) {
            return new DeviceMeterType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds type before name, the reverse of the field order above; readFromParcel
        // and the Parcel constructor follow this write order, not the declaration order.
        dest.writeValue(this.type);
        dest.writeString(this.name);
    }

    public void readFromParcel(Parcel source) {
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
    }

    public DeviceMeterType() {
    }

    protected DeviceMeterType(Parcel in) {
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

}
