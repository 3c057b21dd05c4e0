/*
 * Shows the app's common dialogs through static methods: message and confirm boxes built on
 * DialogX MessageDialog, a text input built on DialogX InputDialog, and date, date-time and
 * time-range pickers built on the platform picker dialogs. Every picker starts from one Calendar
 * that initialCalendar creates, with the given date clamped into the bounds. That same Calendar
 * object is captured by the listeners, so each dialog in a chain adds its fields to it. The user's
 * choice reaches the caller only through the listener or callback, after the last dialog in the
 * chain is confirmed.
 */
package com.meltevel.community.common.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.meltevel.community.common.dialog.listener.DateSelectListener;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import java.util.Calendar;
import java.util.Date;

import mi.DateRangeCallback;

/**
 * The app's common dialogs: messages and confirmations (DialogX MessageDialog, which the caller
 * gives its button listeners), a text input (DialogX InputDialog) and date / date-time pickers.
 */
public class DialogHelper {

    /**
     * This class holds only static helpers and is never instantiated.
     */
    private DialogHelper() {
    }

    /** A message with one button (none when okText is empty). */
    public static MessageDialog showMessageDialog(Activity activity, CharSequence title, CharSequence message, CharSequence okText) {
        // The null cancel text passes through emptyToNull unchanged, so the dialog gets no cancel
        // button.
        return showMessageDialog(activity, title, message, okText, null);
    }

    /** A message with an ok and a cancel button; the caller adds the listeners. */
    public static MessageDialog showMessageDialog(Activity activity, CharSequence title, CharSequence message,
                                                  CharSequence okText, CharSequence cancelText) {
        // Empty button texts are turned into null, so an empty string and a null string are
        // handled the same way.
        MessageDialog dialog = MessageDialog.build()
                .setTitle(title)
                .setMessage(message)
                .setOkButton(emptyToNull(okText))
                .setCancelButton(emptyToNull(cancelText));
        // The dialog is already showing when it is returned, and the caller attaches its button
        // listeners afterwards.
        dialog.show(activity);
        return dialog;
    }

