/*
 * A title and content pair with a chargeMode flag, used as a display row. Fee.getItemList builds
 * these from fee entries with chargeMode false, and a row can be passed between Android components
 * through a Parcel.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderInventoryItem implements Parcelable {

    private String title;
    private String content;

    /**
     * Defaults to false, including with the empty and two-argument constructors.
     */
    private boolean chargeMode;

    public WorkOrderInventoryItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(boolean chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WorkOrderInventoryItem(String title, String content, boolean chargeMode) {
        this.title = title;
        this.content = content;
        this.chargeMode = chargeMode;
    }

    public WorkOrderInventoryItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, then content, then the flag as a single byte, 1 for true and 0 for false. The
     * readers turn any non-zero byte back into true, so the byte must stay last to match their
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeByte(this.chargeMode ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order as writeToParcel and the Parcel constructor; keep the three in step.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.content = source.readString();
        this.chargeMode = source.readByte() != 0;
    }

    protected WorkOrderInventoryItem(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.chargeMode = in.readByte() != 0;
    }

    public static final Creator<WorkOrderInventoryItem> CREATOR = new Creator<WorkOrderInventoryItem>() {
        @Override
        public WorkOrderInventoryItem createFromParcel(Parcel source) {
            return new WorkOrderInventoryItem(source);
        }

        @Override
        public WorkOrderInventoryItem[] newArray(int size) {
            return new WorkOrderInventoryItem[size];
        }
    };
}
