/*
 * Bundles two AuthDoor lists, the common-use doors and all doors, so both can cross Android
 * parcels together. writeToParcel writes each as a typed list, and the parcel constructor reads
 * them back in that same order with AuthDoor.CREATOR. Each door is therefore flattened and rebuilt
 * by AuthDoor's own parcel methods.
 */
package com.meltevel.intellectualproperty.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthDoorData implements Parcelable {
    private List<AuthDoor> commonUseAuthDoorList;

    private List<AuthDoor> allAuthDoorList;

    public AuthDoorData() {
    }

    protected AuthDoorData(Parcel in) {
        // The common-use list is read first and the full list second, matching writeToParcel. A
        // list written as null comes back null rather than empty.
        commonUseAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
        allAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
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
        // Each element goes through AuthDoor.writeToParcel. Swapping these two calls without
        // swapping the reads would restore the lists into each other's fields.
        dest.writeTypedList(commonUseAuthDoorList);
        dest.writeTypedList(allAuthDoorList);
    }


    public static final Creator<AuthDoorData> CREATOR = new Creator<AuthDoorData>() {
        @Override
        public AuthDoorData createFromParcel(Parcel in) {
            return new AuthDoorData(in);
        }

        @Override
        public AuthDoorData[] newArray(int size) {
            return new AuthDoorData[size];
        }
    };
}
