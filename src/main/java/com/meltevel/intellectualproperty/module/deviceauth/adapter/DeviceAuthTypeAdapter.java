/*
 * Binds a DeviceAuthType's name, passed through StringUtils2.toDisplayText, to a row's title, and
 * sends clicks on the row container to an ItemClickListener for that position.
 */
package com.meltevel.intellectualproperty.module.deviceauth.adapter;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.deviceauth.DeviceAuthType;
import com.meltevel.intellectualproperty.utils.StringUtils2;

public class DeviceAuthTypeAdapter extends BaseAdapter<DeviceAuthType> {

    @Override
    public void bindViewHolder(BaseHolder holder, DeviceAuthType deviceAuthType, int position) {
        holder.setText2(R.id.title, StringUtils2.toDisplayText(deviceAuthType.getName()));
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    /**
     * The only constructor is protected and passes a null context, a null list and layout id 0 to
     * the base, so only subclasses or classes in this package can create instances.
     */
    protected DeviceAuthTypeAdapter() {
        super(null, null, 0);
    }
}
