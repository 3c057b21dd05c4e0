/*
 * Shows service types as labels, of which at most one position is marked selected.
 * setSelectedPosition stores that position and rebinds every row, and convert picks the drawable
 * and colour by comparing each row's layout position with it.
 */
package com.meltevel.intellectualproperty.module.workorder.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderService;

import java.util.List;

public class WorkOrderServiceAdapter extends BaseQuickAdapter<WorkOrderService, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is selected at first.
     */
    private int selectedPosition = -1;

    public WorkOrderServiceAdapter(@Nullable List<WorkOrderService> data) {
        super(data);
        // The row layout is set through the inherited field after calling the constructor that
        // takes only data.
        this.mLayoutResId = R.layout.workorder_item_type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderService item) {
        holder.r(R.id.text,item.getName());
        // Example: after setSelectedPosition(2), the row at layout position 2 gets
        // bg_type_orange_selected with white text, and all other rows get bg_type_orange with
        // item_label.
        holder.l(R.id.text,selectedPosition == holder.getLayoutPosition()?R.drawable.bg_type_orange_selected:R.drawable.bg_type_orange);
        holder.s(R.id.text, ContextCompat.getColor(mContext,selectedPosition == holder.getLayoutPosition()?R.color.white:R.color.item_label));
        holder.c(R.id.text);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must rebind.
        notifyDataSetChanged();
    }
}
