/*
 * Binds each building's collection figures into the garsarex_item_unit_cost layout, which shows
 * two rates side by side. Each row can be tapped through the container's item-child click.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateUnit;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 全区收费率楼栋统计适配器
 *
 */

public class GarsaRexCaptureRateUnitAdapter
    extends BaseQuickAdapter<GarsaRexCaptureRateUnit, BaseViewHolder>
{
    public GarsaRexCaptureRateUnitAdapter(@Nullable List<GarsaRexCaptureRateUnit> data)
    {
        // This adapter alone uses the unit layout, because it needs the two separate rate views.
        super(R.layout.garsarex_item_unit_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexCaptureRateUnit item)
    {
        holder.setText(R.id.tv_title, item.getName());
        // tv_rate_member takes getBurRateStr and tv_rate_money takes getRateStr; swapping them
        // would put each rate under the wrong heading.
        holder.setText(R.id.tv_rate_member, item.getBurRateStr());
        holder.setText(R.id.tv_rate_money, item.getRateStr());
        
        // The whole row container is the tap target reported to the owner's child-click listener.
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        holder.addOnClickListener(R.id.container);
    }
}
