/*
 * Fills one row of the shared garsarex_item_cost layout for each arrears-detail entry, with the
 * fee name as the title and the formatted amount as the label. It uses the same layout and view
 * ids as the arrears-cost adapter.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCostDetail;

import java.util.List;

/**
 * 物业费欠费明细适配器
 */
public class GarsaRexArrearsCostDetailAdapter extends BaseQuickAdapter<GarsaRexArrearsCostDetail, BaseViewHolder>
{
    /**
     * One row layout serves every item, and the caller's list goes straight to the base adapter.
     */
    public GarsaRexArrearsCostDetailAdapter(@Nullable List<GarsaRexArrearsCostDetail> data)
    {
        super(R.layout.garsarex_item_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsCostDetail item)
    {
        holder.setText(R.id.tv_title, item.getFeeName());
        // The amount goes through AppUtil.formatMoneyDouble with the same flag as the sibling cost
        // adapters, so all of them show money the same way.
        holder.setText(R.id.tv_label, AppUtil.formatMoneyDouble(item.getMoney(), true));
    }
}
