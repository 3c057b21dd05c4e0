package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexStatistics;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

/**
 * Lists GarsaRexStatistics entries on the shared cost layout: the date is the title and the
 * formatted money is the label, with the container passed to h.c after addClickEffect.
 */
public class GarsaRexOfficialReceiptsAdapter extends BaseQuickAdapter<GarsaRexStatistics, BaseViewHolder> {

    public GarsaRexOfficialReceiptsAdapter(@Nullable List<GarsaRexStatistics> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexStatistics item) {
        h.r(R.id.tv_title, item.getDateStr());
        h.r(R.id.tv_label, MoneyUtils.formatMoney(item.getMoney(), true));

        ViewUtils.addClickEffect(h.getView(R.id.container));
        h.c(R.id.container);
    }
}
