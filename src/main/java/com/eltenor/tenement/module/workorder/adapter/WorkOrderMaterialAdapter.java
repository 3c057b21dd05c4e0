/*
 * Renders work order materials as list rows with an image, name, optional model, code, quantity
 * with unit and a check mark, and remembers one selected material. The check mark compares each
 * row's detailId with the selected material's detailId instead of using a position. Row taps are
 * only reported as child clicks on sll_container. The adapter never changes the selection itself,
 * so the click handler must call setSelectedMaterial, which redraws every row when the selection
 * changes.
 */
package com.eltenor.tenement.module.workorder.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class WorkOrderMaterialAdapter extends BaseQuickAdapter<WorkOrderMaterial, BaseViewHolder> {

    private WorkOrderMaterial selectedMaterial;

    public WorkOrderMaterialAdapter(@Nullable List<WorkOrderMaterial> data) {
        super(R.layout.workorder_item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderMaterial item) {

        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.ic_image_loading)
                .error(R.mipmap.ic_image_loading)
                .into((ImageView)holder.getView(R.id.image));
        holder.setText(R.id.tv_name, item.getName());
        holder.setGone(R.id.tv_model, !StringUtils.isEmpty(item.getModel()));
        holder.setText(R.id.tv_model, item.getModel());
        holder.setText(R.id.tv_code, "编码：" + item.getCode());
        holder.setText(R.id.tv_count, "数量：" + KeyboardUtil.formatNumber(item.getNum()) + (StringUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));
        // Every row whose detailId equals the selected one gets selected_nor and all others get
        // selected_pre. With no selection, or a selected material whose detailId is null, every
        // row gets selected_pre.
        holder.setImageResource(R.id.iv_checked, (selectedMaterial != null && selectedMaterial.getDetailId() != null && selectedMaterial.getDetailId().equals(item.getDetailId())) ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        holder.addOnClickListener(R.id.sll_container);
    }

    public WorkOrderMaterial getSelectedMaterial() {
        return selectedMaterial;
    }

    public void setSelectedMaterial(WorkOrderMaterial selectedMaterial) {
        // Returns early when the new and current material share a non-null detailId, for example
        // both "A", which avoids a full redraw. Null or a different id replaces the selection and
        // refreshes all rows.
        if (selectedMaterial != null && this.selectedMaterial != null && this.selectedMaterial.getDetailId() != null && this.selectedMaterial.getDetailId().equals(selectedMaterial.getDetailId())) {
            return;
        }
        this.selectedMaterial = selectedMaterial;
        notifyDataSetChanged();
    }
}
