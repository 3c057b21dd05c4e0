/*
 * Bottom-anchored date and time picker shown as a DialogFragment, whose settings the nested
 * Builder gathers into one PickerConfig before the dialog exists. Builder.build() attaches that
 * config to a new instance. When the fragment makes its dialog, createContentView inflates
 * timepicker_layout, wires the cancel and ok buttons, and builds a TimePickerView from the same
 * config. Ok runs confirm, which turns the wheels' year, month, day, hour and minute into epoch
 * milliseconds, passes them to the configured listener, and closes the dialog. Builder.build(View)
 * puts the wheels on a view the caller owns, so the caller drives confirm.
 */
package com.meltevel.community.common.weiget.date;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.date.config.PickerConfig;
import com.meltevel.community.common.weiget.date.listener.TimeSetListener;
import com.meltevel.community.common.weiget.date.data.TimeValue;
import com.meltevel.community.common.weiget.date.data.Type;

import java.util.Calendar;

/**
 * 时间选择
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener{

    /**
     * Set only through newInstance; a fragment the system re-instantiates has it null, which
     * onCreate checks.
     */
    PickerConfig config;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog that the system recreates has lost its config and listener, so it closes
        // instead of building its picker.
        if (config == null) {
            // Switching off showsDialog first stops DialogFragment from calling onCreateDialog,
            // which would build the picker from the null config.
            setShowsDialog(false);
            dismiss();
        }
        // Keeps the soft keyboard hidden in the host activity's window while the picker is up.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }
    @Override
    public void onResume() {
        super.onResume();

        // Applied here rather than in onCreateDialog so the shown dialog's window is resized: full
        // width, content height, pinned to the bottom edge.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Private, so a config is always attached through one of the Builder's build methods.
     */
    private static TimePickerDialog newInstance(@NonNull PickerConfig config) {
        TimePickerDialog timePickerDialog = new TimePickerDialog();
        timePickerDialog.setConfig(config);
        return timePickerDialog;
    }

    private void setConfig(PickerConfig config) {
        this.config = config;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Cancelable by the back key and by a touch outside the sheet; the style and
        // FEATURE_NO_TITLE keep a title bar out.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        return dialog;
    }


    View createContentView() {

        // A null parent is passed because setContentView on the dialog supplies the parent.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.timepicker_layout, null);

        v.findViewById(R.id.cancel).setOnClickListener(this);
        v.findViewById(R.id.ok).setOnClickListener(this);

        // Stored so confirm can read the wheel values later.
        pickerView = new TimePickerView(v, config);

        return v;
    }


    @Override
    public void onClick(View view) {
        // Only the cancel and ok buttons are registered with this listener.
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            dismiss();
        } else if (viewId == R.id.ok) {
            confirm();
        }
    }

    private TimePickerView pickerView;


    /**
     * Last confirmed time in epoch milliseconds, 0 until confirm runs.
     */
    private long selectedTime;

    public void confirm() {

        // clear() zeroes every field, so seconds and milliseconds end up 0 and the result falls
        // exactly on the picked minute.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();

        calendar.set(Calendar.YEAR, pickerView.getYear());
        // Calendar months are 0-based while the wheel's month is 1-based; picking March gives
        // getMonth() 3, stored as 2.
        calendar.set(Calendar.MONTH, pickerView.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, pickerView.getDay());
        calendar.set(Calendar.HOUR_OF_DAY, pickerView.getHour());
        calendar.set(Calendar.MINUTE, pickerView.getMinute());

        // Computed in the device's default time zone, which Calendar.getInstance() uses.
        selectedTime = calendar.getTimeInMillis();

        // The listener is optional; without one, ok only closes the dialog.
        if (config.timeSetListener != null) {
            config.timeSetListener.onTimeSet(this, selectedTime);
        }

        // Dismissed only after the listener returns, so the listener still gets a live dialog
        // reference. A picker built on a caller's view (build(View)) has no dialog to dismiss.
        if (isAdded()) {
            dismiss();
        }
    }

    /**
     * 配置
     */
    public static class Builder {

        /**
         * One config shared by every setter and passed by reference to each built dialog, so
         * setters called after build() still change that dialog's settings.
         */
        PickerConfig config;

        public Builder() {
            config = new PickerConfig();
        }

        /**
         * 选择类型
         */
        public TimePickerDialog.Builder setType(Type type) {
            config.type = type;
            return this;
        }

        /**
         * 主题
         */
        public TimePickerDialog.Builder setPickerTheme(int pickerTheme) {
            config.pickerTheme = pickerTheme;
            return this;
        }

        /**
         * wheel item 字体颜色
         */
        public TimePickerDialog.Builder setItemColor(int itemColor) {
            config.itemColor = itemColor;
            return this;
        }

        /**
         * 是否是一个循环滚动的滚轮
         */
        public TimePickerDialog.Builder setCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        /**
         * 最小时间
         */
        public TimePickerDialog.Builder setMinMillis(long minMillis) {
            config.minTime = new TimeValue(minMillis);
            return this;
        }

        /**
         * 最大时间
         */
        public TimePickerDialog.Builder setMaxMillis(long maxMillis) {
            config.maxTime = new TimeValue(maxMillis);
            return this;
        }

        /**
         * 选择默认当前时间点
         */
        public TimePickerDialog.Builder setCurrentMillis(long currentMillis) {
            config.currentTime = new TimeValue(currentMillis);
            return this;
        }

        /**
         * 标题
         */
        public TimePickerDialog.Builder setTitle(String title) {
            config.title = title;
            return this;
        }


        /**
         * 取消按钮文字
         */
        public TimePickerDialog.Builder setCancelText(String cancel) {
            config.cancelText = cancel;
            return this;
        }

        /**
         * 确定按钮文字
         */
        public TimePickerDialog.Builder setOkText(String ok) {
            config.okText = ok;
            return this;
        }

        /**
         * 年标签
         */
        public TimePickerDialog.Builder setYearLabel(String yearlabel) {
            config.yearLabel = yearlabel;
            return this;
        }

        /**
         * 月标签
         */
        public TimePickerDialog.Builder setMonthLabel(String monthLabel) {
            config.monthLabel = monthLabel;
            return this;
        }




        /**
         * 设置时间监听
         */
        public TimePickerDialog.Builder setOnTimeSetListener(TimeSetListener listener) {
            config.timeSetListener = listener;
            return this;
        }

        /**
         * 日、时、分标签
         */
        public TimePickerDialog.Builder setDayLabel(String dayLabel) {
            config.dayLabel = dayLabel;
            return this;
        }

        public TimePickerDialog.Builder setHourLabel(String hourLabel) {
            config.hourLabel = hourLabel;
            return this;
        }

        public TimePickerDialog.Builder setMinuteLabel(String minuteLabel) {
            config.minuteLabel = minuteLabel;
            return this;
        }

        /**
         * 选中项字体颜色
         */
        public TimePickerDialog.Builder setSelectedItemColor(int selectedItemColor) {
            config.selectedItemColor = selectedItemColor;
            return this;
        }

        public TimePickerDialog build() {
            // Returns the dialog without showing it; the caller shows it through a
            // FragmentManager.
            return TimePickerDialog.newInstance(config);
        }

        /**
         * The wheels on a timepicker_layout view that the caller shows in its own dialog; the
         * caller's confirm button calls {@link TimePickerDialog#confirm()}.
         */
        public TimePickerDialog build(View view) {
            TimePickerDialog dialog = TimePickerDialog.newInstance(config);
            // Assigned here because this instance never creates its own dialog, so
            // createContentView, the only other place that sets pickerView, never runs.
            dialog.pickerView = new TimePickerView(view, config);
            return dialog;
        }
    }
}
