/*
 * Holds the picture URL and code id of one image verification code and moves them through a
 * Parcel, always writing and reading picUrl before codeId.
 */
package com.eltenor.tenement.platform.vcode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:图片验证码数据
 */
public class VCodeVerifyData implements Parcelable {

    private String picUrl;
    private String codeId;

    public VCodeVerifyData() {
        super();
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; swapping either side would mix up
     * the URL and the id.
     */
    public void readFromParcel(Parcel source) {
        this.picUrl = source.readString();
        this.codeId = source.readString();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.codeId);
    }

    protected VCodeVerifyData(Parcel in) {
        this.picUrl = in.readString();
        this.codeId = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VCodeVerifyData> CREATOR = new Parcelable.Creator<VCodeVerifyData>() {
        @Override
        public VCodeVerifyData createFromParcel(Parcel source) {
            return new VCodeVerifyData(source);
        }

        @Override
        public VCodeVerifyData[] newArray(int size) {
            return new VCodeVerifyData[size];
        }
    };
}
