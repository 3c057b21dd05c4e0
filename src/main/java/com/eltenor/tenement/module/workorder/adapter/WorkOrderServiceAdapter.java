/*
 * Shows work order service types as labels. The label at selectedPosition gets the selected
 * background and white text, every other label is drawn plainly, and label taps are reported as
 * child clicks.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderService;

public class WorkOrderServiceAdapter extends BaseQuickAdapter<WorkOrderService, BaseViewHolder> {

    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderService item) {
        holder.setText(R.id.text, item.getName());
        // Selection is by layout position, not by item, so the highlight marks whatever item sits
        // at that index.
        holder.setBackgroundRes(R.id.text, selectedPosition == holder.getLayoutPosition() ? R.drawable.bg_type_orange_selected : R.drawable.bg_type_orange);
        holder.setTextColor(R.id.text, ContextCompat.getColor(mContext, selectedPosition == holder.getLayoutPosition() ? R.color.white : R.color.item_label));
        holder.addOnClickListener(R.id.text);
    }

    protected WorkOrderServiceAdapter() {
        super(R.layout.workorder_item_type);
    }
}
