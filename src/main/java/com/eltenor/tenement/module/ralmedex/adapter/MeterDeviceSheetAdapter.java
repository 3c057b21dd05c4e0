/*
 * Binds MeterDevice rows for a selection sheet. The click handler receives only the row position,
 * so a listener has to look up the device in the adapter's data.
 */
package com.eltenor.tenement.module.ralmedex.adapter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.ralmedex.MeterDevice;

/**
 * Each row shows the device name through StringUtils.nullToEmpty and reports its row position
 * through PositionClickListener.
 */
public class MeterDeviceSheetAdapter extends BaseAdapter<MeterDevice> {

    @Override
    public void convert(BaseHolder holder, MeterDevice data, int position) {
        holder.setText(R.id.title, StringUtils.nullToEmpty(data.getDname()));
        holder.setOnClickListener(R.id.container, new BaseAdapter.PositionClickListener(position));
    }

    /**
     * Passes null context, null data and layout id 0 to BaseAdapter; it is protected, so only this
     * package or a subclass can call it.
     */
    protected MeterDeviceSheetAdapter() {
        super(null, null, 0);
    }
}
