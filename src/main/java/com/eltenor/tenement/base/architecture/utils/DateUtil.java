/*
 * Formats dates and computes the first and last day of a date's month or year, each returned at
 * midnight. Each boundary method reads the year, and the month where needed, from a Calendar set
 * to the input. It then clears every field, so the time of day drops to zero, and rebuilds only
 * the fields that matter. The two ThreadLocal formatters give each thread its own
 * SimpleDateFormat, because that class is not thread-safe.
 */
package com.eltenor.tenement.base.architecture.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    //日期新
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 获取日期对象里对应的时间字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDate(Date date, String pattern) {
        // A new formatter per call lets the pattern vary between calls and shares nothing between
        // threads; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 获取指定时间的月初 2020-09-16 12:01 ==> 2020-09-01 00:00:00
     *
     * @param date
     * @return
     */
    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // clear() resets every field, so hours, minutes, seconds and milliseconds default to zero;
        // MONTH is zero-based, so September is read as 8 and set back as 8.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 获取指定时间的年初 2020-09-16 12:01 ==> 2020-01-01 00:00:00
     *
     * @param date
     * @return
     */
    public static Date getYearStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return calendar.getTime();
    }

    /**
     * 获取指定时间的月末 2020-09-16 12:01 ==> 2020-09-30 00:00:00
     *
     * @param date
     * @return
     */
    public static Date getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Read before clear() so it reflects the input's own month, for example 29 for February
        // 2024 or 30 for September 2020.
        int dom = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dom);
        return calendar.getTime();
    }

    /**
     * 获取指定时间的年末 2020-09-16 12:01 ==> 2020-12-31 00:00:00
     *
     * @param date
     * @return
     */
    public static Date getYearEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // After clear() and setting the year, the calendar sits on January 1. Rolling the day of
        // the year back by one wraps within that year to its last day, 365 or 366, without
        // changing the year.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }
}
