/*
 * Registers the router destination /Attendance/Statistics for a screen whose content comes from
 * the statistics layout binding through BaseActivity2; onViewReady adds no setup of its own.
 */
package com.meltevel.intellectualproperty.module.attendance.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.databinding.AttendanceActivityStatisticsBinding;

@Route(path = "/Attendance/Statistics")
public class AttendanceStatisticsActivity extends BaseActivity2<AttendanceActivityStatisticsBinding> {
    @Override
    protected void onViewReady(Bundle savedInstanceState) {

    }
}
