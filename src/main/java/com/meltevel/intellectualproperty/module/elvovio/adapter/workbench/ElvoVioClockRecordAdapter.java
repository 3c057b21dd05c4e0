/*
 * Binds each clock record to a list row, showing its formatted plan time as the title and its plan
 * name as the label, and makes the row container clickable with its position.
 */
package com.meltevel.intellectualproperty.module.elvoVio.adapter.workbench;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * 巡更管理-考勤点打卡记录
 *
 */
public class ElvoVioClockRecordAdapter extends BaseAdapter<ElvoVioClock.Record> {


    @Override
    public void convert(BaseHolder holder, ElvoVioClock.Record data, int position) {
        holder.setText(R.id.title, StringUtils2.format(data.getPlanTimeStr()));
        holder.setText(R.id.label, StringUtils2.format(data.getPlanName()));
        // A fresh listener built from the current position is set on every bind, so a reused row
        // does not keep an earlier item's position.
        holder.setOnClickListener(R.id.container, new ItemPosition(position));
    }

    protected ElvoVioClockRecordAdapter() {
        super(null, null, 0);
    }
}
