/*
 * Binds each device authorisation to a row: serial number, an added-by line joining user name and
 * creation date, the type text, and a container click listener carrying the row position.
 */
package com.eltenor.tenement.module.deviceauth.adapter;

import android.content.Context;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuth;

import java.util.List;

public class DeviceAuthAdapter extends BaseAdapter<DeviceAuth> {
    public DeviceAuthAdapter(Context context, List<DeviceAuth> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    public void convert(BaseHolder holder, DeviceAuth item, int position) {
        holder.setText(R.id.sn, item.getSn());
        // Fixed label, then user name and creation date separated by a full-width comma.
        holder.setText(R.id.time, "添加信息：" + item.getUserName() + "，" + item.getCreateDateStr());
        holder.setText(R.id.type, item.getTypeText());
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }
}
