/*
 * Binds offline sign-in records into rows of a BaseQuickAdapter list, showing each record's name,
 * its punit name and a formatted sign time.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioOfflineListAdapter extends BaseQuickAdapter<PatrolSignOfflineRecord, BaseViewHolder> {

    public ElvoVioOfflineListAdapter(@Nullable List<PatrolSignOfflineRecord> data) {
        super(data);
        // The one-argument superclass constructor leaves the layout unset, so the row layout is
        // assigned here, before any row view is inflated.
        mLayoutResId = R.layout.item_patrol_mg_offline_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolSignOfflineRecord item) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.label, item.getPunitName());
        holder.setText(R.id.time, "签到时间：" + StringUtils.formatTime(item.getSignTime()));
    }

}
