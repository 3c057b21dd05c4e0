/*
 * Lays out the confirmation list shown before an inventory is submitted, mixing four row kinds:
 * titles, content rows and two kinds of divider. The constructor maps each item-type constant to
 * its layout, and convert fills only title and content rows; divider rows are bound to no data.
 * Each item must report one of the four registered types for the multi-item adapter to pick a
 * layout.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryCommitConfirmItem;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class WorkOrderInventoryCommitConfirmAdapter extends BaseMultiItemQuickAdapter<WorkOrderInventoryCommitConfirmItem, BaseViewHolder> {

    public WorkOrderInventoryCommitConfirmAdapter(@Nullable List<WorkOrderInventoryCommitConfirmItem> data) {
        super(data);
        addItemType(WorkOrderInventoryCommitConfirmItem.VIEW_TITLE, R.layout.workorder_item_inventory_commit_confirm_title);
        addItemType(WorkOrderInventoryCommitConfirmItem.VIEW_CONTENT, R.layout.workorder_item_inventory_commit_confirm_content);
        addItemType(WorkOrderInventoryCommitConfirmItem.VIEW_ITEM_DIVIDER, R.layout.workorder_item_inventory_commit_confirm_item_divider);
        addItemType(WorkOrderInventoryCommitConfirmItem.VIEW_DIVIDER, R.layout.workorder_item_inventory_commit_confirm_divider);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderInventoryCommitConfirmItem item) {
        switch (holder.getItemViewType()) {
            case WorkOrderInventoryCommitConfirmItem.VIEW_TITLE:
                holder.setText(R.id.tv_title, item.getTitle());
                break;
            case WorkOrderInventoryCommitConfirmItem.VIEW_CONTENT:
                holder.setText(R.id.tv_title, item.getTitle());
                // The sub title and label are reset first because the view may be recycled from a
                // row that had them.
                holder.setGone(R.id.tv_sub_title, false);
                holder.setText(R.id.tv_label, "");
                // A non-empty label takes precedence: money is formatted only when there is no
                // label, and the sub title can appear only alongside a label. With an empty label
                // and null money, the label stays blank.
                if (!StringUtils.isEmpty(item.getLabel())) {
                    holder.setText(R.id.tv_label, item.getLabel());

                    holder.setGone(R.id.tv_sub_title, !StringUtils.isEmpty(item.getSubTitle()));
                    if (!StringUtils.isEmpty(item.getSubTitle())) {
                        holder.setText(R.id.tv_sub_title, item.getSubTitle());
                    }
                } else if (item.getMoney() != null) {
                    holder.setText(R.id.tv_label, AppUtil.formatMoneyDouble(item.getMoney(), true));
                }
                break;
        }

    }
}
