/*
 * Renders patrol device rows with a serial line, region, name and type text. One flag fixed at
 * construction toggles the operation area in every row. The serial, transmit-power and delete
 * views are registered as child clicks for the host's item-child listener.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.bundle.device.manage.R;

import java.util.List;

public class DevicePatrolListAdapter extends BaseQuickAdapter<PatrolDeviceInfo, BaseViewHolder> {

    private boolean operationVisible;

    public DevicePatrolListAdapter(List<PatrolDeviceInfo> devicees, boolean operationVisible) {
        super(R.layout.device_manage_item_patrol, devicees);
        this.operationVisible = operationVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolDeviceInfo device) {

        if (StringUtils.isNotEmpty(device.getSn())) {
            helper.setText(R.id.sn, String.format("设备序列号: %s", device.getSn()));
            // The serial row is hidden when the serial is empty, so its copy click can only fire
            // for rows that have one.
            helper.setGone(R.id.snLayout, true);
        } else {
            helper.setGone(R.id.snLayout, false);
        }

        // An empty or null region falls back to placeholder text.
        if (StringUtils.isNotEmpty(device.getRegionName())) {
            helper.setText(R.id.regionName, StringUtils.nullToEmpty(device.getRegionName()));
        } else {
            helper.setText(R.id.regionName, "无");
        }

        helper.setText(R.id.name, StringUtils.nullToEmpty(device.getName()));
        helper.setText(R.id.type, device.getTypeStr());

        helper.setGone(R.id.operationLayout, operationVisible);
        // The transmit-power button is shown only for devices that report Bluetooth.
        helper.setGone(R.id.setTxPower, device.isBluetooth());
        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.setTxPower);
        helper.addOnClickListener(R.id.delete);
    }

}
