/*
 * Shows a date picker inside a DialogX message dialog and reports the chosen date to a listener.
 * The picker is built into an inflated layout, which the dialog then hosts as its custom view.
 * Pressing OK calls the picker's confirm step, and the picker's time-set callback turns the chosen
 * milliseconds into a Date for the listener. Optional bounds limit the wheels, and two flags
 * choose how fine-grained the selection is.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.eltenor.tenement.base.architecture.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.date.data.Type;

import java.util.Date;

import theme.ThemeSettings;

import com.meltevel.community.common.dialog.listener.DateSelectListener;
import com.meltevel.community.common.weiget.date.TimePickerDialog;
import com.meltevel.community.common.weiget.date.listener.TimeSetListener;

public final class TimePickerHelper {

    /**
     * 显示时间选择器
     */
    public static MessageDialog showTimePicker(@NonNull final AppCompatActivity ctx, String title, Date iniDate, boolean supportMonth, boolean supportDay, final Date minDate, final Date maxDate, final DateSelectListener listener) {
        // A null starting date opens the picker on the current time.
        if (iniDate == null) {
            iniDate = new Date();
        }
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setOnTimeSetListener(new TimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog timepkr, long milliseconds) {
                        Date date = new Date(milliseconds);
                        // listener is called without a null check, so callers must supply one
                        // whenever a date can be picked.
                        listener.onDateSelected(date);
                    }
                })
                .setYearLabel("年")
                .setMonthLabel("月")
                .setDayLabel("日")
                .setHourLabel("时")
                .setMinuteLabel("分")
                .setCyclic(false)
                .setCurrentMillis(iniDate.getTime())
                .setItemColor(ContextCompat.getColor(ctx, R.color.item_label))
                .setSelectedItemColor(ContextCompat.getColor(ctx, R.color.main_color));
        // Each bound is applied only when given, so either end may stay open.
        if (minDate != null) {
            builder.setMinMillis(minDate.getTime());
        }
        if (maxDate != null) {
            builder.setMaxMillis(maxDate.getTime());
        }
        // Without month support the picker shows years only, whatever supportDay says; month
        // support without day support gives year and month.
        if (supportMonth && supportDay) {
            builder.setType(Type.YEAR_MONTH_DAY);
        } else if (!supportMonth) {
            builder.setType(Type.YEAR);
        } else {
            builder.setType(Type.YEAR_MONTH);
        }
        View view = LayoutInflater.from(ctx).inflate(R.layout.timepicker_layout, null);
        // The picker fills this view and the same view is handed to the dialog below, so the
        // picker must be built first.
        final TimePickerDialog timepkr = builder.build(view);

        title = StringUtils.isEmpty(title) ? "" : title;
        MessageDialog dialog = MessageDialog.build(ThemeSettings.getDialogStyle())
                .setTitle(title)
                .setOkButton("确定")
                .setCancelButton("取消")
                .setButtonOrientation(1)
                .setCustomView(new OnBindView<MessageDialog>(view) {
                    // The view is already filled by the picker, so binding needs no extra work.
                    @Override
                    public void onBind(MessageDialog dialog, View v) {

                    }
                })
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        // Returning false lets the dialog close after the selection is confirmed.
                        timepkr.confirm();
                        return false;
                    }
                });
        return dialog.show();
    }

}
