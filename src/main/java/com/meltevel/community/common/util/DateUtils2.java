package com.meltevel.community.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts as the screens show them, and back. Patterns are SimpleDateFormat patterns. */
public final class DateUtils2 {

    private DateUtils2() {
    }

    private static SimpleDateFormat formatOf(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String format(long millis, String pattern) {
        return formatOf(pattern).format(new Date(millis));
    }

    /** "" for a null date. */
    public static String format(Date date, String pattern) {
        return date == null ? "" : formatOf(pattern).format(date);
    }

    /** "yyyy-MM-dd" */
    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm" */
    public static String formatDateTime(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /** The date that the text gives in the pattern, or null when it doesn't parse. */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return formatOf(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time that the text gives in the pattern, or -1 when it doesn't parse. */
    public static long string2Millis(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? -1 : date.getTime();
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millisToDate(long millis) {
        return new Date(millis);
    }

    /** The distance between two times in units (e.g. 86400000 for days), rounded down, never negative. */
    public static long getTimeSpan(long millis1, long millis2, long unit) {
        return Math.abs(millis1 - millis2) / unit;
    }

    public static long getTimeSpan(Date date1, Date date2, long unit) {
        return getTimeSpan(date1.getTime(), date2.getTime(), unit);
    }

    /** The weekday in Chinese, e.g. "星期一". */
    public static String getWeek(long millis) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(millis));
    }

    public static String getWeek(Date date) {
        return getWeek(date.getTime());
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
