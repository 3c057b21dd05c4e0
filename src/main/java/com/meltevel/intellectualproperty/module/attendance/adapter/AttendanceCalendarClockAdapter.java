/*
 * Fills rows from attendance_item_calendar_clock with the entries of an attendance calendar log
 * list. For each entry, s passes three strings to helper.r against fixed text view ids: the short
 * time, the result wrapped in a 签到 label, and the type text.
 */
package com.meltevel.intellectualproperty.module.attendance.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceCalendarRecord;

import java.util.List;

public class AttendanceCalendarClockAdapter extends BaseQuickAdapter<AttendanceCalendarRecord.AttendanceCalendarLog, BaseViewHolder> {
    public AttendanceCalendarClockAdapter(@Nullable List<AttendanceCalendarRecord.AttendanceCalendarLog> data) {
        super(R.layout.attendance_item_calendar_clock, data);
    }

    @Override
    protected void s(BaseViewHolder helper, AttendanceCalendarRecord.AttendanceCalendarLog item) {
        helper.r(R.id.clock_time_text, item.getSimpleTime());
        // The result is placed inside full-width brackets. For example, a result of "late" is
        // shown as 签到（late）.
        helper.r(R.id.state_text, String.format("签到（%s）", item.getResult()));
        helper.r(R.id.type_text, item.getTypeStr());
    }
}
