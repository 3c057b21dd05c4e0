/*
 * Holds a unit's rule-authorization flag and the Ww share settings (agent id, share secret, crop
 * id), and carries them between Android components as a Parcelable. The integer flags are stored
 * raw for serialization and read through the boolean helpers, which treat only the value 1 as
 * enabled. writeToParcel and the Parcel constructor must keep the same field order: two ints, then
 * the three strings.
 */
package com.eltenor.tenement.base.bean.entity.punit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <br/><p>类描述：是否开启外部规则授权(or是否开启企业微信授权码)</p>
 */
public class PunitConfig implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw flag: only 1 counts as enabled in isRuleEnable, so 0, 2 or any other value reads as
     * disabled.
     */
    private int ruleEnable;

    /**
     * 是否开启微信授权码功能
     * 0:未开启,1:已开启
     */
    private int isSupportShareWw;

    private String wwAgentId;

    private String wwShareSecret;

    private String wwCropId;

    public int getIsSupportShareWw() {
        return isSupportShareWw;
    }

    public int getRuleEnable() {
        return ruleEnable;
    }

    public String getWwAgentId() {
        return wwAgentId;
    }

    public String getWwCropId() {
        return wwCropId;
    }

    public String getWwShareSecret() {
        return wwShareSecret;
    }

    /**
     * Compares against exactly 1, so a default-constructed instance, whose field is 0, reports
     * false.
     */
    public boolean isRuleEnable(){
        return ruleEnable == 1;
    }

    public boolean isSupportShareWw(){
        return isSupportShareWw == 1;
    }

    public void setIsSupportShareWw(int isSupportShareWw) {
        this.isSupportShareWw = isSupportShareWw;
    }

    public void setRuleEnable(int ruleEnable) {
        this.ruleEnable = ruleEnable;
    }

    public void setWwAgentId(String wwAgentId) {
        this.wwAgentId = wwAgentId;
    }

    public void setWwCropId(String wwCropId) {
        this.wwCropId = wwCropId;
    }

    public void setWwShareSecret(String wwShareSecret) {
        this.wwShareSecret = wwShareSecret;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ruleEnable);
        dest.writeInt(this.isSupportShareWw);
        dest.writeString(this.wwAgentId);
        dest.writeString(this.wwShareSecret);
        dest.writeString(this.wwCropId);
    }

    public PunitConfig() {
    }

    /**
     * Reads in the same order that writeToParcel writes. Swapping two string reads would silently
     * exchange values, for example the agent id and the secret.
     */
    protected PunitConfig(Parcel in) {
        this.ruleEnable = in.readInt();
        this.isSupportShareWw = in.readInt();
        this.wwAgentId = in.readString();
        this.wwShareSecret = in.readString();
        this.wwCropId = in.readString();
    }

    public static final Creator<PunitConfig> CREATOR = new Creator<PunitConfig>() {
        @Override
        public PunitConfig createFromParcel(Parcel source) {
            return new PunitConfig(source);
        }

        @Override
        public PunitConfig[] newArray(int size) {
            return new PunitConfig[size];
        }
    };
}
