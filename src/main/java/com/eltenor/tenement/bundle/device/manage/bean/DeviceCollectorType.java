/*
 * Pairs an Integer type code with a display name and carries the pair through an Android Parcel;
 * toNameList turns a list of these into their names.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 叠加实体数据类.
 */

public class DeviceCollectorType implements Parcelable {

    public static final Creator<DeviceCollectorType> CREATOR = new Creator<DeviceCollectorType>() {
        @Override
        public DeviceCollectorType createFromParcel(Parcel source) {
            return new DeviceCollectorType(source);
        }

        @Override
        public DeviceCollectorType[] newArray(int size) {
            return new DeviceCollectorType[size];
        }
    };

    private Integer type;
    private String name;

    /**
     * Returns an empty result for null or empty input; otherwise one name per item in input order,
     * nulls included.
     */
    public static List<String> toNameList(List<DeviceCollectorType> list) {
        List<String> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (DeviceCollectorType c : list) {
                data.add(c.getName());
            }
        }
        return data;
    }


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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type with writeValue so a null code survives, then name; readFromParcel and the
     * Parcel constructor read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeString(this.name);
    }

    /**
     * Overwrites both fields of an existing instance, reading from the Parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
    }

    public DeviceCollectorType() {
    }

    /**
     * Called by CREATOR.createFromParcel.
     */
    protected DeviceCollectorType(Parcel in) {
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();

    }
}
