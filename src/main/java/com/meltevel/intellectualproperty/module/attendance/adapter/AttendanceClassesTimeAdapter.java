/*
 * Fills rows from attendance_item_classes_time with attendance class entries, one per shift. Each
 * row gets two lines of text. The first is the optional flag text followed by the duty time. The
 * second is the clock time joined to the result text, passed to helper.s with a colour that
 * depends on the result type.
 */
package com.meltevel.intellectualproperty.module.attendance.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceClasses;

import java.util.List;

public class AttendanceClassesTimeAdapter extends BaseQuickAdapter<AttendanceClasses, BaseViewHolder> {
    public AttendanceClassesTimeAdapter(@Nullable List<AttendanceClasses> data) {
        super(R.layout.attendance_item_classes_time, data);
    }

    @Override
    protected void s(BaseViewHolder helper, AttendanceClasses item) {
        // The flag and a trailing space are added only when the flag is non-empty. For example,
        // flag "A" with duty "09:00-18:00" gives "A 09:00-18:00", and an empty flag gives
        // "09:00-18:00".
        StringBuffer workHours = new StringBuffer();
        if(!StringUtils2.isEmpty(item.getFlagStr())){
            workHours.append(item.getFlagStr()).append(" ");
        }
        workHours.append(item.getDutyTime());
        helper.r(R.id.tv_classes_info, workHours.toString());
        // The two strings are joined with no separator, so any spacing has to come from the values
        // themselves.
        helper.r(R.id.tv_clock_info, item.getClockTime() + item.getResultStr());
        // Late and Leave fall through to share the red colour, Normal gets green, and every other
        // type gets the item_label colour. Because this is a switch on an enum, a null result type
        // would throw a NullPointerException here.
        switch (item.getResultType()) {
            case Late:
            case Leave:
                helper.s(R.id.tv_clock_info, ContextCompat.getColor(x, R.color.state_red));
                break;
            case Normal:
                helper.s(R.id.tv_clock_info, ContextCompat.getColor(x, R.color.state_green));
                break;
            default:
                helper.s(R.id.tv_clock_info, ContextCompat.getColor(x, R.color.item_label));
                break;
        }
    }
}
