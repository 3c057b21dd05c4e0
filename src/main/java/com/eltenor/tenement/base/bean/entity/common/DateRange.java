/*
 * Holds a start and end date and turns them into a Chinese date-range label; getDateRangeStr needs
 * both dates set, and uses isSameYear to drop the repeated year from the end date.
 */
package com.eltenor.tenement.base.bean.entity.common;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.util.Date;

/**
 * 名    称：日期范围
 */

public final class DateRange {

    private Date startTime;
    private Date endTime;

    public DateRange() {
    }

    /**
     * Compares the four-digit year strings formatted by DateUtils2 rather than calendar fields.
     */
    private boolean isSameYear(Date time1, Date time2) {
        String timeStr1 = DateUtils2.format(time1, "yyyy");
        String timeStr2 = DateUtils2.format(time2, "yyyy");

        return StringUtils.equals(timeStr1, timeStr2);
    }

    public String getDateRangeStr() {
        if (startTime != null && endTime != null) {
            // Span between the dates in units of 86400000 ms, which is one day; a zero result
            // means a single date is printed.
            long diffDays = DateUtils2.getTimeSpan(startTime, endTime, 86400000);
            if (diffDays == 0) {
                return DateUtils2.format(startTime, "yyyy年MM月dd日");
            } else {
                StringBuffer builder = new StringBuffer();
                builder.append(DateUtils2.format(startTime, "yyyy年MM月dd日"));
                builder.append("-");

                // Same-year ranges print as yyyy年MM月dd日-MM月dd日, while others repeat the year on
                // both ends.
                if (isSameYear(startTime, endTime)) {
                    //是否同一年
                    builder.append(DateUtils2.format(endTime, "MM月dd日"));
                } else {
                    builder.append(DateUtils2.format(endTime, "yyyy年MM月dd日"));
                }

                return builder.toString();
            }
        }

        // Returned when either date is null.
        return "无效的时间";
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public DateRange(Date startTime, Date endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
