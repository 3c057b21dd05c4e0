/*
 * Holds the login-failure detail that says whether a verification code is needed, parcelled as a
 * nullable Integer.
 */
package com.eltenor.tenement.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginFailedResult implements Parcelable {

    private Integer isVcode;

    public Integer getIsVcode() {
        return isVcode;
    }

    /**
     * Checks null before unboxing, so a missing value gives false, not an exception; only 1 gives
     * true and 2 gives false.
     */
    public boolean isNeedCode(){
        return isVcode != null && isVcode == 1;
    }

    public void setIsVcode(Integer isVcode) {
        this.isVcode = isVcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null isVcode null after unparcelling.
        dest.writeValue(this.isVcode);
    }

    public LoginFailedResult() {
    }

    protected LoginFailedResult(Parcel in) {
        this.isVcode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginFailedResult> CREATOR = new Parcelable.Creator<LoginFailedResult>() {
        @Override
        public LoginFailedResult createFromParcel(Parcel source) {
            return new LoginFailedResult(source);
        }

        @Override
        public LoginFailedResult[] newArray(int size) {
            return new LoginFailedResult[size];
        }
    };
}
