/*
 * Turns a chosen statistics period into a time range in seconds for an ErrandStatFilter, and into
 * a label for display. resolveBeginDate and resolveEndDate each read the clock separately and
 * return midnight boundaries. buildFilter then moves the end to the last millisecond of its day
 * and converts both ends to epoch seconds. Custom uses the caller's begin and end only when both
 * are non-null; otherwise its range falls back to today. position ties each constant to a UI index
 * through fromPosition and getPosition.
 */
package com.eltenor.tenement.bundle.dtdm.domain.filter;

import app.fragment.ErrandStatFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public enum DtdmStatPeriod {

    Last7Days(0, "近7天"),
    Last30Days(1, "近30天"),
    Today(2, "本日"),
    ThisMonth(3, "本月"),
    Custom(4, "自定义");

    /**
     * Index matched by fromPosition; the constants hold 0 to 4 in declaration order.
     */
    private final int position;
    private final String title;

    DtdmStatPeriod(int position, String title) {
        this.position = position;
        this.title = title;
    }

    /**
     * A null date gives an empty string. A new formatter is built on each call, so no formatter
     * instance is shared between calls.
     */
    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static String formatYear(Date date) {
        return format(date, "yyyy年");
    }

    private static String formatYearMonth(Date date) {
        return format(date, "yyyy年MM月");
    }

    private static String formatYearMonthDay(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    /**
     * Any index without a match, such as -1 or 5, falls back to Last7Days.
     */
    public static DtdmStatPeriod fromPosition(int position) {
        for (DtdmStatPeriod period : values()) {
            if (period.position == position) {
                return period;
            }
        }
        return Last7Days;
    }

    /**
     * Counts today as part of the range: on the 10th of a month Last7Days goes back 6 days to the
     * 4th, and Last30Days goes back 29 days. ThisMonth moves to day 1. Today, and Custom without
     * both dates, keep today's date.
     */
    private Date resolveBeginDate(Date customBeginDate, Date customEndDate) {
        Date targetDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);
        // Both custom dates must be present even though only the begin date is read, so a
        // half-filled custom range behaves like Today.
        if (this == Custom && customBeginDate != null && customEndDate != null) {
            calendar.setTime(customBeginDate);
        } else if (this == Last7Days) {
            calendar.add(Calendar.DAY_OF_YEAR, -6);
        } else if (this == Last30Days) {
            calendar.add(Calendar.DAY_OF_YEAR, -29);
        } else if (this == ThisMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The end is today for every period except Custom with both dates, which uses the caller's end
     * date.
     */
    private Date resolveEndDate(Date customBeginDate, Date customEndDate) {
        Date targetDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);
        if (this == Custom && customBeginDate != null && customEndDate != null) {
            calendar.setTime(customEndDate);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public ErrandStatFilter buildFilter(
            Date customBeginDate,
            Date customEndDate,
            Long tenementId
    ) {
        Date beginDate = resolveBeginDate(customBeginDate, customEndDate);
        Date endDate = resolveEndDate(customBeginDate, customEndDate);
        Calendar rangeBeginCalendar = Calendar.getInstance();
        Calendar rangeEndCalendar = Calendar.getInstance();
        rangeBeginCalendar.setTime(beginDate);
        rangeEndCalendar.setTime(endDate);
        rangeBeginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        rangeBeginCalendar.set(Calendar.MINUTE, 0);
        rangeBeginCalendar.set(Calendar.SECOND, 0);
        rangeBeginCalendar.set(Calendar.MILLISECOND, 0);
        // Moving the end to 23:59:59.999 includes records from the whole final day. After the
        // division by 1000, a one-day range spans 86399 seconds on a day with no clock shift.
        rangeEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        rangeEndCalendar.set(Calendar.MINUTE, 59);
        rangeEndCalendar.set(Calendar.SECOND, 59);
        rangeEndCalendar.set(Calendar.MILLISECOND, 999);
        long rangeBeginTime = rangeBeginCalendar.getTimeInMillis() / 1000;
        long rangeEndTime = rangeEndCalendar.getTimeInMillis() / 1000;
        return new ErrandStatFilter(rangeBeginTime, rangeEndTime, tenementId);
    }

    /**
     * Last7Days and Last30Days show a begin–end span. Today and ThisMonth format a fresh current
     * time. Custom shows only its begin date, at the precision of the granularity. Custom without
     * a begin date or without a granularity falls through and returns an empty string.
     */
    public String formatDisplayText(
            Date customBeginDate,
            Date customEndDate,
            DtdmCustomDateGranularity customGranularity
    ) {
        if (this == Last7Days || this == Last30Days) {
            Date beginDate = resolveBeginDate(customBeginDate, customEndDate);
            Date endDate = resolveEndDate(customBeginDate, customEndDate);
            return formatYearMonthDay(beginDate)
                    + " - "
                    + formatYearMonthDay(endDate);
        } else if (this == Today) {
            return formatYearMonthDay(new Date());
        } else if (this == ThisMonth) {
            return formatYearMonth(new Date());
        } else if (this == Custom && customBeginDate != null && customGranularity != null) {
            switch (customGranularity) {
                case Year:
                    return formatYear(customBeginDate);
                case Month:
                    return formatYearMonth(customBeginDate);
                // Day and any other value share the full year-month-day format.
                case Day:
                default:
                    return formatYearMonthDay(customBeginDate);
            }
        }
        return "";
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
