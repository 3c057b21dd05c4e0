/*
 * Shows the collection rate for each month in the shared garsarex_item_cost layout, with the
 * period as the title and the rate text as the label. Rows are tappable through the container's
 * item-child click.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateMonth;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 全区收费率月份统计适配器
 *
 */

public class GarsaRexCaptureRateMonthAdapter
    extends BaseQuickAdapter<GarsaRexCaptureRateMonth, BaseViewHolder>
{
    public GarsaRexCaptureRateMonthAdapter(@Nullable List<GarsaRexCaptureRateMonth> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexCaptureRateMonth item)
    {
        holder.setText(R.id.tv_title, item.getPeriodStr());
        // The rate is shown as the entity's ready-made string, so any percent formatting happens
        // in the entity.
        holder.setText(R.id.tv_label, item.getRateStr());
        
        // The press effect and the click registration both target the same container id, so the
        // visible feedback matches the reported tap.
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        holder.addOnClickListener(R.id.container);
    }
}
