/*
 * Binds JobVisitRecord items to job_item_visit_record rows through BaseQuickAdapter and draws a
 * vertical timeline. The date, time, name and note come from the record's getters. The flags
 * passed for the connector views depend on the row's layout position against the data size.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobVisitRecord;

import java.util.List;

public class JobVisitRecordAdapter extends BaseQuickAdapter<JobVisitRecord, BaseViewHolder> {
    public JobVisitRecordAdapter(@Nullable List<JobVisitRecord> data) {
        super(R.layout.job_item_visit_record, data);
    }

    @Override
    protected void s(BaseViewHolder helper, JobVisitRecord item) {
        // The content_head_line flag is true for every row except position 0.
        helper.r(R.id.date_text, item.getDateString())
                .r(R.id.time_text, item.getTimeString())
                .r(R.id.name_text, item.getName())
                .r(R.id.content_text, item.getNote())
                .n(R.id.content_head_line, helper.getLayoutPosition() != 0);
        // A list with one row takes this first branch, so its end line flag stays true even though
        // it is also the last row.
        if (helper.getLayoutPosition() == 0) {//第一个item,隐藏上一条线
            helper.t(R.id.start_line_view, false).t(R.id.end_line_view, true);
        } else if ((helper.getLayoutPosition() == getData().size() - 1)) {//最后一个item，隐藏下一条线
            helper.t(R.id.start_line_view, true)
                    .t(R.id.end_line_view, false);
        } else {
            helper.t(R.id.start_line_view, true)
                    .t(R.id.end_line_view, true);
        }
    }

}
