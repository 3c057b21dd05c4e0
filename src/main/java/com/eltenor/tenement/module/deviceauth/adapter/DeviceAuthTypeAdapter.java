/*
 * Binds each authorisation type to a row showing its name, with a null name shown as empty text,
 * and a container click listener tied to the row position.
 */
package com.eltenor.tenement.module.deviceauth.adapter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuthType;

public class DeviceAuthTypeAdapter extends BaseAdapter<DeviceAuthType> {
    @Override
    public void convert(BaseHolder holder, DeviceAuthType item, int position) {
        holder.setText(R.id.title, StringUtils.nullToEmpty(item.getName()));
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    /**
     * Passes a null context, null items and layout id 0 to the base adapter.
     */
    protected DeviceAuthTypeAdapter() {
        super(null, null, 0);
    }
}
