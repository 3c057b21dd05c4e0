/*
 * Lists the materials chosen for submission. Each row shows the name, reference total price, count
 * with unit, and unit price, and registers its edit and delete areas as child-click targets.
 * getImportDetailIds scans the same data and returns the detail ids of the materials whose input
 * type is Import.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderInventoryTypeEm;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.meltevel.community.common.util.ListUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkOrderInventoryCommitMaterialAdapter extends BaseQuickAdapter<WorkOrderMaterial, BaseViewHolder> {


    public WorkOrderInventoryCommitMaterialAdapter(@Nullable List<WorkOrderMaterial> data) {
        super(R.layout.workorder_item_inventory_material_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderMaterial item) {
        holder.setText(R.id.tv_title, item.getName());

        holder.setText(R.id.tv_total_money, "参考总价: " + AppUtil.formatMoneyFloat(item.getDisplayTotalMoney(), true));
        holder.setText(R.id.tv_count, "数量: " + KeyboardUtil.formatNumber(item.getSelectNum()) + item.getUnit());
        holder.setText(R.id.tv_unit_money, "单价: " + AppUtil.formatMoneyFloat(item.getPrice(), true));

        holder.addOnClickListener(R.id.ll_edit, R.id.ll_delete);
    }

    /**
     * Returns a new set on every call, empty when there is no data. Every item needs a non-null
     * input type, since intValue() is called on it. Duplicate detail ids collapse into one entry.
     */
    public Set<Long> getImportDetailIds() {
        if (ListUtils.isEmpty(getData())) {
            return new HashSet<>();
        }

        Set<Long> detailIds = new HashSet<>();
        for (WorkOrderMaterial material : getData()) {
            if (material.getInputType().intValue() != WorkOrderInventoryTypeEm.Import.getValue()) {
                continue;
            }

            detailIds.add(material.getDetailId());
        }
        return detailIds;
    }
}
