package com.eltenor.tenement.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The site (e.g. a parcel station) of a door-to-door service address.
 */
public class DtdServiceSite implements Parcelable {

    private String name;

    public DtdServiceSite() {
    }

    protected DtdServiceSite(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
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
    }

    public static final Creator<DtdServiceSite> CREATOR = new Creator<DtdServiceSite>() {
        @Override
        public DtdServiceSite createFromParcel(Parcel source) {
            return new DtdServiceSite(source);
        }

        @Override
        public DtdServiceSite[] newArray(int size) {
            return new DtdServiceSite[size];
        }
    };
}
