/*
 * Formats a start and end Date into one Chinese date label. It gives a fixed text when either end
 * is null, a single full date when DateUtils.diff returns 0, and otherwise start-end, dropping the
 * year from the end date when both dates share it.
 */
package com.meltevel.intellectualproperty.bean;

import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.Date;

public class DateRange {
    private Date startTime;
    private Date endTime;

    public DateRange() {
    }

    public String getDateRangeStr() {
        if (startTime == null || endTime == null) {
            return "无效的时间";
        } else {
            // 86400000 毫秒为一天
            if (DateUtils.diff(startTime, endTime, 86400000) == 0L) {
                return DateUtils.format(startTime, "yyyy年MM月dd日");
            } else {
                StringBuffer text = new StringBuffer();
                text.append(DateUtils.format(startTime, "yyyy年MM月dd日"));
                text.append("-");
                // Example: two dates in the same year give yyyy年MM月dd日-MM月dd日, and different years
                // give the full pattern on both sides.
                if (isSameYear(startTime, endTime)) {
                    text.append(DateUtils.format(endTime, "MM月dd日"));
                } else {
                    text.append(DateUtils.format(endTime, "yyyy年MM月dd日"));
                }

                return text.toString();
            }
        }
    }

    private boolean isSameYear(Date startTime, Date endTime) {
        // Years are compared as formatted four-digit strings through StringUtils2.isEqual.
        String start = DateUtils.format(startTime, "yyyy");
        String end = DateUtils.format(endTime, "yyyy");
        return StringUtils2.isEqual(start, end);
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores both dates as given, with no check that start comes before end.
     */
    public DateRange(Date startTime, Date endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }


}
