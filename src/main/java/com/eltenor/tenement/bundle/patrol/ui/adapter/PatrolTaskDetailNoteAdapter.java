/*
 * Binds each PatrolTaskNote to one row of the patrol_item_task_detail_note layout, filling the
 * name, content and time views from the note's author name, text and preformatted creation date
 * string; the base adapter inflates the layout and calls convert for each row it shows.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class PatrolTaskDetailNoteAdapter extends BaseQuickAdapter<PatrolTaskNote, BaseViewHolder> {
    public PatrolTaskDetailNoteAdapter(@Nullable List<PatrolTaskNote> data) {
        super(R.layout.patrol_item_task_detail_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskNote item) {
        helper.setText(R.id.tv_name, item.getPmuName());
        helper.setText(R.id.tv_content, item.getNote());
        helper.setText(R.id.tv_time, item.getCreateDateStr());
    }
}
