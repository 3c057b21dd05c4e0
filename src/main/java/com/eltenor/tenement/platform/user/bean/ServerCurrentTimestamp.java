/*
 * Holds a server timestamp as a single primitive long, parcelled with writeLong.
 */
package com.eltenor.tenement.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerCurrentTimestamp implements Parcelable {
    /**
     * Being primitive, it stays 0 when the response leaves it out.
     */
    private long date;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.date);
    }

    /**
     * Refills an existing instance from a Parcel, reading the one long in the order writeToParcel
     * writes it.
     */
    public void readFromParcel(Parcel source) {
        this.date = source.readLong();
    }

    public ServerCurrentTimestamp() {
    }

    protected ServerCurrentTimestamp(Parcel in) {
        this.date = in.readLong();
    }

    public static final Parcelable.Creator<ServerCurrentTimestamp> CREATOR = new Parcelable.Creator<ServerCurrentTimestamp>() {
        @Override
        public ServerCurrentTimestamp createFromParcel(Parcel source) {
            return new ServerCurrentTimestamp(source);
        }

        @Override
        public ServerCurrentTimestamp[] newArray(int size) {
            return new ServerCurrentTimestamp[size];
        }
    };
}
