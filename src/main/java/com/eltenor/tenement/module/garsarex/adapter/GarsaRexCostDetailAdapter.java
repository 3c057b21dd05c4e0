/*
 * Shows a cost breakdown that mixes name/value rows with divider rows, choosing each row's layout
 * from the item's own type. Only content rows get text; divider rows are inflated and left as the
 * layout defines them.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCostDetailItem;

import java.util.List;

/**
 * 收费费用明细适配器
 *
 */

public class GarsaRexCostDetailAdapter
        extends BaseMultiItemQuickAdapter<GarsaRexCostDetailItem, BaseViewHolder>
{
    public GarsaRexCostDetailAdapter(@Nullable List<GarsaRexCostDetailItem> data)
    {
        // BaseMultiItemQuickAdapter picks the layout from each item's type, so every type that
        // appears in the list must be registered below.
        super(data);
        // 1: 费用行, 2: 分隔线
        addItemType(GarsaRexCostDetailItem.VIEW_CONTENT, R.layout.garsarex_item_small_cost);
        addItemType(GarsaRexCostDetailItem.VIEW_DIVIDER, R.layout.garsarex_item_cost_divider);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, GarsaRexCostDetailItem item)
    {
        // The view type is the registered item type, and a divider falls through the switch with
        // nothing bound.
        switch (holder.getItemViewType())
        {
            case GarsaRexCostDetailItem.VIEW_CONTENT:
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_label, item.getValue());
                break;
            
        }
    }
}
