/*
 * Describes one work-order type (id, name, icon address, code and component keys) that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. CREATOR rebuilds instances through that constructor, and
 * toList extracts display names.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderType implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<WorkOrderType> CREATOR = new Creator<WorkOrderType>() {
        @Override
        public WorkOrderType createFromParcel(Parcel in) {
            return new WorkOrderType(in);
        }

        @Override
        public WorkOrderType[] newArray(int size) {
            return new WorkOrderType[size];
        }
    };
    private long id;
    private String name;
    private String iconUrl;
    private String code;
    private List<String> components;

    public WorkOrderType() {
    }

    /**
     * Same rule as the button version: null or empty input gives an empty list, and names are
     * copied in order.
     */
    public static List<String> toList(List<WorkOrderType> beans) {
        List<String> list = new ArrayList<>();
        if (beans == null || beans.isEmpty()) return list;
        for (WorkOrderType bean : beans) {
            list.add(bean.getName());
        }
        return list;
    }

    public String getCode() {
        return code;
    }

    public List<String> getComponents() {
        return components;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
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
        // Writes a long, three strings, then a string list; the constructor below reads in exactly
        // this order, so a change in one place must be matched in the other or fields shift.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(code);
        dest.writeStringList(components);
    }

    protected WorkOrderType(Parcel in) {
        id = in.readLong();
        name = in.readString();
        iconUrl = in.readString();
        code = in.readString();
        // Returns null when a null list was written, so components can still be null after a round
        // trip.
        components = in.createStringArrayList();
    }
}
