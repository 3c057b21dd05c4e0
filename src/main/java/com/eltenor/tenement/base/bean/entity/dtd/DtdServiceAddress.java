/*
 * Pairs a DtdServiceSite with a list of code strings and carries both across Android components as
 * a Parcelable, writing the site first and the list second.
 */
package com.eltenor.tenement.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DtdServiceAddress implements Parcelable {


    public static final Creator<DtdServiceAddress> CREATOR = new Creator<DtdServiceAddress>() {
        @Override
        public DtdServiceAddress createFromParcel(Parcel in) {
            return new DtdServiceAddress(in);
        }

        @Override
        public DtdServiceAddress[] newArray(int size) {
            return new DtdServiceAddress[size];
        }
    };
    private DtdServiceSite site;
    private List<String> codeList;

    public DtdServiceAddress() {
    }

    /**
     * Reads the site and then the list, matching the order used by writeToParcel. The site is read
     * with DtdServiceSite's class loader, and a null list written by writeStringList comes back as
     * null.
     */
    protected DtdServiceAddress(Parcel in) {
        this.site = in.readParcelable(DtdServiceSite.class.getClassLoader());
        this.codeList = in.createStringArrayList();
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public DtdServiceSite getSite() {
        return site;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setSite(DtdServiceSite site) {
        this.site = site;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on to the nested site's own writeToParcel.
        dest.writeParcelable(this.site, flags);
        dest.writeStringList(this.codeList);
    }
}
