/*
 * Binds each PermissionItem to one row of privacy_policy_item_permission, setting the icon from
 * getImage and the title and label texts from getTitle and getLabel.
 */
package com.eltenor.tenement.module.privacy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.permission.PermissionItem;

import java.util.List;

/**
 * 隐私协议权限列表适配器
 */
public class PrivacyPolicyPermissionAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PrivacyPolicyPermissionAdapter(@Nullable List<PermissionItem> data) {
        // Every row is inflated from the layout id passed to super.
        super(R.layout.privacy_policy_item_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItem item) {
        helper.setImageResource(R.id.iv_icon, item.getImage());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_label, item.getLabel());
    }
}
