/*
 * Fills one card per charge entry with a numbered fee name, a state text coloured by the state
 * code, the payable amount, date, area, rate and fee type, and the breach, relief and offset
 * amounts. It registers no click listeners.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexChargeDetail;

import java.util.List;

/**
 * 收费明细适配器
 *
 */

public class GarsaRexChargeDetailAdapter
    extends BaseQuickAdapter<GarsaRexChargeDetail, BaseViewHolder>
{
    public GarsaRexChargeDetailAdapter(@Nullable List<GarsaRexChargeDetail> data)
    {
        super(R.layout.garsarex_query_item_charge_detail, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexChargeDetail item)
    {
        // The number is the layout position plus one, so the first row reads "1、" before its fee
        // name and the third reads "3、".
        holder.setText(R.id.title_text, (holder.getLayoutPosition() + 1) + "、" + item.getFeeName());
        holder.setText(R.id.state_text, item.getStateStr());
        // State code 1 colours the state text state_red; every other code, including 0 or unknown
        // values, uses item_label.
        if (item.getState() == 1)
            holder.setTextColor(R.id.state_text, ContextCompat.getColor(mContext, R.color.state_red));
        else
            holder.setTextColor(R.id.state_text, ContextCompat.getColor(mContext, R.color.item_label));
        // Every amount on the card, here and for the breach, relief and offset values, goes
        // through the same money formatter.
        holder.setText(R.id.pay_of_money_text, AppUtil.formatMoneyDouble(item.getPayOfMoney(), true));
        holder.setText(R.id.time_text, item.getDateStr());
        holder.setText(R.id.quantity_text, item.getAreaSizeStr());
        // money_text shows getRateStr rather than an amount, so this view holds the rate string.
        holder.setText(R.id.money_text, item.getRateStr());
        holder.setText(R.id.type_text, item.getFeeTypeStr());
        holder.setText(R.id.breach_of_money_text, AppUtil.formatMoneyDouble(item.getBreachMoney(), true));
        holder.setText(R.id.relief_of_money_text, AppUtil.formatMoneyDouble(item.getReliefMoney(), true));
        holder.setText(R.id.offset_of_money_text, AppUtil.formatMoneyDouble(item.getOffsetMoney(), true));
    }
}
