/*
 * Groups two lists of AuthDoor, the common-use doors and all doors, into one Parcelable so both
 * can be passed together. writeToParcel writes the common-use list first and the full list second.
 * The Parcel constructor reads them in that order, with AuthDoor.CREATOR building each element.
 */
package com.eltenor.tenement.base.bean.entity.doorauth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthDoorData implements Parcelable {

    private List<AuthDoor> commonUseAuthDoorList;

    private List<AuthDoor> allAuthDoorList;

    public AuthDoorData() {
    }

    public List<AuthDoor> getAllAuthDoorList() {
        return allAuthDoorList;
    }

    public List<AuthDoor> getCommonUseAuthDoorList() {
        return commonUseAuthDoorList;
    }

    public void setAllAuthDoorList(List<AuthDoor> allAuthDoorList) {
        this.allAuthDoorList = allAuthDoorList;
    }

    public void setCommonUseAuthDoorList(List<AuthDoor> commonUseAuthDoorList) {
        this.commonUseAuthDoorList = commonUseAuthDoorList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.commonUseAuthDoorList);
        dest.writeTypedList(this.allAuthDoorList);
    }

    protected AuthDoorData(Parcel in) {
        // createTypedArrayList returns a new ArrayList of fresh AuthDoor objects. It gives null
        // where writeTypedList was handed a null list, so either field may come back null after
        // unparcelling.
        this.commonUseAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
        this.allAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
    }

    public static final Creator<AuthDoorData> CREATOR = new Creator<AuthDoorData>() {
        @Override
        public AuthDoorData createFromParcel(Parcel source) {
            return new AuthDoorData(source);
        }

        @Override
        public AuthDoorData[] newArray(int size) {
            return new AuthDoorData[size];
        }
    };
}
