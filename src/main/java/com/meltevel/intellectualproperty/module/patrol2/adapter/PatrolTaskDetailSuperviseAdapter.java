/*
 * Binds supervision records on the task detail to the patrol_item_task_detail_supervise row. Each
 * record's author name, note text and formatted creation date go to the tv_name, tv_content and
 * tv_time views.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskSupervise;

import java.util.List;

/**
 * Des：任务详情-督导记录 Adapter
 */
public class PatrolTaskDetailSuperviseAdapter extends BaseQuickAdapter<PatrolTaskSupervise, BaseViewHolder> {
    public PatrolTaskDetailSuperviseAdapter(@Nullable List<PatrolTaskSupervise> data) {
        super(R.layout.patrol_item_task_detail_supervise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskSupervise item) {
        // Getter results are passed unchanged, so empty fields reach the views as they are.
        helper.r(R.id.tv_name, item.getPmuName());
        helper.r(R.id.tv_content,item.getNote());
        helper.r(R.id.tv_time,item.getCreateDateStr());
    }
}
