/*
 * Lists received-amount totals in the shared garsarex_item_cost layout, with the date text as the
 * title and the formatted amount as the label. Each row is tappable through the container's
 * item-child click.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 实收金额统计适配器
 *
 */

public class GarsaRexOfficialReceiptsAdapter
    extends BaseQuickAdapter<GarsaRexStatistics, BaseViewHolder>
{
    public GarsaRexOfficialReceiptsAdapter(@Nullable List<GarsaRexStatistics> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexStatistics item)
    {
        // The title comes from getDateStr, so each row stands for one dated total rather than one
        // fee.
        holder.setText(R.id.tv_title, item.getDateStr());
        holder.setText(R.id.tv_label, AppUtil.formatMoneyDouble(item.getMoney(),true));
        
        // The container gets both the press effect and the click registration, so a tap anywhere
        // on the row reports this position.
        ViewUtils.applyClickEffect(holder.getView(R.id.container));
        holder.addOnClickListener(R.id.container);
    }
}