    /** A question the user confirms or cancels; the caller adds the ok listener. */
    public static MessageDialog showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
                                                  CharSequence okText, CharSequence cancelText) {
        // A confirm dialog is the same two-button message dialog. The only difference is the name,
        // which shows intent.
        return showMessageDialog(activity, title, message, okText, cancelText);
    }

    /**
     * A text input. With {@code required} an empty text is refused (the dialog stays open);
     * the listener gets the text when the user confirms.
     */
    public static InputDialog showInputDialog(final Activity activity, CharSequence title, final boolean required,
                                              String hint, final InputConfirmListener listener) {
        // The title and the button labels are set here. No message is given, and the OK label is
        // set again below together with its listener.
        InputDialog dialog = new InputDialog(title, null, "确定", "取消");
        dialog.setInputHintText(hint);
        dialog.setOkButton("确定", new OnInputDialogButtonClickListener<InputDialog>() {
            @Override
            public boolean onClick(InputDialog d, View v, String inputStr) {
                // A null input is treated as empty and the input is trimmed. With required set, an
                // input of only spaces is therefore refused, and the listener always receives the
                // trimmed text.
                String text = inputStr == null ? "" : inputStr.trim();
                if (required && text.isEmpty()) {
                    Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
                    // Returning true keeps the input dialog open so the user can type again.
                    // Returning false below lets it close after the listener has run.
                    return true;
                }
                if (listener != null) {
                    listener.onConfirm(text);
                }
                return false;
            }
        });
        dialog.show(activity);
        return dialog;
    }

    /**
     * This overload shows a whole date, with no lower or upper bound.
     */
    public static void showDatePicker(Activity activity, String title, Date date, DateSelectListener listener) {
        showDatePicker(activity, title, date, true, null, null, listener);
    }

    /**
     * This overload shows a whole date and applies only an upper bound.
     */
    public static void showDatePicker(Activity activity, String title, Date date, Date maxDate, DateSelectListener listener) {
        showDatePicker(activity, title, date, true, null, maxDate, listener);
    }

    public static void showDatePicker(Activity activity, String title, Date date, Date minDate, Date maxDate,
                                      DateSelectListener listener) {
        showDatePicker(activity, title, date, true, minDate, maxDate, listener);
    }

    /**
     * A date picker within [minDate, maxDate] (either may be null). With {@code showDay} false a month
     * is picked: the date handed back is the first day of that month. The time of day of the given
     * date is kept.
     */
    public static void showDatePicker(Activity activity, String title, Date date, final boolean showDay,
                                      Date minDate, Date maxDate, final DateSelectListener listener) {
        // The listener below captures this Calendar. Only the date fields are overwritten, so the
        // hour and minute of the given date survive into the result.
        final Calendar calendar = initialCalendar(date, minDate, maxDate);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based, as Calendar expects, so it is passed on
                // unchanged. With showDay false, choosing day 17 of a month hands back day 1 of
                // that month.
                calendar.set(year, month, showDay ? dayOfMonth : 1);
                if (listener != null) {
                    listener.onDateSelected(calendar.getTime());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker's start date was already clamped by initialCalendar, so it lies inside the
        // bounds applied here.
        limit(dialog.getDatePicker(), minDate, maxDate);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * This overload calls the one below with the same arguments, leaving out mode.
     */
    public static void showDateTimePicker(Activity activity, DialogX.IMPL_MODE mode, String title, Date date,
                                          Date minDate, Date maxDate, DateSelectListener listener) {
        showDateTimePicker(activity, title, date, minDate, maxDate, listener);
    }

    /** A date picker followed by a time picker; the listener gets both together. */
    public static void showDateTimePicker(final Activity activity, final String title, Date date, Date minDate,
                                          Date maxDate, final DateSelectListener listener) {
        // One Calendar carries the chosen day from the date dialog into the time dialog.
        final Calendar calendar = initialCalendar(date, minDate, maxDate);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time dialog opens only after a date is set, starting from the hour and
                // minute of the initial date, on a 24-hour clock.
                calendar.set(year, month, dayOfMonth);
                TimePickerDialog timeDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds are cleared, so the result falls exactly on the
                        // chosen minute.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        if (listener != null) {
                            listener.onDateSelected(calendar.getTime());
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timeDialog.setTitle(title);
                timeDialog.show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The bounds restrict the day only; the time picker has no limits.
        limit(dialog.getDatePicker(), minDate, maxDate);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * A time range on one day: the day, then the start and the end time. The callback gets start and
     * end in milliseconds and their times of day in minutes. {@code date} (milliseconds, 0 for now)
     * is where the pickers start.
     */
    public static void showDatePicker(final Activity activity, final String title, long date,
                                      final DateRangeCallback callback) {
        // A date of 0 or less starts the pickers at the current time. No bounds are applied in
        // this method.
        final Calendar start = initialCalendar(date > 0 ? new Date(date) : null, null, null);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Seconds and milliseconds are cleared here, so both start and end fall exactly on
                // a minute.
                start.set(year, month, dayOfMonth);
                start.set(Calendar.SECOND, 0);
                start.set(Calendar.MILLISECOND, 0);
                TimePickerDialog startDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int startHour, int startMinute) {
                        start.set(Calendar.HOUR_OF_DAY, startHour);
                        start.set(Calendar.MINUTE, startMinute);
                        // End is cloned only after the start time is set, so it shares start's
                        // day. The end picker opens at the start time. As an example, a start of
                        // 9:30 and an end of 17:15 give 570 and 1035 minutes.
                        final Calendar end = (Calendar) start.clone();
                        TimePickerDialog endDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int endHour, int endMinute) {
                                end.set(Calendar.HOUR_OF_DAY, endHour);
                                end.set(Calendar.MINUTE, endMinute);
                                if (callback != null) {
                                    callback.onSelected(start.getTimeInMillis(), end.getTimeInMillis(),
                                            startHour * 60 + startMinute, endHour * 60 + endMinute);
                                }
                            }
                        }, startHour, startMinute, true);
                        endDialog.setTitle(title);
                        endDialog.show();
                    }
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true);
                startDialog.setTitle(title);
                startDialog.show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // Unlike the other pickers, this date dialog gets no limit call.
        dialog.setTitle(title);
        dialog.show();
    }

    /** The picker starts at the given date (now when null), moved into [minDate, maxDate]. */
    static Calendar initialCalendar(Date date, Date minDate, Date maxDate) {
        // If the given date is before minDate it becomes minDate, and if it is after maxDate it
        // becomes maxDate. When minDate is after maxDate, maxDate wins because it is checked last.
        Date start = date != null ? date : new Date();
        if (minDate != null && start.before(minDate)) {
            start = minDate;
        }
        if (maxDate != null && start.after(maxDate)) {
            start = maxDate;
        }
        // The Calendar uses the device's default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        return calendar;
    }

    /**
     * A null bound is skipped, so that side of the picker stays open.
     */
    private static void limit(DatePicker picker, Date minDate, Date maxDate) {
        if (minDate != null) {
            picker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTime());
        }
    }

    /**
     * Null and the empty string both come back as null.
     */
    private static CharSequence emptyToNull(CharSequence text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
