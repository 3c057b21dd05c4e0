package com.eltenor.tenement.base.architecture.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.Calendar;

/**
 * Base of the list filter dialogs (a DialogX CustomDialog): the start and end date pickers. A
 * picked date is handed back as the millis of that day's start, and a picker can clear its date.
 */
public class CommonFilterDialog extends CustomDialog {

    public interface DateSelectListener {
        void onDateSelected(Long selectTime, String label, int startYear, int startMonth, int startDay);

        void onCleared();
    }

    protected final Context context;

    public CommonFilterDialog(Context context) {
        this.context = context;
    }

    /**
     * Picks the start date, no later than endTime; starts at startTime (or today).
     */
    public void showDatePicker(Long startTime, Long endTime, DateSelectListener listener) {
        pick(startTime, null, endTime, listener);
    }

    /**
     * Picks the end date, no earlier than startTime; starts at endTime (or today).
     */
    public void showDatePickerWithSelection(Long startTime, Long endTime, DateSelectListener listener) {
        pick(endTime, startTime, null, listener);
    }

    private void pick(Long current, Long min, Long max, final DateSelectListener listener) {
        Calendar c = Calendar.getInstance();
        if (current != null) {
            c.setTimeInMillis(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            String label = String.format(java.util.Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            listener.onDateSelected(picked.getTimeInMillis(), label, year, month + 1, day);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (min != null) {
            dialog.getDatePicker().setMinDate(min);
        }
        if (max != null) {
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除", (d, which) -> listener.onCleared());
        dialog.show();
    }
}
