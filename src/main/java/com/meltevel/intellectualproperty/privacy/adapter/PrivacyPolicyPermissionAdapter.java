/*
 * Binds each PermissionItem to a privacy_policy_item_permission row, passing its icon resource id,
 * title and description to the holder against the ids iv_icon, tv_title and tv_label; rows keep
 * the order of the list given to the constructor.
 */
package com.meltevel.intellectualproperty.privacy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.permission.PermissionItem;

import java.util.List;

public class PrivacyPolicyPermissionAdapter  extends BaseQuickAdapter<PermissionItem,BaseViewHolder> {

    public PrivacyPolicyPermissionAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.privacy_policy_item_permission,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItem item) {
        helper.o(R.id.iv_icon, item.getIcon());
        helper.r(R.id.tv_title, item.getTitle());
        helper.r(R.id.tv_label, item.getDescription());
    }
}
