package com.eltenor.tenement.base.bean.entity.job;

import com.meltevel.community.common.util.DateUtils2;

/**
 * A return visit of a work order: when (seconds), who, and the note.
 */
public class JobVisitRecord {

    private long createDate;
    private String name;
    private String note;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDateString() {
        if (createDate == 0) {
            return "";
        }
        return DateUtils2.format(createDate * 1000, "yyyy-MM-dd");
    }

    public String getTimeString() {
        if (createDate == 0) {
            return "";
        }
        return DateUtils2.format(createDate * 1000, "HH:mm");
    }
}
