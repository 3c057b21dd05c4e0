/*
 * Lists GarsaRex records on garsarex_query_item_list in one of two modes, fixed at construction by
 * paid. Paid mode passes false to h.n for iv_pay and shows the total with a paid-total caption in
 * item_label colour. Unpaid mode passes true and shows the total with an unpaid-total caption in
 * state_red.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRex;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexListAdapter extends BaseQuickAdapter<GarsaRex, BaseViewHolder> {

    /**
     * Set only in the constructor and read for every row, so all rows of one adapter share one
     * mode.
     */
    private boolean paid;

    public GarsaRexListAdapter(@Nullable List<GarsaRex> data, boolean paid) {
        super(R.layout.garsarex_query_item_list, data);
        this.paid = paid;
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRex item) {
        h.r(R.id.tv_unit_name, item.getHouseInfo());
        h.r(R.id.tv_name, item.getPeopleName());
        h.r(R.id.tv_area_size, "面积：" + item.getAreaSizeStr());

        // The caption and colour must be set together with this h.n call in each branch, so that
        // rows stay consistent when views are reused.
        h.n(R.id.iv_pay, !paid);
        if (paid) {
            h.r(R.id.tv_money_label, "已缴合计：");
            h.s(R.id.tv_money, ContextCompat.getColor(mContext, R.color.item_label));
        } else {
            h.r(R.id.tv_money_label, "未缴合计：");
            h.s(R.id.tv_money, ContextCompat.getColor(mContext, R.color.state_red));
        }
        h.r(R.id.tv_money, MoneyUtils.formatMoney(item.getMoney(), true));
        // btn_call is passed to h.n with whether StringUtils2.isEmpty reports the mobile number as
        // non-empty.
        h.n(R.id.btn_call, !StringUtils2.isEmpty(item.getMobile()));

        ViewUtils.addClickEffect(h.getView(R.id.iv_pay));
        ViewUtils.addClickEffect(h.getView(R.id.btn_call));

        // iv_pay is passed to h.c for every row regardless of paid, and btn_detail gets no click
        // effect.
        h.c(R.id.iv_pay, R.id.btn_detail, R.id.btn_call);
    }
}
