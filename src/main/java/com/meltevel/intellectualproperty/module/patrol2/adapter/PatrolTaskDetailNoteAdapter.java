/*
 * Binds task-detail notes to the patrol_item_task_detail_note row. Each note's author name, note
 * text and formatted creation date go to the tv_name, tv_content and tv_time views.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskNote;

import java.util.List;

/**
 * Des：任务详情-备注 Adapter
 */
public class PatrolTaskDetailNoteAdapter extends BaseQuickAdapter<PatrolTaskNote, BaseViewHolder> {
    public PatrolTaskDetailNoteAdapter(@Nullable List<PatrolTaskNote> data) {
        super(R.layout.patrol_item_task_detail_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskNote item) {
        // Values are passed exactly as the getters return them; no fallback is applied for null or
        // empty fields.
        helper.r(R.id.tv_name, item.getPmuName());
        helper.r(R.id.tv_content, item.getNote());
        helper.r(R.id.tv_time, item.getCreateDateStr());
    }
}
