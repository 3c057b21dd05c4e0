/*
 * Holds a previous reading, a current reading and a remark, and passes them through a Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel all use the order lastData, curData,
 * remark, which differs from the order the fields are declared in.
 */
package com.eltenor.tenement.bundle.meter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeterLastData implements Parcelable {

    private Double lastData; //上期数据
    private String remark;   //数据备注
    private Double curData;  //当前数据

    public MeterLastData() {

    }

    public Double getCurData() {
        return curData;
    }

    public Double getLastData() {
        return lastData;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Refills an existing object in place from a Parcel, overwriting all three fields. It must
     * read in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.lastData = (Double) source.readValue(Double.class.getClassLoader());
        this.curData = (Double) source.readValue(Double.class.getClassLoader());
        this.remark = source.readString();
    }

    public void setCurData(Double curData) {
        this.curData = curData;
    }

    public void setLastData(Double lastData) {
        this.lastData = lastData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null reading as null instead of turning it into 0.
        dest.writeValue(this.lastData);
        dest.writeValue(this.curData);
        dest.writeString(this.remark);
    }

    protected MeterLastData(Parcel in) {
        this.lastData = (Double) in.readValue(Double.class.getClassLoader());
        this.curData = (Double) in.readValue(Double.class.getClassLoader());
        this.remark = in.readString();
    }

    public static final Creator<MeterLastData> CREATOR = new Creator<MeterLastData>() {
        @Override
        public MeterLastData createFromParcel(Parcel source) {
            return new MeterLastData(source);
        }

        @Override
        public MeterLastData[] newArray(int size) {
            return new MeterLastData[size];
        }
    };
}
