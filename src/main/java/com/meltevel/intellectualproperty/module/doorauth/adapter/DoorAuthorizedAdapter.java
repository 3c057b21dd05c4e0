/*
 * Shows already-authorized PMAuth entries as read-only rows, each with the unit name and its
 * authorization date formatted by StringUtils2.formatDate. No selection state or click handling is
 * set up.
 */
package com.meltevel.intellectualproperty.module.doorauth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.auth.PMAuth;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class DoorAuthorizedAdapter extends BaseQuickAdapter<PMAuth, BaseViewHolder> {

    public DoorAuthorizedAdapter(@Nullable List<PMAuth> data) {
        super(data);
        this.y = R.layout.doorauth_item_list_authorized;
    }

    @Override
    protected void convert(BaseViewHolder helper, PMAuth item) {
        helper.setText(R.id.title, item.getUnitName());
        // A fixed label is prefixed to the formatted date in the same text view.
        helper.setText(R.id.time, "授权时间：" + StringUtils2.formatDate(item.getAuthDate()));
    }
}
