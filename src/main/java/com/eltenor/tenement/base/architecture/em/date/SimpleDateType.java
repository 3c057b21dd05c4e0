/*
 * Turns a preset time filter into a DateRange: getDateRange picks start and end days relative to a
 * given date, then widens them to cover whole days from 0:00:00 to 23:59:59. Each constant also
 * carries a display label.
 */
package com.eltenor.tenement.base.architecture.em.date;

import com.eltenor.tenement.base.bean.entity.common.DateRange;

import java.util.Calendar;
import java.util.Date;

/**
 * 按时间筛选类型
 */
public enum

SimpleDateType {

    Today("今天"),
    Yesterday("昨天"),
    Last7Days("近7天"),
    Last30Days("近30天"),
    Other("其它")
    ;

    private String str;

    SimpleDateType(String str) {
        this.str = str;
    }

    /**
     * A null type returns null before any date work. Example for a date of the 10th at 15:20:
     * Today gives the 10th from 0:00:00 to 23:59:59, Yesterday gives the 9th, and Last7Days gives
     * the 3rd to the 10th.
     */
    public static DateRange getDateRange(SimpleDateType it, Date date) {
        if (it == null)
            return null;
        DateRange dateRange = new DateRange();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 根据传入时间 计算时间偏移一个时间段 然后设置 日期范围 Start 和 End
        switch (it) {
            case Today:
                dateRange.setStartTime(date);   // 开始时间为当前
                dateRange.setEndTime(date);     // 结束时间为当前
                break;
            case Yesterday:
                calendar.add(Calendar.DAY_OF_YEAR, -1); // 当前时间 减1天
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(calendar.getTime());
                break;
            case Last7Days: // 范围为7天 偏移部分-1
                // Adding -1 to the week-in-month field moves the date back a whole week, seven
                // days.
                calendar.add(Calendar.DAY_OF_WEEK_IN_MONTH, -1);
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(date);
                break;
            case Last30Days:    // 范围为30天 偏移部分-30
                // Start is thirty days back with the end day kept, so 31 March gives a range from
                // 1 March to 31 March.
                calendar.add(Calendar.DAY_OF_MONTH, -30);
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(date);
                break;
        }
        // 当前 时分秒设置成 0:0:0
        Calendar dateStart = Calendar.getInstance();
        dateStart.setTime(dateRange.getStartTime());
        dateStart.set(Calendar.HOUR_OF_DAY,0);
        dateStart.set(Calendar.MINUTE,0);
        dateStart.set(Calendar.SECOND,0);
        // 当前 时分秒设置成 23:59:59
        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(dateRange.getEndTime());
        dateEnd.set(Calendar.HOUR_OF_DAY,23);
        dateEnd.set(Calendar.MINUTE,59);
        dateEnd.set(Calendar.SECOND,59);

        dateRange.setStartTime(dateStart.getTime());
        dateRange.setEndTime(dateEnd.getTime());
        return dateRange;
    }

    public String getStr() {
        return str;
    }
}
