/*
 * Describes one door entry by its sn, two names and a common-use flag, and travels between Android
 * components as a Parcel. Identity is the sn alone: equals and hashCode both look only at it.
 * Collections therefore treat two entries with the same sn as one door even when their names or
 * flag differ.
 */
package com.eltenor.tenement.base.bean.entity.doorauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.StringUtils;

public class AuthDoor implements Parcelable {

    private String sn;
    private String dname;
    private String dcName;
    private boolean commonUse;

    public AuthDoor() {
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AuthDoor) return StringUtils.equals(this.sn, ((AuthDoor) obj).getSn());
        else return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which compares sn only. A null sn hashes to 0, so entries
        // without an sn can still go into hash-based collections.
        return sn == null ? 0 : sn.hashCode();
    }

    public String getDcName() {
        return dcName;
    }

    public String getDname() {
        return dname;
    }

    public String getSn() {
        return sn;
    }

    public boolean isCommonUse() {
        return commonUse;
    }

    public void setCommonUse(boolean commonUse) {
        this.commonUse = commonUse;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.dname);
        dest.writeString(this.dcName);
        // The flag is stored as byte 1 or 0, and the Parcel constructor reads any non-zero byte
        // back as true.
        dest.writeByte(this.commonUse ? (byte) 1 : (byte) 0);
    }

    public AuthDoor(String sn, String dname, String dcName, boolean commonUse) {
        this.sn = sn;
        this.dname = dname;
        this.dcName = dcName;
        this.commonUse = commonUse;
    }

    /**
     * Reads the four fields in the order writeToParcel wrote them, so both methods must change
     * together.
     */
    protected AuthDoor(Parcel in) {
        this.sn = in.readString();
        this.dname = in.readString();
        this.dcName = in.readString();
        this.commonUse = in.readByte() != 0;
    }

    public static final Creator<AuthDoor> CREATOR = new Creator<AuthDoor>() {
        @Override
        public AuthDoor createFromParcel(Parcel source) {
            return new AuthDoor(source);
        }

        @Override
        public AuthDoor[] newArray(int size) {
            return new AuthDoor[size];
        }
    };
}
