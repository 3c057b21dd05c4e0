/*
 * Draws each meter device as one row that shows its name through StringUtils2.toDisplay and
 * reports the row position when the row's container is tapped.
 */
package com.meltevel.intellectualproperty.module.ralmedex.adapter;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.ralmedex.MeterDevice;
import com.meltevel.intellectualproperty.utils.StringUtils2;

public class MeterDeviceSheetAdapter extends BaseAdapter<MeterDevice> {

    @Override
    public void convert(BaseHolder holder, MeterDevice item, int position) {
        holder.setText2(R.id.title, StringUtils2.toDisplay(item.getDname()));
        // The listener is bound on the container view and carries this row's position, so a tap
        // reports which device was picked.
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    protected MeterDeviceSheetAdapter() {
        super(null, null, 0);
    }
}
