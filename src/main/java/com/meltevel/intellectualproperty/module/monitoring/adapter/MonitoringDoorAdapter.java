/*
 * Binds each DeviceDoor to the door row layout with its Dname as the title, and gives the restart
 * and open-door buttons the click effect. These are the ids the fragment's item-child handler
 * dispatches on.
 */
package com.meltevel.intellectualproperty.module.monitoring.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;

import java.util.List;

public class MonitoringDoorAdapter extends BaseQuickAdapter<DeviceDoor, BaseViewHolder> {

    public MonitoringDoorAdapter(@Nullable List<DeviceDoor> data) {
        super(data);
        // Rows inflate this layout; it is set after super(data), as in the brake adapter.
        mLayoutResId = R.layout.monitoring_item_device_door;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDoor dataBean) {
        helper.setText(R.id.title, dataBean.getDname());
        ViewUtils.applyClickEffect(helper.getView(R.id.restart), helper.getView(R.id.openDoor));
        helper.c(R.id.restart);
        helper.c(R.id.openDoor);
    }

}
