/*
 * Renders each door device as a row with its name plus restart and open-door buttons, whose
 * presses reach the owner through the adapter's child-click listener rather than being handled
 * here.
 */
package com.eltenor.tenement.module.monitoring.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringDeviceDoor;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MonitoringDoorAdapter extends BaseQuickAdapter<MonitoringDeviceDoor, BaseViewHolder> {
    public MonitoringDoorAdapter(@Nullable List<MonitoringDeviceDoor> data) {
        super(data);
        // The single row layout is assigned to the inherited field instead of being passed to
        // super, so every row uses it.
        this.mLayoutResId = R.layout.monitoring_item_device_door;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringDeviceDoor item) {
        helper.setText(R.id.title, item.getDname());
        ViewUtils.applyClickEffect(helper.getView(R.id.restart), helper.getView(R.id.openDoor));
        helper.addOnClickListener(R.id.restart);
        helper.addOnClickListener(R.id.openDoor);
    }
}
