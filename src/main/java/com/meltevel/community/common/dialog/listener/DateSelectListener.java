package com.meltevel.community.common.dialog.listener;

import java.util.Date;

/** The date (and time) that a DialogHelper picker hands back when the user confirms. */
public interface DateSelectListener {
    void onDateSelected(Date date);
}
