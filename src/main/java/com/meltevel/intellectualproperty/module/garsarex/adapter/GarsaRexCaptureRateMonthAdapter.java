/*
 * Lists GarsaRexCaptureRateMonth entries on the shared garsarex_item_cost layout, with the period
 * string as tv_title and the ready-made rate string as tv_label. Each row's container gets a click
 * effect and is then passed to h.c.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateMonth;

import java.util.List;

public class GarsaRexCaptureRateMonthAdapter extends BaseQuickAdapter<GarsaRexCaptureRateMonth, BaseViewHolder> {

    public GarsaRexCaptureRateMonthAdapter(@Nullable List<GarsaRexCaptureRateMonth> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexCaptureRateMonth item) {
        h.r(R.id.tv_title, item.getPeriodStr());
        // Binds the same ids as GarsaRexArrearsMonthAdapter, but the label here is a rate string
        // rather than formatted money.
        h.r(R.id.tv_label, item.getRateStr());

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
