/*
 * Integer key with a text label that Android can pass between components as a Parcelable; the
 * Parcel constructor, readFromParcel and writeToParcel all use the same order, int key then string
 * label.
 */
package com.eltenor.tenement.base.bean.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogFilterItem implements Parcelable {
    private int key;
    private String label;

    public DialogFilterItem() {
    }

    public int getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Refills an existing instance, and must read fields in the order writeToParcel wrote them or
     * the values shift.
     */
    public void readFromParcel(Parcel src) {
        key = src.readInt();
        label = src.readString();
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(label);
    }

    public DialogFilterItem(int key, String label) {
        this.key = key;
        this.label = label;
    }

    protected DialogFilterItem(Parcel in) {
        key = in.readInt();
        label = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DialogFilterItem> CREATOR = new Creator<DialogFilterItem>() {
        @Override
        public DialogFilterItem createFromParcel(Parcel in) {
            return new DialogFilterItem(in);
        }

        @Override
        public DialogFilterItem[] newArray(int size) {
            return new DialogFilterItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since the parcelled content holds no file descriptors.
        return 0;
    }
}
