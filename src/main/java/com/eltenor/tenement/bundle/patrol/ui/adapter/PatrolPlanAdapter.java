/*
 * Binds patrol plans into clickable cards showing state, type, schedule date, work time and
 * optional label and period lines.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PatrolPlanAdapter extends BaseQuickAdapter<ElvoVioPlan, BaseViewHolder> {

    public PatrolPlanAdapter(List<ElvoVioPlan> data) {
        super(R.layout.item_patrol_mg_plan2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElvoVioPlan item) {
        // Only the created, started and paused states set the label background and the state
        // colour; other states set neither.
        if (item.isCreated()) {
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_normal));
        } else if (item.isStarted()) {
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (item.isPaused()) {
            holder.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_red));
        }

        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvState, item.getStateText());
        holder.setText(R.id.tvType, item.getTypeText());
        holder.setText(R.id.tvDate, item.getScheduleDateStr());
        holder.setText(R.id.tvTime, item.getWorkTime());

        // In this adapter library, setGone with true shows the view, so the label line appears
        // only for a non-empty label name and is hidden otherwise.
        if (!com.meltevel.community.common.util.StringUtils.isEmpty(item.getLabelName())) {
            holder.setGone(R.id.tvLabel, true);
            holder.setText(R.id.tvLabel, item.getLabelName());
        } else {
            holder.setGone(R.id.tvLabel, false);
        }

        // The period follows the same pattern, formatted so that a period of "7" reads "7天一次".
        if (StringUtils.isNotEmpty(item.getPeriod())) {
            holder.setGone(R.id.tvPeriod, true);
            holder.setText(R.id.tvPeriod, String.format("%s天一次", item.getPeriod()));
        } else {
            holder.setGone(R.id.tvPeriod, false);
        }

        // The click effect and the child-click registration both target the card container, so a
        // tap anywhere on the card reaches the screen's child-click handler.
        ViewUtils.applyClickEffect(holder.getView(R.id.llContainer));

        holder.addOnClickListener(R.id.llContainer);
    }
}
