/*
 * List adapter that shows each DeviceMeterType's name in the title view of a row.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceMeterType;

/**
 * 仪表类型
 */

public class DeviceMeterTypeAdapter extends BaseQuickAdapter<DeviceMeterType, BaseViewHolder> {


    protected DeviceMeterTypeAdapter() {
        // Starts with a null data list. The constructor is protected, so only this package or a
        // subclass can create the adapter.
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceMeterType item) {
        holder.setText(R.id.title, item.getName());
        holder.a(R.id.container);
    }
}
