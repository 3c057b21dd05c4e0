/*
 * Holds the options a time picker reads: which wheels show, colours, wrapping, the time range and
 * starting time, button and unit texts, and the listener for the picked time.
 */
package com.meltevel.community.common.weiget.date.config;

import com.meltevel.community.common.weiget.date.data.TimeValue;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.date.listener.TimeSetListener;

/** The settings of a time picker (TimePickerDialog.Builder fills them). */
public class PickerConfig {
    /**
     * Thirty 365-day years in milliseconds, 946,080,000,000, which needs long arithmetic because
     * it passes the int range.
     */
    private static final long YEARS_30 = 30L * 365 * 24 * 60 * 60 * 1000;

    public Type type = Type.ALL;
    public int pickerTheme;
    public int itemColor = 0xFF999999;
    public int selectedItemColor = 0xFF333333;
    public boolean cyclic = true;
    /**
     * The default range and start time come from the clock when the config is created.
     */
    public TimeValue minTime = new TimeValue(System.currentTimeMillis() - YEARS_30);
    public TimeValue maxTime = new TimeValue(System.currentTimeMillis() + YEARS_30);
    public TimeValue currentTime = new TimeValue(System.currentTimeMillis());
    public String title;
    public String cancelText = "取消";
    public String okText = "确定";
    public String yearLabel = "年";
    public String monthLabel = "月";
    public String dayLabel = "日";
    public String hourLabel = "时";
    public String minuteLabel = "分";
    public TimeSetListener timeSetListener;
}
