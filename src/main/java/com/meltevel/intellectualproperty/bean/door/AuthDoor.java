/*
 * Carries one door across Android parcels: serial number, two names and a common-use flag.
 * Identity is the serial number alone. equals matches another AuthDoor or a CommonUseAuthDoor
 * entity by sn, so list lookups such as contains or indexOf can line up plain doors with stored
 * common-use ones. writeToParcel and the parcel constructor must handle the fields in the same
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package com.meltevel.intellectualproperty.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.greendao.entity.CommonUseAuthDoor;

public class AuthDoor implements Parcelable {
    private String sn;

    private String dname;

    private String dcName;

    private boolean commonUse;

    public AuthDoor() {
    }

    protected AuthDoor(Parcel in) {
        sn = in.readString();
        dname = in.readString();
        dcName = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        commonUse = in.readByte() != 0;
    }

    /**
     * Two AuthDoors with the same sn are equal even if their names or commonUse differ. A null
     * argument or any other type falls through to Object identity, which gives false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AuthDoor) {
            return StringUtils2.isEqual(sn, ((AuthDoor) obj).getSn());
        }
        if (obj instanceof CommonUseAuthDoor) {
            return StringUtils2.isEqual(sn, ((CommonUseAuthDoor) obj).getSn());
        }
        return super.equals(obj);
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

    /**
     * The write order sn, dname, dcName, commonUse must mirror the parcel constructor; reordering
     * one side alone shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.dname);
        dest.writeString(this.dcName);
        dest.writeByte(this.commonUse ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcelable requires this CREATOR. AuthDoorData also passes it to createTypedArrayList to
     * rebuild its door lists.
     */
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

    public AuthDoor(String sn, String dname, String dcName, boolean commonUse) {
        this.sn = sn;
        this.dname = dname;
        this.dcName = dcName;
        this.commonUse = commonUse;
    }
}
