/*
 * One log entry of a patrol task: person name, note text and a creation time in seconds. Helpers
 * split that time into separate date and time strings.
 */
package com.meltevel.intellectualproperty.bean.patrol2;

import com.meltevel.community.common.util.DateUtils;

import java.io.Serializable;

public class PatrolTaskNote implements Serializable {
    //第一行人员显示
    private String pmuName;

    //第二行日志
    private String note;

    //第三行时间，yyyy-MM-dd HH:mm
    private long createDate;

    /**
     * A createDate of 0 counts as unset and yields an empty string. Otherwise the seconds are
     * multiplied by 1000 and formatted as HH:mm.
     */
    public String getTimeString() {
        if (createDate == 0)
            return "";
        return DateUtils.format(createDate * 1000, "HH:mm");
    }

    public String getDateString() {
        if (createDate == 0)
            return "";
        // Same zero check, but formats the date part as yyyy-MM-dd.
        return DateUtils.format(createDate * 1000, "yyyy-MM-dd");
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Has no zero check, so 0 is formatted from 0 ms rather than returned as empty.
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
