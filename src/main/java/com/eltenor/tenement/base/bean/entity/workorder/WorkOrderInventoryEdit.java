/*
 * Carries one editable entry between Android components through a Parcel: a title, a quantity kept
 * as text, an id and an upper bound. The type has no JSON annotations and no logic beyond
 * constructors, accessors and the Parcelable code.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderInventoryEdit implements Parcelable {

    private String title;
    /**
     * The quantity is held as a String, so it keeps the text exactly as given; nothing here parses
     * it or checks it against maxNum.
     */
    private String num;
    private Long id;
    /**
     * Upper bound for the quantity; it stays null after the empty and two-argument constructors.
     */
    private Integer maxNum;

    public WorkOrderInventoryEdit() {
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves id and maxNum null, so code reading them must allow for null.
     */
    public WorkOrderInventoryEdit(String title, String num) {
        this.title = title;
        this.num = num;
    }

    public WorkOrderInventoryEdit(String title, String num, Long id, Integer maxNum) {
        this.title = title;
        this.num = num;
        this.id = id;
        this.maxNum = maxNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is title, num, id, maxNum, and readFromParcel and the Parcel constructor must
     * read in the same order. id and maxNum go through writeValue so null values are kept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.num);
        dest.writeValue(this.id);
        dest.writeValue(this.maxNum);
    }

    /**
     * Same sequence as the Parcel constructor; edit both together whenever a field is added or
     * moved.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.num = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.maxNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected WorkOrderInventoryEdit(Parcel in) {
        this.title = in.readString();
        this.num = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.maxNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<WorkOrderInventoryEdit> CREATOR = new Creator<WorkOrderInventoryEdit>() {
        @Override
        public WorkOrderInventoryEdit createFromParcel(Parcel source) {
            return new WorkOrderInventoryEdit(source);
        }

        @Override
        public WorkOrderInventoryEdit[] newArray(int size) {
            return new WorkOrderInventoryEdit[size];
        }
    };
}
