/*
 * Holds one supervisor comment on a patrol task: who wrote it, the text, and when it was written,
 * stored as seconds. It mirrors PatrolTaskNote field for field, and its getters multiply the time
 * by 1000 before DateUtils2 formats it.
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;

/**
 * 巡检任务监督信息
 */
public class PatrolTaskSupervise implements Serializable {

    /** 批注时间 */
    private long createDate;

    /** 批注 */
    private String note;

    /** 督办人名称 */
    private String pmuName;

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        // Formats whatever createDate holds, including 0, as a date plus hours and minutes.
        return DateUtils2.format(createDate * 1000, "yyyy-MM-dd HH:mm");
    }

    public String getDateString() {
        // A zero timestamp is treated as absent, so an empty string is returned instead of a
        // formatted epoch date.
        if (createDate == 0) {
            return "";
        }
        return DateUtils2.format(createDate * 1000, "yyyy-MM-dd");
    }

    public String getNote() {
        return note;
    }

    public String getPmuName() {
        return pmuName;
    }

    public String getTimeString() {
        // Empty string for a zero time, so an unset timestamp shows nothing rather than an epoch
        // clock time.
        if (createDate == 0) {
            return "";
        }
        return DateUtils2.format(createDate * 1000, "HH:mm");
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPmuName(String pmuName) {
        this.pmuName = pmuName;
    }
}
