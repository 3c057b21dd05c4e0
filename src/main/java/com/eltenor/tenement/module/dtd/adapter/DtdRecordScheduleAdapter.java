/*
 * Draws a step timeline of work-order process nodes with connector lines, a circle marker, the
 * node name and an optional time. The last node in the list is marked as current.
 */
package com.eltenor.tenement.module.dtd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderProcess;
import com.meltevel.community.common.util.StringUtils;

public class DtdRecordScheduleAdapter extends BaseQuickAdapter<WorkOrderProcess, BaseViewHolder> {

    protected DtdRecordScheduleAdapter() {
        // It passes 0 as the layout id, so item layouts come from elsewhere.
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderProcess item) {
        helper.setVisible(R.id.v_start_line, helper.getLayoutPosition() > 0);
        helper.setVisible(R.id.v_end_line, helper.getLayoutPosition() < getItemCount() - 1);

        // With three nodes, only the node at position 2 gets the current circle, and nodes 0 and 1
        // get the normal one.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_current);
        } else {
            helper.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_normal);
        }
        helper.setText(R.id.tv_state, item.getNodeName());

        String time = item.getTimeStr();
        // The time view collapses when the time string is empty.
        helper.setGone(R.id.tv_time, !StringUtils.isEmpty(time));
        helper.setText(R.id.tv_time, time);
    }
}
