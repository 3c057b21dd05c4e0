/*
 * Holds a meter device group's id and name and carries them across Android components as a
 * Parcelable, writing id first and then groupName.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeterDeviceGroup implements Parcelable {
    /**
     * id
     */
    private Long id;
    /**
     * 组别名称
     */
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        // id goes through writeValue so that a null id survives. The constructor reads id then
        // groupName in this same order, so any new field must be added at the same position in
        // both methods.
        dest.writeValue(this.id);
        dest.writeString(this.groupName);
    }

    public MeterDeviceGroup() {
    }

    protected MeterDeviceGroup(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.groupName = in.readString();
    }

    public static final Creator<MeterDeviceGroup> CREATOR = new Creator<MeterDeviceGroup>() {
        @Override
        public MeterDeviceGroup createFromParcel(Parcel source) {
            return new MeterDeviceGroup(source);
        }

        @Override
        public MeterDeviceGroup[] newArray(int size) {
            return new MeterDeviceGroup[size];
        }
    };
}
