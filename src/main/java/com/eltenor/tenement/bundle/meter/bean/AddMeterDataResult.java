/*
 * Carries two int flags returned after adding a meter reading, offers boolean views of them, and
 * moves them between Android components as a Parcelable that writes and reads the two ints in one
 * fixed order.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddMeterDataResult implements Parcelable {

    /**
     * Both flags are plain ints, and only the value 1 counts as true in isReset and isConfirm, so
     * 0, 2 or -1 all read as false.
     */
    private int isReset;
    private int isConfirm;

    public AddMeterDataResult() {
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public int getIsReset() {
        return isReset;
    }

    public boolean isConfirm() {
        return isConfirm == 1;
    }

    public boolean isReset() {
        return isReset == 1;
    }

    /**
     * Refills an existing instance in the same order the Parcel constructor uses, isReset then
     * isConfirm; swapping either read would mix up the two flags.
     */
    public void readFromParcel(Parcel in) {
        isReset = in.readInt();
        isConfirm = in.readInt();
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setIsReset(int isReset) {
        this.isReset = isReset;
    }

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        dest.writeInt(isReset);
        dest.writeInt(isConfirm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddMeterDataResult> CREATOR = new Creator<AddMeterDataResult>() {
        @Override
        public AddMeterDataResult createFromParcel(Parcel source) {
            return new AddMeterDataResult(source);
        }

        @Override
        public AddMeterDataResult[] newArray(int size) {
            return new AddMeterDataResult[size];
        }
    };

    protected AddMeterDataResult(Parcel in) {
        isReset = in.readInt();
        isConfirm = in.readInt();
    }
}
