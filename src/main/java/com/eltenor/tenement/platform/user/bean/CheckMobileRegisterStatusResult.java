/*
 * Holds the server's mobile-registration flag, mapped from the key isreq for both fastjson and
 * Gson. The flag travels through a Parcel as a single int.
 */
package com.eltenor.tenement.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class CheckMobileRegisterStatusResult implements Parcelable {

    /**
     * Read raw through getIsRegister(), or as a boolean through isRegister().
     */
    @JSONField(name = "isreq")
    @SerializedName("isreq")
    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }

    /**
     * Only 1 counts as registered; 0, 2 or a missing key, which leaves the default 0, all give
     * false.
     */
    public boolean isRegister() {
        return isRegister == 1;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isRegister);
    }

    /**
     * Refills an existing object using the same single-int layout that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.isRegister = source.readInt();
    }

    public CheckMobileRegisterStatusResult() {
    }

    protected CheckMobileRegisterStatusResult(Parcel in) {
        this.isRegister = in.readInt();
    }

    public static final Parcelable.Creator<CheckMobileRegisterStatusResult> CREATOR = new Parcelable.Creator<CheckMobileRegisterStatusResult>() {
        @Override
        public CheckMobileRegisterStatusResult createFromParcel(Parcel source) {
            return new CheckMobileRegisterStatusResult(source);
        }

        @Override
        public CheckMobileRegisterStatusResult[] newArray(int size) {
            return new CheckMobileRegisterStatusResult[size];
        }
    };
}
