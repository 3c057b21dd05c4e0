/*
 * Shows one employee's monthly attendance on a calendar: totals, per-day marks, and the punch list
 * for a chosen day. onViewReady reads the group and employee ids, wires the month-change and
 * day-select listeners, and asks the presenter for the current month. The presenter answers
 * through onCalendarLoaded or onLoadFailed. A successful load stores the month in
 * attendanceCalendar, marks each dated record on the calendar, and builds the date-keyed map that
 * later day selections read. loadingHolder wraps the list so it can switch between the punch list
 * and an empty-state message.
 */
package com.meltevel.intellectualproperty.module.attendance.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.LogUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceCalendar;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceCalendarRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.AttendanceActivityCalendarBinding;
import com.meltevel.intellectualproperty.load.empty.AttendanceClockEmptyCallback;
import com.meltevel.intellectualproperty.mvp.attendance.contract.CalendarPresenter;
import com.meltevel.intellectualproperty.mvp.attendance.contract.CalendarView2;
import com.meltevel.intellectualproperty.mvp.attendance.presenter.CalendarPresenterImpl;
import com.meltevel.intellectualproperty.module.attendance.adapter.AttendanceCalendarClockAdapter;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.weiget.AttendanceStatisticsClockItemDecoration;
import com.meltevel.intellectualproperty.weiget.calendar.AttendanceSchemeTransaction;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 月度考勤
 */
@Route(path = "/Attendance/Calendar")
public class AttendanceCalendarActivity extends BaseActivity2<AttendanceActivityCalendarBinding> implements CalendarView2 {

    /**
     * Both ids come from the launching intent and fall back to 0 when the extra is absent; every
     * presenter request passes them unchanged.
     */
    private Long groupId;
    private Long employeeId;
    /**
     * Registered on the recycler view in onViewReady, so every showRecordDetail call depends on
     * onViewReady having run first.
     */
    private LoadService loadingHolder;
    private CalendarPresenter presenter;
    private AttendanceCalendarClockAdapter clockAdapter;

    /**
     * Stays null until the first successful load, which is why day selection checks it before
     * using its record map.
     */
    private AttendanceCalendar attendanceCalendar;

    //一天的月历按钮信息
    private Calendar createCalendarDay(int year, int month, int day, String schemeText, AttendanceSchemeTransaction transaction) {
        Calendar calendar = new Calendar();
        calendar.K(year);
        calendar.C(month);
        calendar.w(day);

        // An empty or null name adds no text scheme. With no transaction as well, the day gets no
        // schemes at all.
        if (!TextUtils.isEmpty(schemeText)) {
            //标记文字保存在第一个
            calendar.addScheme(new Calendar.Scheme(1, 0, schemeText));
        }
        // When the text is missing, this background scheme is the only one, so the first/second
        // positions in these comments only hold when both are added.
        if (transaction != null) {
            //标记背景保存在第二个
            calendar.addScheme(new Calendar.Scheme(2, transaction.getType(), ""));
        }


        return calendar;
    }

    // 更新总月份标签
    private void showMonthLabel(int year, int month) {
        // Only the month is shown and year is unused, so month 3 displays as "(3月)".
        vdb.monthText.setText(String.format("(%d月)", month));
    }

    // 显示当天考勤记录
    private void showRecordDetail(final AttendanceCalendarRecord record) {
        // A null record means no data for the day, for example right after a month switch or a
        // selection with no map entry. It resets the rule and shows the empty view with a fixed
        // message.
        if (record == null) {
            vdb.ruleText.setText("规则：-");
            loadingHolder.showCallback(AttendanceClockEmptyCallback.class);
            // The callback is set after showCallback so the shown empty view gets its message text
            // rewritten.
            loadingHolder.setCallback(AttendanceClockEmptyCallback.class, new ConvertCallback() {
                @Override
                public void convert(Context context, View v) {
                    ((TextView) v.findViewById(R.id.message_text)).setText("没有打卡记录");
                }
            });
            return;
        }
        vdb.ruleText.setText("规则：" + record.getRule());

        // The adapter is built only once, so the layout manager and item decoration are attached
        // only once too. Later calls just swap the data, which keeps decorations from stacking.
        if (clockAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            vdb.recyclerView.setLayoutManager(linearLayoutManager);
            vdb.recyclerView.addItemDecoration(new AttendanceStatisticsClockItemDecoration());
            clockAdapter = new AttendanceCalendarClockAdapter(record.getLogList());
            clockAdapter.o(vdb.recyclerView);
        } else {
            clockAdapter.setNewData(record.getLogList());
        }

        // Having a record does not mean having punches; an empty or null log list shows the
        // record's duty-state text in the empty view instead.
        if (record.getLogList() != null && record.getLogList().size() > 0) {
            loadingHolder.showSuccess();
        } else {
            loadingHolder.showCallback(AttendanceClockEmptyCallback.class);
            loadingHolder.setCallback(AttendanceClockEmptyCallback.class, new ConvertCallback() {
                @Override
                public void convert(Context context, View v) {
                    ((TextView) v.findViewById(R.id.message_text)).setText(record.getDutyStateStr());
                }
            });
        }
    }

    // 更新年月标签
    private void showYearMonthTotal(int year, int month) {
        //小标题
        vdb.summaryTitleText.setText(String.format("%d年%d月汇总", year, month));

    }

