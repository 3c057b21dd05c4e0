package com.meltevel.community.common.weiget.date.listener;

import com.meltevel.community.common.weiget.date.TimePickerDialog;

/** The time picked when the picker is confirmed. */
public interface TimeSetListener {
    void onTimeSet(TimePickerDialog dialog, long millseconds);
}
