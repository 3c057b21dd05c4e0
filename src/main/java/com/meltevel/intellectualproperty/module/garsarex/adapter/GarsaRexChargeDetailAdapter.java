/*
 * Lists GarsaRexChargeDetail entries on garsarex_query_item_charge_detail as numbered fee rows.
 * The state text is coloured by the numeric state, and the pay, breach, relief and offset amounts
 * are formatted by MoneyUtils.formatMoney; date, quantity, rate and fee type are shown as
 * returned.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexChargeDetail;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexChargeDetailAdapter extends BaseQuickAdapter<GarsaRexChargeDetail, BaseViewHolder> {
    public GarsaRexChargeDetailAdapter(@Nullable List<GarsaRexChargeDetail> data) {
        super(R.layout.garsarex_query_item_charge_detail, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexChargeDetail item) {
        // The expression is evaluated left to right, so getLayoutPosition() + 1 is int addition
        // before any string concatenation; for example, position 2 with fee name Water gives
        // 3、Water.
        h.r(R.id.title_text, h.getLayoutPosition() + 1 + "、" + item.getFeeName());
        h.r(R.id.state_text, item.getStateStr());
        // Only state 1 gets state_red; any other value, including 0 or an unknown code, gets
        // item_label.
        if (item.getState() == 1) {
            h.s(R.id.state_text, ContextCompat.getColor(mContext, R.color.state_red));
        } else {
            h.s(R.id.state_text, ContextCompat.getColor(mContext, R.color.item_label));
        }
        h.r(R.id.pay_of_money_text, MoneyUtils.formatMoney(item.getPayOfMoney(), true));
        h.r(R.id.time_text, item.getDateStr());
        h.r(R.id.quantity_text, item.getAreaSizeStr());
        // money_text receives the rate string, not a MoneyUtils amount.
        h.r(R.id.money_text, item.getRateStr());
        h.r(R.id.type_text, item.getFeeTypeStr());
        h.r(R.id.breach_of_money_text, MoneyUtils.formatMoney(item.getBreachMoney(), true));
        h.r(R.id.relief_of_money_text, MoneyUtils.formatMoney(item.getReliefMoney(), true));
        h.r(R.id.offset_of_money_text, MoneyUtils.formatMoney(item.getOffsetMoney(), true));
    }
}
