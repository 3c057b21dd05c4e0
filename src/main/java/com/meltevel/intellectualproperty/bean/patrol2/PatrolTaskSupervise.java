/*
 * Supervision entry for a patrol task. It has the same three fields and the same formatting rules
 * as PatrolTaskNote: person name, note text and a creation time in seconds.
 */
package com.meltevel.intellectualproperty.bean.patrol2;

import com.meltevel.community.common.util.DateUtils;

import java.io.Serializable;

public class PatrolTaskSupervise implements Serializable {

    //第一行人员显示
    private String pmuName;

    //第二行日志
    private String note;

    //第三行时间，yyyy-MM-dd HH:mm
    private long createDate;

    /**
     * Returns an empty string when createDate is 0. Otherwise it multiplies the seconds by 1000
     * and formats them as HH:mm.
     */
    public String getTimeString() {
        if (createDate == 0)
            return "";
        return DateUtils.format(createDate * 1000, "HH:mm");
    }

    /**
     * Same zero rule as getTimeString, but gives the yyyy-MM-dd date part.
     */
    public String getDateString() {
        if (createDate == 0)
            return "";
        return DateUtils.format(createDate * 1000, "yyyy-MM-dd");
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * No zero check: 0 is formatted from 0 ms instead of returning an empty string.
     */
    public String getCreateDateStr() {
        return DateUtils.format(createDate * 1000,
                "yyyy-MM-dd HH:mm");
    }

    public String getNote() {
        return note;
    }

    public String getPmuName() {
        return pmuName;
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
