/*
 * Maps a day, month or year granularity to the first and last midnight of the period that holds a
 * given date, in the default Calendar time zone. A null date stands for the current time. Both
 * boundary methods start from startOfDay, so the end date is midnight at the start of the last
 * day, not that day's final instant.
 */
package com.eltenor.tenement.bundle.dtdm.domain.filter;

import java.util.Calendar;
import java.util.Date;

public enum DtdmCustomDateGranularity {

    Day("按日"),
    Month("按月"),
    Year("按年");

    private final String title;

    DtdmCustomDateGranularity(String title) {
        this.title = title;
    }

    /**
     * Copies the date into a new Calendar and clears the time of day, so callers can change fields
     * without touching the caller's Date.
     */
    private static Calendar startOfDay(Date date) {
        Date source;
        Calendar calendar;
        source = date == null ? new Date() : date;

        calendar = Calendar.getInstance();
        calendar.setTime(source);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public Date getBeginDate(Date day) {
        Calendar calendar = startOfDay(day);
        switch (this) {
            case Year:
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                return calendar.getTime();
            case Month:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                return calendar.getTime();
            default:
                return calendar.getTime();
        }
    }

    public Date getEndDate(Date day) {
        Calendar calendar = startOfDay(day);
        switch (this) {
            case Year:
                // Every year ends on the 31st of December, so both fields can be fixed without
                // asking the Calendar.
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                calendar.set(Calendar.DAY_OF_MONTH, 31);
                return calendar.getTime();
            case Month:
                // getActualMaximum reads the length of the current month: 31 for January, 30 for
                // April, 29 for February in a leap year and 28 otherwise.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                return calendar.getTime();
            default:
                return calendar.getTime();
        }
    }

    public String getTitle() {
        return title;
    }
}
