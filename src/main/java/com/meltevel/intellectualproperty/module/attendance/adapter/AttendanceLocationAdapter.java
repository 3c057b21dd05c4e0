/*
 * Fills rows from attendance_item_location with attendance addresses. Each row shows the address
 * name in tv_address, and the row's ll_container view id is passed to helper.c.
 */
package com.meltevel.intellectualproperty.module.attendance.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceAddress;

import java.util.List;

public class AttendanceLocationAdapter extends BaseQuickAdapter<AttendanceAddress, BaseViewHolder> {
    public AttendanceLocationAdapter(@Nullable List<AttendanceAddress> data) {
        super(R.layout.attendance_item_location, data);
    }

    @Override
    protected void s(BaseViewHolder helper, AttendanceAddress item) {
        helper.r(R.id.tv_address, item.getName());
        helper.c(R.id.ll_container);
    }
}
