/*
 * Binds each LoginDevice to a list row with its name and model, flags the row whose sn equals this
 * phone's device id, and routes delete-icon clicks to the child click listener.
 */
package com.eltenor.tenement.module.menu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.menu.LoginDevice;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import app.device2.DeviceHelper;

public class LoginDeviceListAdapter extends BaseQuickAdapter<LoginDevice, BaseViewHolder> {

    /**
     * Read once at construction, not on each bind.
     */
    private String currentSn = DeviceHelper.getDeviceId();

    public LoginDeviceListAdapter(@Nullable List<LoginDevice> data) {
        super(R.layout.login_device_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LoginDevice item) {

        holder.setText(R.id.tv_device_name, item.getDeviceName());
        holder.setText(R.id.tv_device_model, item.getModel());
        // False for every row when the device id is empty, even for an item whose sn is also
        // empty.
        holder.setGone(R.id.tv_current_device, !StringUtils.isEmpty(currentSn) && StringUtils.equals(currentSn, item.getSn()));
        holder.addOnClickListener(R.id.iv_delete);
    }
}
