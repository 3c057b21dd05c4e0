/*
 * Binds each plan to the item_patrol_mg_plan2 row layout for a quick adapter. For every row,
 * convert picks a state label drawable and a text color from whether the plan is created, started
 * or paused. It then fills the title, state, type, date and work time, and passes true or false to
 * n for the label and period fields depending on whether they have content. Finally it hands the
 * container view to ViewUtils.applyClickEffect.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.plan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioPlan;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioPlan2Adapter extends BaseQuickAdapter<ElvoVioPlan, BaseViewHolder> {

    public ElvoVioPlan2Adapter(List<ElvoVioPlan> dataList) {
        super(R.layout.item_patrol_mg_plan2, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElvoVioPlan item) {
        // The three state checks run in this order and only the first true one applies; a plan in
        // none of these states gets no label drawable or color in this call.
        if (item.isCreated()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_normal));
        } else if (item.isStarted()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (item.isPaused()) {
            helper.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
            helper.s(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_red));
        }

        helper.r(R.id.tvTitle, item.getName());
        helper.r(R.id.tvState, item.getStateText());
        helper.r(R.id.tvType, item.getTypeText());
        helper.r(R.id.tvDate, item.getScheduleDateStr());
        helper.r(R.id.tvTime, item.getWorkTime());

        if (!StringUtils.isEmpty(item.getLabelName())) {
            helper.n(R.id.tvLabel, true);
            helper.r(R.id.tvLabel, item.getLabelName());
        } else {
            helper.n(R.id.tvLabel, false);
        }

        if (StringUtils2.isNotEmpty(item.getPeriod())) {
            helper.n(R.id.tvPeriod, true);
            // A period of "3" produces the text "3天一次".
            helper.r(R.id.tvPeriod, String.format("%s天一次", item.getPeriod()));
        } else {
            helper.n(R.id.tvPeriod, false);
        }

        ViewUtils.applyClickEffect(helper.i(R.id.llContainer));
        helper.c(R.id.llContainer);
    }


}
