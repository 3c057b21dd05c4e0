package com.eltenor.tenement.platform.permission.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;

import java.util.List;

/**
 * The rows of the permission dialog: number, title, what it is for, and a button that asks for the
 * permission (or shows that it is on).
 */
public class PermissionItemAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionItemAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.permission_item_request, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PermissionItem item) {
        holder.setText(R.id.tv_title, item.getIndex() + ". " + item.getTitle());
        holder.setText(R.id.tv_label, item.getLabel());
        holder.setText(R.id.btn_request, item.isGranted() ? R.string.permission_granted : R.string.permission_to_grant);
        holder.setEnabled(R.id.btn_request, !item.isGranted());
        holder.addOnClickListener(R.id.btn_request);
    }

    /**
     * The row of the item, -1 when the list no longer holds it.
     */
    public int findItemPosition(PermissionItem item) {
        return getData().indexOf(item);
    }
}