    // 加载考勤月历
    private void loadRecords(Date date) {
        // The result arrives asynchronously through onCalendarLoaded or onLoadFailed, not as a
        // return value.
        presenter.getAttendanceCalendar(groupId, employeeId, date);
    }

    @Override
    public void onCalendarLoaded(AttendanceCalendar attendanceCalendar) {
        this.attendanceCalendar = attendanceCalendar;
        // The record map must be built before any day selection, because onCalendarSelect looks
        // records up in it by date key.
        this.attendanceCalendar.buildRecordMap();

        vdb.dutyText.setText(this.attendanceCalendar.getDutyStr());
        vdb.lateText.setText(this.attendanceCalendar.getLateStr());
        vdb.leaveText.setText(this.attendanceCalendar.getLeaveStr());

        vdb.calendarView.f();

        Map<String, Calendar> calendarMap = new HashMap<>();
        // Records missing any of year, month or day are skipped entirely: they get no mark and no
        // detail.
        for (AttendanceCalendarRecord record : this.attendanceCalendar.getRecordList()) {
            Integer year = record.getYearOfDate();
            Integer month = record.getMonthOfDate();
            Integer day = record.getDayOfDate();

            if (year != null && month != null && day != null) {
                AttendanceSchemeTransaction transaction = null;
                // Rest days and records with an invalid status get text only and no colored
                // background; the rest become Normal or Unusual backgrounds.
                if (record.isStatusValid() && !record.isRest()) {
                    transaction = record.isNormal() ? AttendanceSchemeTransaction.Normal : AttendanceSchemeTransaction.Unusual;
                }
                Calendar calendar = createCalendarDay(year, month, day, record.getName(), transaction);

                // Keyed by the Calendar's own string form, so two records on the same date leave
                // only the later one in the map.
                calendarMap.put(calendar.toString(), calendar);

                int curYear = vdb.calendarView.getCurYear();
                int curMonth = vdb.calendarView.getCurMonth();
                int curDay = vdb.calendarView.getCurDay();

                // Only a record falling on the view's current day is shown right away, so a month
                // that excludes that day keeps the empty state set by onMonthChange.
                if (curYear == year && curMonth == month && curDay == day) {
                    showRecordDetail(record);
                }
            }
        }

        // Replaces the calendar's marks with this month's map in one call after the loop.
        vdb.calendarView.setSchemeDate(calendarMap);

        presenter.selectDate(vdb.calendarView.getCurYear(), vdb.calendarView.getCurMonth(), vdb.calendarView.getCurDay());
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        //选中人的groupId
        groupId = getIntent().getLongExtra("groupId", 0L);
        //选中人的员工id
        employeeId = getIntent().getLongExtra("employeeId", 0L);

        RefreshConfig.setup(getContext(), vdb.refreshLayout);
        loadingHolder = LoadingManager.getInstance().register(vdb.recyclerView);
        presenter = new CalendarPresenterImpl(this);

        vdb.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                //小标题
                showYearMonthTotal(year, month);
                //月份选择器
                showMonthLabel(year, month);
                //考勤记录显示区
                showRecordDetail(null);

                // A month change always requests from day 1 of the new month. The initial load in
                // onViewReady passes the current day instead.
                Date date = DateUtils.getDate(year, month, 1);
                loadRecords(date);
            }
        });

        ///  日期选择事件
        vdb.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Selecting before the first load finishes, or after a load that never succeeded,
                // only shows a message.
                if (attendanceCalendar == null) {
                    showMessage("打卡记录为空");
                    return;
                }

                //选中的日期
                Date date = DateUtils.getDate(calendar.n(), calendar.h(), calendar.f());
                // The key uses the "yyyy-MM-dd" pattern, which must match the keys buildRecordMap
                // produced or every lookup misses.
                String key = com.meltevel.community.common.util.DateUtils.format(date, "yyyy-MM-dd");
                //根据日期返回相应的日历记录
                AttendanceCalendarRecord record = (AttendanceCalendarRecord) attendanceCalendar.getRecordMap().get(key);
                // A missing entry is only logged. The null is still passed on so the detail area
                // is reset to its empty state.
                if (record == null) {
                    LogUtil.log(key + "没有考勤记录");
                }
                showRecordDetail(record);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });

        vdb.monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The listeners are attached before this first request, so the labels and the data for the
        // opening month are set up directly here.
        showYearMonthTotal(vdb.calendarView.getCurYear(), vdb.calendarView.getCurMonth());
        showMonthLabel(vdb.calendarView.getCurYear(), vdb.calendarView.getCurMonth());
        loadRecords(DateUtils.getDate(vdb.calendarView.getCurYear(), vdb.calendarView.getCurMonth(), vdb.calendarView.getCurDay()));

    }

    @Override
    public void onLoadFailed(String code, String message) {
        // Only the totals and rule text fall back to placeholders. The calendar marks and
        // attendanceCalendar from the last successful load are left as they were.
        showMessage(message);
        vdb.dutyText.setText("-");
        vdb.lateText.setText("-");
        vdb.leaveText.setText("-");
        vdb.ruleText.setText("规则：-");
    }

    @Override
    public void onDateChanged(int year, int month, int day, int hour, int minute, int second) {

    }

    @Override
    public Context asContext() {
        // Lets the presenter use this activity wherever it needs a Context.
        return this;
    }
}
