/*
 * A contact entry that extends LetterItem and can be passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook the platform calls to rebuild instances.
 */
package com.meltevel.intellectualproperty.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.widget.letter.LetterItem;

public class Contact extends LetterItem implements Parcelable{
    private String pmuid;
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

    public String getPmuid() {
        return pmuid;
    }

    public String getRealName() {
        return realName;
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

    public void setPmuid(String pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }



    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the fields declared in this class are written. The read order in Contact(Parcel)
        // must match this order exactly, or values land in the wrong fields.
        parcel.writeString(pmuid);
        parcel.writeString(realName);
        parcel.writeString(mobile);
        parcel.writeString(depName);
        parcel.writeString(faceImg);
    }

    /**
     * Reached through CREATOR; the implicit super() runs LetterItem's no-arg constructor first.
     */
    protected Contact(Parcel in) {
        this.pmuid = in.readString();
        this.realName = in.readString();
        this.mobile = in.readString();
        this.depName = in.readString();
        this.faceImg = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {

        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new Contact[size];
        }
    };

}
