/*
 * Lists GarsaRexCaptureRateUnit entries with the unit name as tv_title and two rate strings in
 * separate columns. Each row's container gets a click effect and is then passed to h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateUnit;

import java.util.List;

public class GarsaRexCaptureRateUnitAdapter extends BaseQuickAdapter<GarsaRexCaptureRateUnit, BaseViewHolder> {

    public GarsaRexCaptureRateUnitAdapter(@Nullable List<GarsaRexCaptureRateUnit> data) {
        // Uses its own garsarex_item_unit_cost layout with two rate columns: getBurRateStr()
        // goes to tv_rate_member and getRateStr() goes to tv_rate_money.
        super(R.layout.garsarex_item_unit_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexCaptureRateUnit item) {
        h.r(R.id.tv_title, item.getName());
        // Both rate strings are bound as returned, with no formatting or empty check on either
        // column.
        h.r(R.id.tv_rate_member, item.getBurRateStr());
        h.r(R.id.tv_rate_money, item.getRateStr());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
