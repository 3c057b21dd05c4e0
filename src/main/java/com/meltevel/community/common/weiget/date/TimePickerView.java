/*
 * Keeps five number wheels on a valid date and time between the config's minimum and maximum. The
 * constructor hides the wheels the type leaves out and fills each wheel from the year down. It
 * then adds listeners so that turning one wheel refills every wheel after it. An update method
 * narrows its wheel's range only while every wheel before it sits on the bound's own value, then
 * reselects the old value clamped into the new range. A wheel's numbers start at a shifting
 * minimum, so each getter adds the stored minimum to the wheel's index.
 */
package com.meltevel.community.common.weiget.date;

import android.view.View;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.date.adapters.NumericWheelAdapter;
import com.meltevel.community.common.weiget.date.config.PickerConfig;
import com.meltevel.community.common.weiget.date.data.TimeValue;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.date.wheel.WheelView;

import java.util.Calendar;

/**
 * The year / month / day / hour / minute wheels of timepicker_layout, kept within the config's
 * min and max time: a wheel's range follows the wheels before it. Wheels that the type leaves out
 * are hidden and keep the current time's value (clamped).
 */
public class TimePickerView {

    private final PickerConfig config;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;
    /**
     * The first value of each wheel's current range; a wheel's index is its value minus this, and
     * each refill updates it.
     */
    private int yearMin;
    private int monthMin;
    private int dayMin;
    private int hourMin;
    private int minuteMin;

    public TimePickerView(View view, PickerConfig config) {
        this.config = config;
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.minute);
        Type type = config.type;
        // YEAR shows only the year wheel, YEAR_MONTH adds the month, YEAR_MONTH_DAY adds the day,
        // and only ALL shows hour and minute.
        month.setVisibility(type == Type.YEAR ? View.GONE : View.VISIBLE);
        day.setVisibility(type == Type.YEAR || type == Type.YEAR_MONTH ? View.GONE : View.VISIBLE);
        hour.setVisibility(type == Type.ALL ? View.VISIBLE : View.GONE);
        minute.setVisibility(type == Type.ALL ? View.VISIBLE : View.GONE);
        for (WheelView w : new WheelView[]{year, month, day, hour, minute}) {
            w.setCyclic(config.cyclic);
            w.setItemTextColor(config.selectedItemColor);
        }
        TimeValue cur = config.currentTime;
        // Set before the year wheel is used, since getYear and every at-bound check read it.
        yearMin = config.minTime.year;
        year.setViewAdapter(new NumericWheelAdapter(view.getContext(), yearMin, config.maxTime.year, "%d" + config.yearLabel));
        // setCurrentItem clamps the index, so a current year outside the range lands on the
        // nearest end.
        year.setCurrentItem(cur.year - yearMin);
        // Months must be filled before days, days before hours and so on, because each update
        // reads the wheels before it to choose its range.
        updateMonths(cur.month);
        updateDays(cur.day);
        updateHours(cur.hour);
        updateMinutes(cur.minute);
        year.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Each listener refills only the wheels after the changed one, passing their
                // present values so they are kept when still in range.
                updateMonths(getMonth());
                updateDays(getDay());
                updateHours(getHour());
                updateMinutes(getMinute());
            }
        });
        month.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(getDay());
                updateHours(getHour());
                updateMinutes(getMinute());
            }
        });
        day.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateHours(getHour());
                updateMinutes(getMinute());
            }
        });
        hour.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateMinutes(getMinute());
            }
        });
    }

    private boolean atMinYear() {
        return getYear() == config.minTime.year;
    }

    private boolean atMaxYear() {
        return getYear() == config.maxTime.year;
    }

    private boolean atMinMonth() {
        return atMinYear() && getMonth() == config.minTime.month;
    }

    private boolean atMaxMonth() {
        return atMaxYear() && getMonth() == config.maxTime.month;
    }

    private boolean atMinDay() {
        return atMinMonth() && getDay() == config.minTime.day;
    }

    private boolean atMaxDay() {
        return atMaxMonth() && getDay() == config.maxTime.day;
    }

    private boolean atMinHour() {
        return atMinDay() && getHour() == config.minTime.hour;
    }

    private boolean atMaxHour() {
        return atMaxDay() && getHour() == config.maxTime.hour;
    }

    /**
     * Replaces the wheel's items with min..max and selects wanted clamped into that range; for min
     * 3, max 12 and wanted 1 it selects index 0, the value 3. Returns min so the caller can store
     * it as the wheel's offset.
     */
    private int fill(WheelView wheel, int min, int max, int wanted, String format) {
        wheel.setViewAdapter(new NumericWheelAdapter(wheel.getContext(), min, max, format));
        wheel.setCurrentItem(Math.max(min, Math.min(max, wanted)) - min);
        return min;
    }

    private void updateMonths(int wanted) {
        // The range starts at the minimum's month only in the minimum year and ends at the
        // maximum's month only in the maximum year; otherwise it is 1 to 12.
        int min = atMinYear() ? config.minTime.month : 1;
        int max = atMaxYear() ? config.maxTime.month : 12;
        monthMin = fill(month, min, max, wanted, "%02d" + config.monthLabel);
    }

    private void updateDays(int wanted) {
        // The calendar is cleared and set to day 1 of the chosen month (Calendar months start at
        // 0), so getActualMaximum gives that month's length, for example 29 for February 2024.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        int min = atMinMonth() ? config.minTime.day : 1;
        int max = atMaxMonth() ? config.maxTime.day : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayMin = fill(day, min, max, wanted, "%02d" + config.dayLabel);
    }

    private void updateHours(int wanted) {
        int min = atMinDay() ? config.minTime.hour : 0;
        int max = atMaxDay() ? config.maxTime.hour : 23;
        hourMin = fill(hour, min, max, wanted, "%02d" + config.hourLabel);
    }

    private void updateMinutes(int wanted) {
        int min = atMinHour() ? config.minTime.minute : 0;
        int max = atMaxHour() ? config.maxTime.minute : 59;
        minuteMin = fill(minute, min, max, wanted, "%02d" + config.minuteLabel);
    }

    public int getYear() {
        return yearMin + year.getCurrentItem();
    }

    /** 1 to 12 */
    public int getMonth() {
        return monthMin + month.getCurrentItem();
    }

    public int getDay() {
        return dayMin + day.getCurrentItem();
    }

    public int getHour() {
        return hourMin + hour.getCurrentItem();
    }

    public int getMinute() {
        return minuteMin + minute.getCurrentItem();
    }
}
