/*
 * Lists the DeviceDoorDt enum constants as rows, each with its name and icon. The data comes from
 * the enum itself, so the constructor takes no list.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.em.DeviceDoorDt;
import com.meltevel.community.common.util.ListUtils;

public class DeviceDoorDtListAdapter extends BaseQuickAdapter<DeviceDoorDt, BaseViewHolder> {

    /**
     * Instantiates a new Device door dt list adapter.
     */
    public DeviceDoorDtListAdapter() {
        // values() returns the constants in declaration order, and that order is the source for
        // the rows.
        super(R.layout.device_manage_item_door_dt, ListUtils.toList(DeviceDoorDt.values()));
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDoorDt item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImgRes());

        // The whole row is made clickable through item_container.
        helper.addOnClickListener(R.id.item_container);
    }
}
