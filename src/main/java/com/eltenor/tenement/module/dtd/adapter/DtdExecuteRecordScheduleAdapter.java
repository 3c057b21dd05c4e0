/*
 * Draws a vertical step timeline for order processes. Each row shows connector lines, a marker for
 * its done, current or upcoming state, a one-based step number, the state text and an optional
 * time. Styling depends only on the item's flags and its position in the list.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class DtdExecuteRecordScheduleAdapter extends BaseQuickAdapter<DtdOrder.Process, BaseViewHolder> {

    public DtdExecuteRecordScheduleAdapter(@Nullable List<DtdOrder.Process> data) {
        super(R.layout.dtd_item_execute_record_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdOrder.Process item) {
        final int position = helper.getLayoutPosition();

        // The first row hides its upper line and the last row hides its lower line. With four
        // steps, row 0 has no start line and row 3 has no end line.
        helper.setVisible(R.id.v_start_line, helper.getLayoutPosition() > 0);
        helper.setVisible(R.id.v_end_line, helper.getLayoutPosition() < getItemCount() - 1);

        // Each flag shows its own marker. The number text is hidden once a step is executed, so
        // the done icon takes its place.
        helper.setGone(R.id.iv_step_done, item.isExecuted());
        helper.setGone(R.id.v_step_current, item.isExecuting());
        helper.setGone(R.id.v_step_next, item.isNonExecute());
        helper.setGone(R.id.tv_step, !item.isExecuted());
        helper.setText(R.id.tv_step, String.valueOf(position + 1));

        TextView tvState = helper.getView(R.id.tv_state);
        TextPaint tp = tvState.getPaint();
        // The bold setting is written on every branch because the TextPaint belongs to a recycled
        // view and would otherwise carry over from an earlier bind.
        if(item.isNonExecute()){
            helper.setTextColor(R.id.tv_step, ContextCompat.getColor(mContext, R.color.item_label));
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.item_label));
            tp.setFakeBoldText(false);
        } else if(item.isExecuting()){
            helper.setTextColor(R.id.tv_step, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.item_title));
            tp.setFakeBoldText(true);
        } else {
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.item_label));
            tp.setFakeBoldText(false);
        }
        helper.setText(R.id.tv_state, item.getText());

        String time = item.getTimeStr();
        // The time view collapses when the time string is empty.
        helper.setGone(R.id.tv_time, !StringUtils.isEmpty(time));
        helper.setText(R.id.tv_time, time);
    }
}
