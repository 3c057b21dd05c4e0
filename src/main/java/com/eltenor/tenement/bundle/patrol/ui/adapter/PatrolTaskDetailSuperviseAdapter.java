/*
 * Binds each PatrolTaskSupervise record to a row of the patrol_item_task_detail_supervise layout,
 * using the same view ids and getter names as the note detail adapter: author name, note text and
 * preformatted creation date string, set in convert for each row the base adapter shows.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskSupervise;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class PatrolTaskDetailSuperviseAdapter extends BaseQuickAdapter<PatrolTaskSupervise, BaseViewHolder> {
    public PatrolTaskDetailSuperviseAdapter(@Nullable List<PatrolTaskSupervise> data) {
        super(R.layout.patrol_item_task_detail_supervise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskSupervise item) {
        helper.setText(R.id.tv_name, item.getPmuName());
        helper.setText(R.id.tv_content, item.getNote());
        helper.setText(R.id.tv_time, item.getCreateDateStr());
    }
}
