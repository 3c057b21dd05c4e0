/*
 * Holds a car type with an id and a name, filled from JSON through Gson keys and passed between
 * Android components as a Parcelable. The parcel carries the name first and the id second.
 * writeToParcel, readFromParcel and the Parcel constructor must all keep that order, or each field
 * is read into the other's slot.
 */
package com.meltevel.intellectualproperty.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParkCarType implements Parcelable {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    /**
     * Returns a new list of names in input order, and null or empty input gives an empty list.
     * Every element must be non-null, but a null name is copied into the result as null.
     */
    public static List<String> toList(List<ParkCarType> typeList) {
        if (typeList == null || typeList.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> typeNames = new ArrayList<>();
        for (ParkCarType type : typeList) {
            typeNames.add(type.getName());
        }

        return typeNames;
    }

    public static final Creator<ParkCarType> CREATOR = new Creator<ParkCarType>() {
        @Override
        public ParkCarType createFromParcel(Parcel in) {
            return new ParkCarType(in);
        }

        @Override
        public ParkCarType[] newArray(int size) {
            return new ParkCarType[size];
        }
    };

    public ParkCarType() {

    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        // readValue pairs with the writeValue call in writeToParcel, so a null id survives the
        // round trip as null.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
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
        dest.writeString(name);
        dest.writeValue(id);
    }

    protected ParkCarType(Parcel in) {
        this.name = in.readString();
        // Same read order as readFromParcel: name, then id.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

}
