/*
 * Carries the settings for one watermark camera session between Android components: gallery limit,
 * info lines, remark, title, tag, save path and four on/off switches. Callers either fill a fresh
 * instance through setters, or chain Builder calls and finish with build, which copies every
 * Builder field onto a new instance. To pass through a Parcel, writeToParcel flattens the fields
 * in a fixed order. CREATOR then rebuilds them through the protected Parcel constructor, which
 * reads them back in that same order.
 */
package com.eltenor.tenement.platform.watermark.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WatermarkConfig implements Parcelable {
    /**
     * 相册最大数量
     */
    private Integer galleryMaxCount;
    /**
     * 水印信息条目
     */
    private List<String> infoItems;
    /**
     * 备注信息
     */
    private String remark;
    /**
     * 是否支持多次拍摄
     */
    private boolean multiple;
    /**
     * 是否支持相册
     */
    private boolean supportGallery;
    /**
     * 相机是否保存照片到相册
     */
    private boolean cameraSave2Album;
    /**
     * 保存路径
     */
    private String savePath;
    /**
     * 标题
     */
    private String title;
    /**
     * 标签信息
     */
    private String tag;
    /**
     * 选择是否同步到系统相册
     */
    private boolean syncSystemGallery;

    /**
     * Leaves references null and booleans false; build relies on this and then overwrites every
     * field.
     */
    public WatermarkConfig() {
    }

    /**
     * Can be null: the boxed field has no default, and Builder leaves it null unless
     * withGalleryMaxCount is called.
     */
    public Integer getGalleryMaxCount() {
        return galleryMaxCount;
    }

    /**
     * Returns the stored list reference itself, the same one given to the setter or Builder, so
     * edits made through either side show on both.
     */
    public List<String> getInfoItems() {
        return infoItems;
    }

    public String getRemark() {
        return remark;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCameraSave2Album() {
        return cameraSave2Album;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isSupportGallery() {
        return supportGallery;
    }

    public boolean isSyncSystemGallery() {
        return syncSystemGallery;
    }

    public void setCameraSave2Album(boolean cameraSave2Album) {
        this.cameraSave2Album = cameraSave2Album;
    }

    public void setGalleryMaxCount(Integer galleryMaxCount) {
        this.galleryMaxCount = galleryMaxCount;
    }

    public void setInfoItems(List<String> infoItems) {
        this.infoItems = infoItems;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSupportGallery(boolean supportGallery) {
        this.supportGallery = supportGallery;
    }

    public void setSyncSystemGallery(boolean syncSystemGallery) {
        this.syncSystemGallery = syncSystemGallery;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor, field for field.
     * Swapping two lines, or adding a field on one side only, shifts every later read onto the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // A null list is written as a length marker that createStringArrayList turns back into
        // null, so null survives the round trip.
        dest.writeStringList(this.infoItems);
        dest.writeString(this.remark);
        // Booleans travel as one byte each, 1 for true and 0 for false, and are read back by
        // testing for non-zero.
        dest.writeByte(this.multiple ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGallery ? (byte) 1 : (byte) 0);
        // writeValue records a type tag before the value, so a null Integer is kept as null rather
        // than becoming 0.
        dest.writeValue(this.galleryMaxCount);
        dest.writeString(this.savePath);
        dest.writeByte(this.syncSystemGallery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cameraSave2Album ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
    }

    /**
     * Called by CREATOR; reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected WatermarkConfig(Parcel in) {
        this.title = in.readString();
        this.infoItems = in.createStringArrayList();
        this.remark = in.readString();
        this.multiple = in.readByte() != 0;
        this.supportGallery = in.readByte() != 0;
        // The cast matches what writeValue stored; a null written there comes back as null.
        this.galleryMaxCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.savePath = in.readString();
        this.syncSystemGallery = in.readByte() != 0;
        this.cameraSave2Album = in.readByte() != 0;
        this.tag = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays,
     * so it must stay public, static and named this way.
     */
    public static final Creator<WatermarkConfig> CREATOR = new Creator<WatermarkConfig>() {
        @Override
        public WatermarkConfig createFromParcel(Parcel source) {
            return new WatermarkConfig(source);
        }

        @Override
        public WatermarkConfig[] newArray(int size) {
            return new WatermarkConfig[size];
        }
    };

    /**
     * Mutable staging copy of every config field. Each with-method stores one value and returns
     * this so calls chain, and unset fields keep Java defaults (null or false).
     */
    public static final class Builder {
        private String title;
        private boolean syncSystemGallery;
        private boolean supportGallery;
        private String savePath;
        private boolean multiple;
        private List<String> infoItems;
        private String remark;
        private Integer galleryMaxCount;
        private boolean cameraSave2Album;
        private String tag;

        public Builder() {
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSyncSystemGallery(boolean syncSystemGallery) {
            this.syncSystemGallery = syncSystemGallery;
            return this;
        }

        public Builder withSupportGallery(boolean supportGallery) {
            this.supportGallery = supportGallery;
            return this;
        }

        public Builder withSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder withMultiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public Builder withInfoItems(List<String> infoItems) {
            this.infoItems = infoItems;
            return this;
        }

        public Builder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder withGalleryMaxCount(Integer galleryMaxCount) {
            this.galleryMaxCount = galleryMaxCount;
            return this;
        }

        public Builder withCameraSave2Album(boolean cameraSave2Album) {
            this.cameraSave2Album = cameraSave2Album;
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Creates a new config on each call, so one Builder can produce several instances; the
         * info list is passed on by reference, not copied.
         */
        public WatermarkConfig build() {
            WatermarkConfig watermarkConfig = new WatermarkConfig();
            watermarkConfig.setTitle(title);
            watermarkConfig.setSyncSystemGallery(syncSystemGallery);
            watermarkConfig.setSupportGallery(supportGallery);
            watermarkConfig.setSavePath(savePath);
            watermarkConfig.setMultiple(multiple);
            watermarkConfig.setInfoItems(infoItems);
            watermarkConfig.setRemark(remark);
            watermarkConfig.setGalleryMaxCount(galleryMaxCount);
            watermarkConfig.setCameraSave2Album(cameraSave2Album);
            watermarkConfig.setTag(tag);
            return watermarkConfig;
        }
    }
}
