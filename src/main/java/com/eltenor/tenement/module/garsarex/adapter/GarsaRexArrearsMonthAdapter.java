/*
 * Fills one row of the shared garsarex_item_cost layout for each arrears month entry. The period
 * text is the title and the formatted amount is the label. There are no click handlers, so these
 * rows are display only.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsMonth;

import java.util.List;

/**
 * 欠费产生月份统计适配器
 *
 */

public class GarsaRexArrearsMonthAdapter
    extends BaseQuickAdapter<GarsaRexArrearsMonth, BaseViewHolder>
{
    public GarsaRexArrearsMonthAdapter(@Nullable List<GarsaRexArrearsMonth> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsMonth item)
    {
        // The title comes from getPeriodStr rather than a fee name, so this adapter reuses the
        // cost layout for month totals.
        holder.setText(R.id.tv_title, item.getPeriodStr());
        holder.setText(R.id.tv_label, AppUtil.formatMoneyDouble(item.getMoney(), true));
    }
}
