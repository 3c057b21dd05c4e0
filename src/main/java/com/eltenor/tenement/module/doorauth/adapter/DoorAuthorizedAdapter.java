/*
 * Binds PMAuth rows to the authorized-item layout, showing each unit name and the time it was
 * authorized.
 */
package com.eltenor.tenement.module.doorauth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;

import java.util.List;

public class DoorAuthorizedAdapter extends BaseQuickAdapter<PMAuth, BaseViewHolder> {

    public DoorAuthorizedAdapter(@Nullable List<PMAuth> data) {
        super(data);
        mLayoutResId = R.layout.doorauth_item_list_authorized;
    }

    @Override
    protected void convert(BaseViewHolder helper, PMAuth item) {
        helper.setText(R.id.title, item.getUnitName());
        // The time label is prefixed to the date as formatted by StringUtils.formatTime; these
        // rows have no click handling.
        helper.setText(R.id.time, "授权时间："+ StringUtils.formatTime(item.getAuthDate()));
    }
}
