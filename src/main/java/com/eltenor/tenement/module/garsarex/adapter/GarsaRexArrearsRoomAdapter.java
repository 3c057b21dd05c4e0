/*
 * Fills a row for each house in arrears with the house info, owner name, area, formatted debt and
 * an optional label. The row also exposes call, house-info, detail, QR-code and ask actions. Every
 * action reaches the owner through the item-child click callback, which tells them apart by view
 * id.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 欠费房屋列表适配器
 *
 */

public class GarsaRexArrearsRoomAdapter
    extends BaseQuickAdapter<GarsaRexArrearsRoom, BaseViewHolder>
{
    public GarsaRexArrearsRoomAdapter(@Nullable List<GarsaRexArrearsRoom> data)
    {
        super(R.layout.garsarex_item_arrears_room, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexArrearsRoom item)
    {
        holder.setText(R.id.tv_house_name, item.getHouseInfo());
        // An empty or missing owner name is replaced by a fixed placeholder text, so the name view
        // never stays blank.
        if (!StringUtils.isEmpty(item.getPname()))
            holder.setText(R.id.tv_member_name, item.getPname());
        else
            holder.setText(R.id.tv_member_name, "未找到业主信息");
        holder.setText(R.id.tv_square, item.getAreaSizeStr());
        holder.setText(R.id.tv_money, AppUtil.formatMoneyDouble(item.getMoney(), true));
    
        // setGone shows the label row only when the label text is non-empty and removes it from
        // layout otherwise.
        holder.setGone(R.id.ll_label, !StringUtils.isEmpty(item.getLabel()));
        holder.setText(R.id.tv_label, item.getLabel());
        
        // Only these four views get the press effect; btnCall is made clickable below without one.
        ViewUtils.applyClickEffect(holder.getView(R.id.tv_house_info));
        ViewUtils.applyClickEffect(holder.getView(R.id.tv_detail));
        ViewUtils.applyClickEffect(holder.getView(R.id.tv_qrcode));
        ViewUtils.applyClickEffect(holder.getView(R.id.tv_ask));
        
        // Each id registered here becomes a separate child-click target, so the owner's listener
        // must switch on the view id.
        holder.addOnClickListener(R.id.btnCall);
        holder.addOnClickListener(R.id.tv_house_info);
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.tv_qrcode);
        holder.addOnClickListener(R.id.tv_ask);
    }
}
