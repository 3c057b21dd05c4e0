/*
 * Binds each LoginDevice into a login_device_item_list row, passing its name and model to the
 * row's text views, and flags the row whose serial matches the serial BleManager reported when the
 * adapter was built.
 */
package com.meltevel.intellectualproperty.module.menu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.LoginDevice;
import com.meltevel.intellectualproperty.device.BleManager;

import java.util.List;

public class LoginDeviceListAdapter extends BaseQuickAdapter<LoginDevice, BaseViewHolder> {

    private String currentSn;

    public LoginDeviceListAdapter(@Nullable List<LoginDevice> data) {
        super(R.layout.login_device_item_list, data);
        // Read once here, so a serial change after construction shows only in a newly created
        // adapter.
        currentSn = BleManager.getDeviceSn();
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginDevice item) {
        helper.r(R.id.tv_device_name,item.getDeviceName());
        helper.r(R.id.tv_device_model,item.getModel());
        // The flag is true only when the stored serial is non-empty and equal to the item's, so an
        // empty stored serial never marks any row.
        helper.n(R.id.tv_current_device,!StringUtils2.isEmpty(currentSn)&& StringUtils2.equals(currentSn,item.getSn()));
        helper.c(R.id.iv_delete);
    }
}
