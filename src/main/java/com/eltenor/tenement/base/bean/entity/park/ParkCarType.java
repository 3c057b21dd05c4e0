/*
 * Parcelable name-and-id pair for a parking car type, with Gson key annotations and a helper that
 * lists names. The parcel layout is name then id. writeToParcel, readFromParcel and the Parcel
 * constructor must all keep that order, or each field would be read into the other.
 */
package com.eltenor.tenement.base.bean.entity.park;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkCarType implements Parcelable {


    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private Long id;

    public ParkCarType() {
    }

    /**
     * Returns names in list order, and null or empty input yields an empty list.
     */
    public static List<String> toList(List<ParkCarType> list) {
        if (list == null || list.isEmpty())
            return new ArrayList<>();

        List<String> strings = new ArrayList<>();
        for (ParkCarType carType : list) {
            strings.add(carType.getName());
        }

        return strings;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeValue rather than writeLong lets a null id survive the round trip; readValue with
        // Long's class loader pairs with it.
        dest.writeValue(this.id);
    }

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel, reading in the same
     * order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected ParkCarType(Parcel in) {
        this.name = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<ParkCarType> CREATOR = new Parcelable.Creator<ParkCarType>() {
        @Override
        public ParkCarType createFromParcel(Parcel source) {
            return new ParkCarType(source);
        }

        @Override
        public ParkCarType[] newArray(int size) {
            return new ParkCarType[size];
        }
    };
}
