/*
 * Turns a preset period choice into a start and end time. getDateRange shifts a copy of the given
 * date by the chosen preset. It then widens the range so the start falls at 00:00:00 of its day
 * and the end at 23:59:59 of its day. Each constant also carries a display label.
 */
package com.meltevel.intellectualproperty.em.date;

import com.eltenor.tenement.base.bean.entity.common.DateRange;

import java.util.Calendar;
import java.util.Date;

public enum SimpleDateTypeEnum {
    Today("今天"),
    Yesterday("昨天"),
    Last7Days("近7天"),
    Last30Days("近30天"),
    Other(("其他"));

    private String label;

    SimpleDateTypeEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Date arithmetic uses the default time zone and locale from Calendar.getInstance. For
     * example, a date on the 10th with Last7Days gives the 3rd at 00:00:00 through the 10th at
     * 23:59:59, and Today gives that one day from midnight to 23:59:59.
     */
    public static DateRange getDateRange(SimpleDateTypeEnum type,Date date){
        DateRange dateRange = new DateRange();
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(date);
        switch (type){
            case Today:
                dateRange.setStartTime(date);
                dateRange.setEndTime(date);
                break;
            case Yesterday:
                calendar.add(Calendar.DAY_OF_YEAR,-1);
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(calendar.getTime());
                break;
            case Last7Days:
                // one week back
                calendar.add(Calendar.DAY_OF_WEEK_IN_MONTH,-1);
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(date);
                break;
            case Last30Days:
                // Goes back thirty days, so a date on the 31st gives the 1st of the same month as
                // the start.
                calendar.add(Calendar.DAY_OF_MONTH,-30);
                dateRange.setStartTime(calendar.getTime());
                dateRange.setEndTime(date);
                break;
        }

        // The switch only picks the days; these two calendars then clamp the times, so Yesterday's
        // equal start and end end up a full day apart.
        Calendar startCalendar= Calendar.getInstance();
        startCalendar.setTime(dateRange.getStartTime());
        startCalendar.set(Calendar.HOUR_OF_DAY,0);
        startCalendar.set(Calendar.MINUTE,0);
        startCalendar.set(Calendar.SECOND,0);

        Calendar endCalendar= Calendar.getInstance();
        endCalendar.setTime(dateRange.getEndTime());
        endCalendar.set(Calendar.HOUR_OF_DAY,23);
        endCalendar.set(Calendar.MINUTE,59);
        endCalendar.set(Calendar.SECOND,59);

        dateRange.setStartTime(startCalendar.getTime());
        dateRange.setEndTime(endCalendar.getTime());
        return dateRange;
    }
}
