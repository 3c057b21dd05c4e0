/*
 * Shows PatrolTaskNote entries as a timeline: each row gets date, time, author and note text, and
 * convert toggles the connector lines around the row's marker by position, so the line opens at
 * the first row and closes at the last.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class PatrolTaskNoteAdapter extends BaseQuickAdapter<PatrolTaskNote, BaseViewHolder> {
    public PatrolTaskNoteAdapter(@Nullable List<PatrolTaskNote> data) {
        super(R.layout.patrol_item_task_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskNote item) {
        helper.setText(R.id.date_text, item.getDateString());
        helper.setText(R.id.time_text, item.getTimeString());
        helper.setText(R.id.name_text, item.getPmuName());
        helper.setText(R.id.content_text, item.getNote());
        // setGone keeps the view when its flag is true, so the head line shows on every row except
        // the first.
        helper.setGone(R.id.content_head_line, helper.getLayoutPosition() != 0);
        // Position 0 is checked first, so a one-item list keeps its end line and hides only the
        // start line.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.start_line_view, false);
            helper.setVisible(R.id.end_line_view, true);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.start_line_view, true);
            helper.setVisible(R.id.end_line_view, false);
        } else {
            helper.setVisible(R.id.start_line_view, true);
            helper.setVisible(R.id.end_line_view, true);
        }
    }
}
