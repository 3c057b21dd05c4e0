/*
 * Lets the user pick a date plus an hour and minute, and returns it to the caller as a "yyyy-MM-dd
 * HH:mm" string in the "date" extra. initView injects the xUtils-annotated views and hides
 * base_relative. initData wires the buttons, resizes the picker spinners and records the incoming
 * "date" extra as the value to hand back on cancel. Confirming formats the pickers, parses the
 * text back and finishes with result code 88 only when that moment is later than now. Back and
 * cancel go through finishWithResult(true), while a tap on otherView simply finishes.
 */
package com.meltevel.intellectualproperty.module.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import butterknife.BindView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.weiget.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 事件处理：日期选择
 */
public class DatePickActivity extends AppActivity {

    private String initialDate;

    @ViewInject(R.id.date_picker)
    private DatePicker datePicker;

    @ViewInject(R.id.time_picker)
    private TimePicker timePicker;

    @ViewInject(R.id.repair_date_sel_ok)
    private Button okButton;
    @BindView(R.id.base_relative)
    RelativeLayout base_relative;
    @ViewInject(R.id.repair_date_sel_cancel)
    private Button cancelButton;

    private String selectedDate;

    @ViewInject(R.id.repair_date_other)
    private View otherView;

    @Override
    public void initView() {
        // Fills the @ViewInject fields (pickers, buttons, otherView); base_relative comes from the
        // ButterKnife binding instead.
        ViewUtils.inject(this);
        base_relative.setVisibility(View.GONE);

    }

    @Override
    public void onInitComplete() {

    }

    @Override
    public void initData() {
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 比较选择的时间是否合法
                finishWithResult(false);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishWithResult(true);
            }
        });

        // Tapping the area outside the picker finishes without setting any result or extra.
        otherView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化日期选择
        datePicker.setCalendarViewShown(false);
        // 设置是24小时制
        timePicker.setIs24HourView(true);
        // 设置datepicker各个部分的大小

        styleDatePickers(datePicker);


        // TimePicker also extends FrameLayout, so the same spinner search applies to its hour and
        // minute spinners.
        styleDatePickers(timePicker);

        // 读取传入的日期
        String defaultDate = getIntent().getStringExtra("date");

        // Null and "" both count as no incoming date; initialDate is what a cancel later hands
        // back.
        if (TextUtils.isEmpty(defaultDate)) {
            System.out.println("isempty");
            this.selectedDate = "";
            this.initialDate = "";
        } else {
            this.selectedDate = defaultDate;
            this.initialDate = defaultDate;

        }
    }

    /**
     * DatePicker and TimePicker both extend FrameLayout; each NumberPicker found inside gets the
     * same fixed size.
     */
    private void styleDatePickers(FrameLayout viewGroup) {
        List<NumberPicker> npList = findNumberPickers((ViewGroup) viewGroup);

        for (NumberPicker np : npList) {
            styleNumberPicker(np);
        }
    }

    private void styleNumberPicker(NumberPicker np) {

        // 45dp wide, -2 is WRAP_CONTENT height, with 5dp left and right margins so the spinners
        // sit evenly spaced.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                UiUtils.dpToPx(this,
                        45), -2);
        llParams.setMargins(UiUtils.dpToPx(
                this, 5), 0, UiUtils.dpToPx(this,
                5), 0);

        np.setLayoutParams(llParams);
    }

    /**
     * Depth-first search that descends only into LinearLayout children. The first nested
     * LinearLayout that yields any NumberPicker ends the search and its list is returned alone, so
     * pickers gathered at the current level or in later siblings are dropped.
     */
    private List<NumberPicker> findNumberPickers(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<NumberPicker>();

        if (null != viewGroup) {

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPickers((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_pick;
    }

    /**
     * Handled as a cancel, so the incoming date is what gets prepared for return.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(true);
        super.onBackPressed();
    }

    // 关闭本Activity，由手机返回键或取消、确定按钮调用
    // 返回键或取消按钮调用时isCancel为true（即用户放弃了对日期的修改），确定按钮调用时为false
    private void finishWithResult(boolean isCancel) {

        Intent intent = new Intent();

        // Cancel puts back the date received in initData unchanged.
        if (isCancel) {
            intent.putExtra("date", initialDate);

        } else {
            selectedDate = formatSelectedDate();

            // Same pattern formatSelectedDate produces, so the parse matches; seconds are dropped,
            // so picking the current minute gives a time at or before now.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date;
            try {
                date = sdf2.parse(selectedDate);
                if (isAfterNow(date)) {
                    intent.putExtra("date", selectedDate);
                    // 设定该Activity成功返回的结果码为88
                    setResult(88, intent);
                } else {
                    // A time not in the future keeps the activity open so the user can pick again;
                    // isAfterNow has already shown a toast if it was in the past.
                    return;
                }
            } catch (ParseException e) {
                // On a parse failure no result is set, and the activity still finishes below.
                e.printStackTrace();
            }
        }

        finish();
    }

    /**
     * @return true表示合法，false表示非法
     */
    private boolean isAfterNow(Date date) {
        long current = System.currentTimeMillis();
        Date curDate = new Date(current);
        // Only a strictly later time passes; an exactly equal millisecond returns false without a
        // toast.
        if (date.getTime() > curDate.getTime()) {
            System.out.println("选的时间大于现在的时间");
            return true;
        } else if (date.getTime() < curDate.getTime()) {
            UiUtils.showToast(this, "上门时间必须大于当前时间");
            return false;
        } else {
            System.out.println("相等");
            return false;
        }
    }

    /**
     * 格式化用户选择的日期和时间，并返回格式化后的日期
     */
    private String formatSelectedDate() {
        // getMonth is zero-based, hence +1; each field below 10 gets a leading zero, e.g. month
        // index 2 and minute 5 give "-03-" and ":05".
        return datePicker.getYear()
                + "-"
                + (datePicker.getMonth() + 1 < 10 ? "0"
                + (datePicker.getMonth() + 1)
                : (datePicker.getMonth() + 1))
                + "-"
                + (datePicker.getDayOfMonth() < 10 ? "0"
                + datePicker.getDayOfMonth() : datePicker
                .getDayOfMonth())
                + " "
                + (timePicker.getCurrentHour() < 10 ? "0"
                + (timePicker.getCurrentHour()) : timePicker
                .getCurrentHour())
                + ":"
                + (timePicker.getCurrentMinute() < 10 ? "0"
                + (timePicker.getCurrentMinute()) : timePicker
                .getCurrentMinute());
    }

}
