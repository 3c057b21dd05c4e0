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

import dateselect.DateSelectListener;
import picker.TimePickerDialog;
import pickerlistener.OnDateSetListener;

public final class TimePickerHelper {

    /**
     * 显示时间选择器
     */
    public static MessageDialog showTimePicker(@NonNull final AppCompatActivity ctx, String title, Date iniDate, boolean supportMonth, boolean supportDay, final Date minDate, final Date maxDate, final DateSelectListener listener) {
        if (iniDate == null) {
            iniDate = new Date();
        }
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timepkr, long milliseconds) {
                        Date date = new Date(milliseconds);
                        listener.onDateSelected(date);
                    }
                })
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setCurrentMillis(iniDate.getTime())
                .setNormalTextColor(ContextCompat.getColor(ctx, R.color.item_label))
                .setSelectedTextColor(ContextCompat.getColor(ctx, R.color.main_color));
        if (minDate != null) {
            builder.setMinMillis(minDate.getTime());
        }
        if (maxDate != null) {
            builder.setMaxMillis(maxDate.getTime());
        }
        if (supportMonth && supportDay) {
            builder.setType(Type.YEAR_MONTH_DAY);
        } else if (!supportMonth) {
            builder.setType(Type.YEAR);
        } else {
            builder.setType(Type.YEAR_MONTH);
        }
        View view = LayoutInflater.from(ctx).inflate(R.layout.timepicker_layout, null);
        final TimePickerDialog timepkr = builder.build(view);

        title = StringUtils.isEmpty(title) ? "" : title;
        MessageDialog dialog = MessageDialog.Z1(ef.a_2.s())
                .y2(title)
                .s2("确定")
                .j2("取消")
                .h2(1)
                .m2(new OnBindView<MessageDialog>(view) {
                    @Override
                    public void i(MessageDialog dialog, View v) {

                    }
                })
                .u2(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean a(MessageDialog messageDialog, View v) {
                        timepkr.confirm();
                        return false;
                    }
                });
        return dialog.z2();
    }

}
