/*
 * Lists GarsaRexArrearsMonth entries on the shared garsarex_item_cost layout. The period string
 * goes to tv_title, and the money, formatted by MoneyUtils.formatMoney with true, goes to
 * tv_label; no click effect or h.c call is made here.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsMonth;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

public class GarsaRexArrearsMonthAdapter extends BaseQuickAdapter<GarsaRexArrearsMonth, BaseViewHolder> {

    public GarsaRexArrearsMonthAdapter(@Nullable List<GarsaRexArrearsMonth> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsMonth item) {
        h.r(R.id.tv_title, item.getPeriodStr());
        // Uses the same formatting call as the arrears cost adapters, so money in these lists is
        // shown the same way.
        h.r(R.id.tv_label, MoneyUtils.formatMoney(item.getMoney(), true));
    }
}
