/*
 * Shows the materials recorded on an inventory as read-only rows. The name is always set. Count,
 * unit price, remark, batch number, category, code and model each get a labelled line that is
 * shown only when the value is present and hidden otherwise. Each field sets its visibility in
 * both branches, because recycled rows would otherwise keep a previous material's lines.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class WorkOrderInventoryMaterialAdapter extends BaseQuickAdapter<WorkOrderInventory.Material, BaseViewHolder> {

    public WorkOrderInventoryMaterialAdapter(@Nullable List<WorkOrderInventory.Material> data) {
        super(R.layout.workorder_item_inventory_material, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderInventory.Material item) {
        holder.setText(R.id.tv_name, item.getName());
        // Count and price must be non-null and above zero to appear, so a zero count or price is
        // hidden rather than shown as 0.
        if (item.getNum() != null && item.getNum() > 0) {
            holder.setGone(R.id.tv_num, true);
            // The unit is appended only when present, so a count with no unit shows just the
            // formatted number after the label.
            String text = "数量: " + KeyboardUtil.formatNumber(item.getNum());
            if (!StringUtils.isEmpty(item.getUnit())) {
                text += item.getUnit();
            }
            holder.setText(R.id.tv_num, text);
        } else {
            holder.setGone(R.id.tv_num, false);
        }

        if (item.getPrice() != null && item.getPrice() > 0) {
            holder.setGone(R.id.tv_price, true);
            holder.setText(R.id.tv_price, "单价: " + AppUtil.formatMoneyFloat(item.getPrice(), true));
        } else {
            holder.setGone(R.id.tv_price, false);
        }

        // A text field counts as present when StringUtils.isEmpty is false for it, and each one is
        // prefixed with its own label.
        if (!StringUtils.isEmpty(item.getRemark())) {
            holder.setGone(R.id.tv_remark, true);
            holder.setText(R.id.tv_remark, "备注: " + item.getRemark());
        } else {
            holder.setGone(R.id.tv_remark, false);
        }

        if (!StringUtils.isEmpty(item.getBatchNo())) {
            holder.setGone(R.id.tv_batch_no, true);
            holder.setText(R.id.tv_batch_no, "批次号: " + item.getBatchNo());
        } else {
            holder.setGone(R.id.tv_batch_no, false);
        }

        if (!StringUtils.isEmpty(item.getCategory())) {
            holder.setGone(R.id.tv_category, true);
            holder.setText(R.id.tv_category, "材料类别: " + item.getCategory());
        } else {
            holder.setGone(R.id.tv_category, false);
        }

        if (!StringUtils.isEmpty(item.getCode())) {
            holder.setGone(R.id.tv_code, true);
            holder.setText(R.id.tv_code, "材料编码: " + item.getCode());
        } else {
            holder.setGone(R.id.tv_code, false);
        }

        if (!StringUtils.isEmpty(item.getModel())) {
            holder.setGone(R.id.tv_model, true);
            holder.setText(R.id.tv_model, "规格型号: " + item.getModel());
        } else {
            holder.setGone(R.id.tv_model, false);
        }
    }
}
