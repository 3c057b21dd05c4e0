/*
 * Shows each fee's collection rate in the shared garsarex_item_cost layout, with the fee name as
 * the title and the rate text as the label. Each row is tappable, and taps reach the owner through
 * the container's item-child click.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateCost;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 全区收费率费用统计适配器
 *
 */

public class GarsaRexCaptureRateCostAdapter
    extends BaseQuickAdapter<GarsaRexCaptureRateCost, BaseViewHolder>
{
    public GarsaRexCaptureRateCostAdapter(@Nullable List<GarsaRexCaptureRateCost> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexCaptureRateCost item)
    {
        holder.setText(R.id.tv_title, item.getFeeName());
        // The label shows getRateStr as given, without the money formatter that the arrears
        // adapters use.
        holder.setText(R.id.tv_label, item.getRateStr());
        
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        // The owner gets the row position from the child-click callback and uses it to find which
        // fee was tapped.
        holder.addOnClickListener(R.id.container);
    }
}
