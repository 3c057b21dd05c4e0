package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsCost;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

/**
 * Shares garsarex_item_cost with several other adapters here, so renaming tv_title or tv_label
 * in that layout affects all of them.
 */
public class GarsaRexArrearsCostAdapter extends BaseQuickAdapter<GarsaRexArrearsCost, BaseViewHolder> {

    public GarsaRexArrearsCostAdapter(@Nullable List<GarsaRexArrearsCost> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsCost item) {
        h.r(R.id.tv_title, item.getFeeName());
        h.r(R.id.tv_label, MoneyUtils.formatMoney(item.getMoney(), true));
    }
}
