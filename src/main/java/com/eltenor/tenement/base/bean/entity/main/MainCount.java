/*
 * Carries home-page counters parsed from JSON and passed between Android components as a
 * Parcelable. Each count is a nullable Integer, so a key missing from the JSON leaves the field
 * null rather than 0. getCountStr turns any such value into short display text. writeToParcel,
 * readFromParcel and the Parcel constructor all use the same six-field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.eltenor.tenement.base.bean.entity.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 主页统计数据
 */

public class MainCount implements Parcelable {
    @JSONField(name = "roomCount")
    @SerializedName("roomCount")
    private Integer roomCount;
    /**
     * The JSON key differs from the field name here, and also for visitorCount, workOrderCount and
     * oaCount. Changing the key string changes what gets parsed, while renaming the field does
     * not.
     */
    @JSONField(name = "itemsReleaseCount")
    @SerializedName("itemsReleaseCount")
    private Integer articleReleaseCount;//闲置物品
    @JSONField(name = "visitCount")
    @SerializedName("visitCount")
    private Integer visitorCount;//访客
    @JSONField(name = "jobCount")
    @SerializedName("jobCount")
    private Integer workOrderCount;//工单处理
    @JSONField(name = "patrolCount")
    @SerializedName("patrolCount")
    private Integer patrolCount;
    @JSONField(name = "waitApprovalCount")
    @SerializedName("waitApprovalCount")
    private Integer oaCount;//代办任务

    public MainCount() {
    }

    public Integer getArticleReleaseCount() {
        return articleReleaseCount;
    }

    /**
     * Ignores this object's fields and formats only the argument. Null, zero or a negative value
     * gives "", a value above 999 gives "...", and anything else gives its decimal text. For
     * example, 0 gives "", 42 gives "42" and 1000 gives "...".
     */
    public String getCountStr(Integer c) {
        return (c == null || c <= 0) ? "" : (c > 999 ? "..." : String.valueOf(c));
    }

    public Integer getOaCount() {
        return oaCount;
    }

    public Integer getPatrolCount() {
        return patrolCount;
    }

    public Integer getRoomCount() {
        return roomCount;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public Integer getWorkOrderCount() {
        return workOrderCount;
    }

    public void setArticleReleaseCount(Integer articleReleaseCount) {
        this.articleReleaseCount = articleReleaseCount;
    }

    public void setOaCount(Integer oaCount) {
        this.oaCount = oaCount;
    }

    public void setPatrolCount(Integer patrolCount) {
        this.patrolCount = patrolCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void setWorkOrderCount(Integer workOrderCount) {
        this.workOrderCount = workOrderCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets null counts pass through the
        // parcel. This order must match both readers exactly, or values land in the wrong fields.
        dest.writeValue(this.roomCount);
        dest.writeValue(this.articleReleaseCount);
        dest.writeValue(this.visitorCount);
        dest.writeValue(this.workOrderCount);
        dest.writeValue(this.patrolCount);
        dest.writeValue(this.oaCount);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, reading the fields in
     * the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.roomCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.articleReleaseCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.visitorCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.workOrderCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.patrolCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.oaCount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected MainCount(Parcel in) {
        this.roomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.articleReleaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.visitorCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workOrderCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.patrolCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oaCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<MainCount> CREATOR = new Parcelable.Creator<MainCount>() {
        @Override
        public MainCount createFromParcel(Parcel source) {
            return new MainCount(source);
        }

        @Override
        public MainCount[] newArray(int size) {
            return new MainCount[size];
        }
    };
}
