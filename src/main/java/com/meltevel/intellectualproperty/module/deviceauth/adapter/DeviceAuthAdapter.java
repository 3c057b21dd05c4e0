/*
 * Binds each DeviceAuth to an item row: the serial, a line joining the creator's name and creation
 * date, and the type text. A click on the row container goes to an ItemClickListener made with
 * that row's position.
 */
package com.meltevel.intellectualproperty.module.deviceauth.adapter;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.deviceauth.DeviceAuth;

import java.util.List;

/**
 * 设备授权列表适配器
 *
 */
public class DeviceAuthAdapter extends BaseAdapter<DeviceAuth> {
    public DeviceAuthAdapter(Context context, List<DeviceAuth> list, int resourcesId) {
        super(context, list, resourcesId);
    }

    @Override
    public void bindViewHolder(BaseHolder holder, DeviceAuth deviceAuth, int position) {
        holder.setText2(R.id.sn, deviceAuth.getSn());
        // String concatenation prints a null user name or date as "null" rather than failing.
        holder.setText2(R.id.time, "添加信息：" + deviceAuth.getUserName() + "，" + deviceAuth.getCreateDateStr());
        holder.setText2(R.id.type, deviceAuth.getTypeText());
        // The position is captured at bind time, so the listener is built again every time the row
        // is bound.
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }
}
