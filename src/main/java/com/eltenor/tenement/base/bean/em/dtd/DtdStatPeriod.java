/*
 * Defines day, month and year statistics periods and does the date arithmetic for them: moving a
 * selected date backward or forward, finding the first and last day of the period that contains
 * it, formatting it for display and checking whether it is the current period. Each calculation
 * starts from startOfDay, which truncates to midnight in the default time zone and treats null as
 * now, so every returned Date is a midnight instant. The prev and next labels are Chinese captions
 * for stepping between periods.
 */
package com.eltenor.tenement.base.bean.em.dtd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Admin统计周期枚举
 *
 */
public enum DtdStatPeriod {

    Day(0,"日度","上一日","下一日"),
    Month(1,"月度","上一月","下一月"),
    Year(2,"年度","上一年","下一年"),
    ;

    /**
     * Integer key that fromPosition matches; here it equals the ordinal (0, 1 and 2).
     */
    private final int position;

    private final String title;

    private final String prevLabel;

    private final String nextLabel;

    DtdStatPeriod(int position, String title, String prevLabel, String nextLabel){
        this.position = position;
        this.title = title;
        this.prevLabel = prevLabel;
        this.nextLabel = nextLabel;
    }

    /**
     * Creates a new SimpleDateFormat on each call rather than sharing one, because
     * SimpleDateFormat is not thread-safe.
     */
    private static String formatDay(java.util.Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(date);
    }

    private static  String format(java.util.Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Uses a Calendar in the default time zone. A null date falls back to the current time, so the
     * public date methods below accept null as meaning today.
     */
    private static Calendar startOfDay(java.util.Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date != null ? date : new java.util.Date());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public String getTitle() {
        return title;
    }

    public String getPrevLabel() {
        return prevLabel;
    }

    public String getNextLabel() {
        return nextLabel;
    }

    public int getPosition() {
        return position;
    }

    /**
     * An unknown position such as 5 or -1 falls back to Day instead of returning null.
     */
    public static DtdStatPeriod fromPosition(int position) {
        for (DtdStatPeriod period : values()) {
            if (period.position == position) return period;
        }
        return Day;
    }

    /**
     * Truncates the date to midnight and moves it by delta units of this period, then clamps the
     * result so it never lies after today. Calendar.add pins the day to the month's end, so
     * Month.shift of 31 January by 1 gives the last day of February, while a shift that lands in
     * the future returns today's midnight.
     */
    public java.util.Date shift(java.util.Date date, int delta) {
        Calendar cal = startOfDay(date);
        switch (this) {
            case Month:
                cal.add(Calendar.MONTH, delta);
                break;
            case Year:
                cal.add(Calendar.YEAR, delta);
                break;
            default:
                cal.add(Calendar.DAY_OF_MONTH, delta);
                break;
        }
        java.util.Date newDate = cal.getTime();
        // Today is also truncated to midnight so the comparison ignores time of day; a result
        // equal to today is kept.
        java.util.Date today = startOfDay(new java.util.Date()).getTime();
        return newDate.after(today) ? today : newDate;
    }

    /**
     * Day returns the truncated date itself. Month sets the day to 1, and Year also resets the
     * month to January, so a mid-August date gives 1 August for Month and 1 January for Year.
     */
    public java.util.Date getBeginDate(java.util.Date date) {
        Calendar cal = startOfDay(date);
        switch (this) {
            case Month:
                cal.set(Calendar.DAY_OF_MONTH, 1);
                return cal.getTime();
            case Year:
                cal.set(Calendar.MONTH, Calendar.JANUARY);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                return cal.getTime();
            default:
                return cal.getTime();
        }
    }

    /**
     * Formats the period's first day as yyyy-MM-dd in the default locale.
     */
    public String getBeginDateStr(java.util.Date date) {
        return formatDay(getBeginDate(date));
    }

    /**
     * Returns midnight at the start of the period's last day, not the end of that day. Month uses
     * getActualMaximum, giving 28, 29, 30 or 31 depending on the month and leap year, and Year
     * sets 31 December.
     */
    public java.util.Date getEndDate(java.util.Date date) {
        Calendar cal = startOfDay(date);
        switch (this) {
            case Month:
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                return cal.getTime();
            case Year:
                cal.set(Calendar.MONTH, Calendar.DECEMBER);
                cal.set(Calendar.DAY_OF_MONTH, 31);
                return cal.getTime();
            default:
                return cal.getTime();
        }
    }

    /**
     * Formats the period's last day as yyyy-MM-dd, with a midnight time part.
     */
    public String getEndDateStr(java.util.Date date) {
        return formatDay(getEndDate(date));
    }

    /**
     * Formats the period's first day, so Month shows yyyy-MM, Year shows yyyy and Day shows
     * yyyy-MM-dd.
     */
    public String formatDisplay(java.util.Date date) {
        java.util.Date begin = getBeginDate(date);
        switch (this) {
            case Month:
                return format(begin, "yyyy-MM");
            case Year:
                return format(begin, "yyyy");
            default:
                return formatDay(begin);
        }
    }

    /**
     * Compares against today's midnight. Month needs a matching year and month, Year only the
     * year, and Day needs the two truncated instants to be equal. A null date counts as now, so it
     * is always current.
     */
    public boolean isCurrent(java.util.Date date) {
        Calendar selected = startOfDay(date);
        Calendar today = startOfDay(new java.util.Date());
        switch (this) {
            case Month:
                return selected.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && selected.get(Calendar.MONTH) == today.get(Calendar.MONTH);
            case Year:
                return selected.get(Calendar.YEAR) == today.get(Calendar.YEAR);
            default:
                // Both calendars are truncated to midnight, so equal milliseconds means the same
                // calendar day.
                return selected.getTimeInMillis() == today.getTimeInMillis();
        }
    }

}
