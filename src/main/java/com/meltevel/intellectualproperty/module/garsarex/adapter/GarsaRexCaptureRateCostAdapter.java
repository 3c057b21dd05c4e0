/*
 * Lists GarsaRexCaptureRateCost entries on the shared garsarex_item_cost layout, with the fee name
 * in tv_title and the rate string in tv_label. Each row's container gets a click effect and is
 * then passed to h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateCost;

import java.util.List;

public class GarsaRexCaptureRateCostAdapter extends BaseQuickAdapter<GarsaRexCaptureRateCost, BaseViewHolder> {

    public GarsaRexCaptureRateCostAdapter(@Nullable List<GarsaRexCaptureRateCost> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexCaptureRateCost item) {
        h.r(R.id.tv_title, item.getFeeName());
        // The rate is shown exactly as getRateStr() returns it; unlike the arrears cost rows, no
        // MoneyUtils formatting is applied.
        h.r(R.id.tv_label, item.getRateStr());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
