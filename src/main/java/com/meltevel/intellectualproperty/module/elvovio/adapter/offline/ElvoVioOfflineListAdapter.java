/*
 * Shows locally stored PatrolSignRecordDB entries in item_patrol_mg_offline_list rows. Each row
 * holds the record's name, its pname value and a labelled sign time.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.offline;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.greendao.entity.PatrolSignRecordDB;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioOfflineListAdapter extends BaseQuickAdapter<PatrolSignRecordDB, BaseViewHolder> {
    public ElvoVioOfflineListAdapter(@Nullable List<PatrolSignRecordDB> data) {
        super(data);
        // The layout id is assigned to y after the super call rather than being passed to the
        // constructor.
        y = R.layout.item_patrol_mg_offline_list;
    }

    @Override
    protected void s(BaseViewHolder holder, PatrolSignRecordDB recordDB) {
        holder.r(R.id.title, recordDB.getName());
        holder.r(R.id.label, recordDB.getPname());
        // The sign time is formatted by StringUtils2.formatTime and prefixed with the fixed
        // "签到时间：" label.
        holder.r(R.id.time, "签到时间：" + StringUtils2.formatTime(recordDB.getSignTime()));
    }
}
