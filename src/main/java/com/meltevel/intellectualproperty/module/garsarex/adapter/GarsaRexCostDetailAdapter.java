/*
 * Renders a mixed list of GarsaRexCostDetailItem entries, where each item's reported type picks
 * its layout. Name and value are filled only for type 1 rows.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCostDetailItem;

import java.util.List;

public class GarsaRexCostDetailAdapter extends BaseMultiItemQuickAdapter<GarsaRexCostDetailItem, BaseViewHolder> {
    public GarsaRexCostDetailAdapter(@Nullable List<GarsaRexCostDetailItem> data) {
        super(data);
        // Type 1 is a name/value row and type 2 is a divider; these ids must match the type each
        // GarsaRexCostDetailItem reports.
        addItemType(1, R.layout.garsarex_item_small_cost);
        addItemType(2, R.layout.garsarex_item_cost_divider);
    }

    @Override
    protected void s(BaseViewHolder h, GarsaRexCostDetailItem item) {
        // Switches on h.getItemViewType(); type 2 dividers and any other type fall to default, and
        // nothing is bound for them.
        switch (h.getItemViewType()) {
            case 1:
                h.r(R.id.tv_title, item.getName());
                h.r(R.id.tv_label, item.getValue());
                break;
            default:
                break;
        }
    }
}
