/*
 * Displays inventory lines as a title and content pair. The content is red when the item is in
 * charge mode and in the regular label colour otherwise.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryItem;

import java.util.List;

public class WorkOrderInventoryAdapter extends BaseQuickAdapter<WorkOrderInventoryItem, BaseViewHolder> {

    public WorkOrderInventoryAdapter(@Nullable List<WorkOrderInventoryItem> data) {
        super(R.layout.workorder_item_inventory, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderInventoryItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        // Both branches set the colour, so a recycled row never keeps the red of an earlier
        // charge-mode item.
        if (item.isChargeMode()) {
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.state_red));
        } else {
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.item_label));
        }
    }
}
