/*
 * A Parcelable form holding an evaluation level and a note. It is written and read in the fixed
 * order level, then note, by writeToParcel, readFromParcel and the Parcel constructor used by
 * CREATOR.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderEvaluateForm implements Parcelable {

    public WorkOrderEvaluateForm() {
    }

    public String getEvaluateNote() {
        return evaluateNote;
    }

    public Integer getLevel() {
        return level;
    }

    public void setEvaluateNote(String evaluateNote) {
        this.evaluateNote = evaluateNote;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null level distinct from any number. The order (level, then note)
        // must match the reads in readFromParcel and the Parcel constructor.
        dest.writeValue(this.level);
        dest.writeString(this.evaluateNote);
    }

    public void readFromParcel(Parcel in) {
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.evaluateNote = in.readString();
    }

    protected WorkOrderEvaluateForm(Parcel in) {
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.evaluateNote = in.readString();
    }

    /**
     * Android rebuilds the form through CREATOR, which calls the protected Parcel constructor.
     */
    public static final Creator<WorkOrderEvaluateForm> CREATOR = new Creator<WorkOrderEvaluateForm>() {
        @Override
        public WorkOrderEvaluateForm createFromParcel(Parcel source) {
            return new WorkOrderEvaluateForm(source);
        }

        @Override
        public WorkOrderEvaluateForm[] newArray(int size) {
            return new WorkOrderEvaluateForm[size];
        }
    };

    private String evaluateNote;
    private Integer level;
}
