/*
 * Binds each FentaTo into a door_channel_item_list row. The title falls back to a fixed
 * placeholder when the name is empty, and the type line is prefixed with a label. The info line
 * appears according to isPublic(), and the operation area according to the flag passed to the
 * constructor.
 */
package com.eltenor.tenement.module.fentato.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;

import java.util.List;

/**
 * 通道管理列表adapter
 */
public class FentaToManageListAdapter extends BaseQuickAdapter<FentaTo, BaseViewHolder> {

    /**
     * Fixed at construction and applied to every row, so all rows show or all rows hide the
     * operation area.
     */
    private boolean showOperation;

    public FentaToManageListAdapter(List<FentaTo> data, boolean showOperation) {
        super(R.layout.door_channel_item_list, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder holder, FentaTo item) {
        if (StringUtils.isNotEmpty(item.getDcName())) {
            holder.setText(R.id.tv_title, item.getDcName());
        } else {
            holder.setText(R.id.tv_title, "暂无信息");
        }

        String message = item.getChannelInfo();

        // setGone shows the view when its flag is true and hides it otherwise. So the info line
        // appears only when isPublic() returns true.
        holder.setGone(R.id.tv_info, item.isPublic());

        holder.setText(R.id.tv_info, message);
        holder.setText(R.id.tv_type, "通道类型: " + item.getDcTypeStr());
        holder.setText(R.id.tv_create_time, item.getCreateTimeStr());
        holder.setText(R.id.tv_last_update_time, item.getLastUpdateTimeStr());

        // 显示运维
        holder.setGone(R.id.ll_operation, showOperation);
        // Registers btn_edit as a child view, so its clicks reach the OnItemChildClickListener set
        // on this adapter with the row's position.
        holder.addOnClickListener(R.id.btn_edit);
    }
}
