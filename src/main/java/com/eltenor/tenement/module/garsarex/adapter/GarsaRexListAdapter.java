/*
 * Binds house payment summaries for either the paid list or the unpaid list, chosen once when the
 * adapter is built. The paid flag sets the total's label, its colour and whether the pay icon
 * shows. Pay, detail and call taps reach the owner through the item-child click callback.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRex;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 已缴费列表、未缴费列表适配器
 *
 */

public class GarsaRexListAdapter extends BaseQuickAdapter<GarsaRex, BaseViewHolder>
{
    /**
     * The flag is fixed in the constructor, so one adapter instance always draws one mode;
     * switching lists needs a new adapter.
     */
    private boolean paid;
    
    public GarsaRexListAdapter(@Nullable List<GarsaRex> data, boolean paid)
    {
        super(R.layout.garsarex_query_item_list, data);
        this.paid = paid;
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRex item)
    {
        holder.setText(R.id.tv_unit_name, item.getHouseInfo());
        holder.setText(R.id.tv_name, item.getPeopleName());
        holder.setText(R.id.tv_area_size, "面积：" + item.getAreaSizeStr());
        // setGone keeps the pay icon only for the unpaid list (paid false) and removes it from
        // layout for the paid list.
        holder.setGone(R.id.iv_pay, !paid);
        // Paid totals use the neutral item_label colour and unpaid totals use state_red, each with
        // its own label prefix.
        if (paid)
        {
            holder.setText(R.id.tv_money_label, "已缴合计：");
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.item_label));
        } else
        {
            holder.setText(R.id.tv_money_label, "未缴合计：");
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.state_red));
        }
        holder.setText(R.id.tv_money, AppUtil.formatMoneyDouble(item.getMoney(), true));
        
        // The call button shows only when a mobile number is present, so a call tap always has a
        // number behind it.
        holder.setGone(R.id.btn_call, !StringUtils.isEmpty(item.getMobile()));
        
        ViewUtils.applyClickEffect(holder.getView(R.id.iv_pay));
        ViewUtils.applyClickEffect(holder.getView(R.id.btn_call));
        // All three ids report through one child-click listener, and btn_detail is registered even
        // though it gets no press effect here.
        holder.addOnClickListener(R.id.iv_pay, R.id.btn_detail, R.id.btn_call);
    }
}
