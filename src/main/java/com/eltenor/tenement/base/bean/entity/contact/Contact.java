/*
 * Carries one address-book entry and lets Android pass it between components as a Parcel.
 * writeToParcel writes the five fields in a fixed order. The Parcel constructor used by CREATOR
 * and readFromParcel both read them back in that same order, so adding, removing or reordering a
 * field means changing all three together.
 */
package com.eltenor.tenement.base.bean.entity.contact;

import android.os.Parcel;
import android.os.Parcelable;

import app.index.model.LetterItem;

/**
 * 通讯录
 */
public class Contact extends LetterItem implements Parcelable {

    private Long pmuid;
    private String realName;
    private String mobile;
    private String depName;
    private String faceImg;

    public Contact() {
    }

    public String getDepName() {
        return depName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getMobile() {
        return mobile;
    }

    public Long getPmuid() {
        return pmuid;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Refills an existing instance from a Parcel, reading in exactly the order writeToParcel
     * wrote. The Parcel's read position must be at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        pmuid = (Long) in.readValue(Long.class.getClassLoader());
        realName = in.readString();
        mobile = in.readString();
        depName = in.readString();
        faceImg = in.readString();
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPmuid(Long pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed pmuid so that a null id survives the round trip;
        // readValue with the Long class loader restores it as either null or a Long.
        dest.writeValue(pmuid);
        dest.writeString(realName);
        dest.writeString(mobile);
        dest.writeString(depName);
        dest.writeString(faceImg);
    }

    protected Contact(Parcel in) {
        pmuid = (Long) in.readValue(Long.class.getClassLoader());
        realName = in.readString();
        mobile = in.readString();
        depName = in.readString();
        faceImg = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
