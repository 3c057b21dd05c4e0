package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsCostDetail;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.List;

/**
 * Binds the same two ids as GarsaRexArrearsCostAdapter on the same layout, and the row binding
 * is identical; only the item type differs.
 */
public class GarsaRexArrearsCostDetailAdapter extends BaseQuickAdapter<GarsaRexArrearsCostDetail, BaseViewHolder> {

    public GarsaRexArrearsCostDetailAdapter(@Nullable List<GarsaRexArrearsCostDetail> data) {
        super(R.layout.garsarex_item_cost, data);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexArrearsCostDetail item) {
        h.r(R.id.tv_title, item.getFeeName());
        h.r(R.id.tv_label, MoneyUtils.formatMoney(item.getMoney(), true));
    }
}
