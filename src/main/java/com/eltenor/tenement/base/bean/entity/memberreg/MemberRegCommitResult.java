/*
 * Wraps a single nullable peopleId and carries it between Android components as a Parcelable,
 * through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.eltenor.tenement.base.bean.entity.memberreg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体管理-住户提交登记请求，返回的结果
 */

public class MemberRegCommitResult  implements Parcelable {
    private Integer peopleId;

    public MemberRegCommitResult() {
    }

    public Integer getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(Integer peopleId) {
        this.peopleId = peopleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null peopleId survives the round trip
        // and readValue in either reader restores null.
        dest.writeValue(this.peopleId);
    }

    /**
     * Overwrites an existing instance from a parcel, reading exactly what the Parcel constructor
     * reads.
     */
    public void readFromParcel(Parcel source) {
        this.peopleId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected MemberRegCommitResult(Parcel in) {
        this.peopleId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberRegCommitResult> CREATOR = new Parcelable.Creator<MemberRegCommitResult>() {
        @Override
        public MemberRegCommitResult createFromParcel(Parcel source) {
            return new MemberRegCommitResult(source);
        }

        @Override
        public MemberRegCommitResult[] newArray(int size) {
            return new MemberRegCommitResult[size];
        }
    };
}
