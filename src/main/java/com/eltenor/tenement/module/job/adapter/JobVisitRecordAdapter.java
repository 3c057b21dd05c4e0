/*
 * Binds visit records to timeline rows with date, time, name and note. The connector lines depend
 * on where a row sits: the first row has no start line, the last row has no end line, and middle
 * rows show both.
 */
package com.eltenor.tenement.module.job.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;

import java.util.List;

public class JobVisitRecordAdapter extends BaseQuickAdapter<JobVisitRecord, BaseViewHolder> {

    public JobVisitRecordAdapter(@Nullable List<JobVisitRecord> data) {
        super(R.layout.job_item_visit_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobVisitRecord item) {
        // Each text field is set from the record as returned, with no null or "null" check.
        helper.setText(R.id.date_text, item.getDateString());
        helper.setText(R.id.time_text, item.getTimeString());
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.content_text, item.getNote());

        // content_head_line is visible on every row except the first, which hides it with GONE.
        helper.setGone(R.id.content_head_line, helper.getLayoutPosition() != 0);

        // A one-item list only matches this branch, so its single row keeps the end line visible.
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
