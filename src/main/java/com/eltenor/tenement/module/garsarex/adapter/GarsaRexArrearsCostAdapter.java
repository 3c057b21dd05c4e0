/*
 * Fills one row of the shared garsarex_item_cost layout for each arrears-cost entry, with the fee
 * name as the title and the amount as the label. The amount is formatted through
 * AppUtil.formatMoneyDouble.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCost;

import java.util.List;

/**
 * 欠费金额统计适配器
 *
 */

public class GarsaRexArrearsCostAdapter
    extends BaseQuickAdapter<GarsaRexArrearsCost, BaseViewHolder>
{
    /**
     * The list goes to BaseQuickAdapter unchanged, along with the single row layout that every
     * item uses.
     */
    public GarsaRexArrearsCostAdapter(@Nullable List<GarsaRexArrearsCost> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsCost item)
    {
        holder.setText(R.id.tv_title, item.getFeeName());
        // The money value is never shown raw; it always passes through the shared formatter.
        holder.setText(R.id.tv_label, AppUtil.formatMoneyDouble(item.getMoney(), true));
    }
}
