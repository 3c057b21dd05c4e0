/*
 * Fills a row for each house with the house info, owner name, area and a date string. The whole
 * row and a call button are tappable, and taps reach the owner through the item-child click
 * callback. Unlike the room adapter, it shows no amount.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoomAndCost;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 欠费房屋及费用适配器
 *
 */

public class GarsaRexArrearsRoomAndCostAdapter
    extends BaseQuickAdapter<GarsaRexArrearsRoomAndCost, BaseViewHolder>
{
    public GarsaRexArrearsRoomAndCostAdapter(@Nullable List<GarsaRexArrearsRoomAndCost> data)
    {
        super(R.layout.garsarex_item_arrears_room_and_cost, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsRoomAndCost item)
    {
        holder.setText(R.id.tv_house_name, item.getHouseInfo());
        // An empty owner name is replaced by the same placeholder text that the room adapter uses.
        if (!StringUtils.isEmpty(item.getPname()))
            holder.setText(R.id.tv_member_name, item.getPname());
        else
            holder.setText(R.id.tv_member_name, "未找到业主信息");
        holder.setText(R.id.tv_square, item.getAreaSizeStr());
        holder.setText(R.id.tv_time, item.getDateStr());
        
        // The whole container gets the press effect and a click listener, so a tap anywhere on the
        // row except the call button is reported as ll_container.
        ViewUtils.applyClickEffect(holder.getView(R.id.ll_container));
        
        holder.addOnClickListener(R.id.ll_container);
        holder.addOnClickListener(R.id.btnCall);
    }
}
