/*
 * Binds each NB-IoT device record to one row of its item layout, showing title, creation time,
 * IMEI, address, type, battery voltage and last update time, with placeholder text where the name
 * or address is empty. One flag set at construction decides for every row whether the operation
 * area is shown. The serial and delete views are registered as child clicks, so taps reach the
 * host's item-child listener.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;

import java.util.List;

public class DeviceNbIotListAdapter extends BaseQuickAdapter<DeviceNbIot, BaseViewHolder> {

    /**
     * Fixed at construction and shared by all rows; there is no setter, so changing it needs a new
     * adapter.
     */
    private boolean operationVisible;

    public DeviceNbIotListAdapter(List<DeviceNbIot> devices, boolean operationVisible) {
        super(R.layout.device_manage_item_nbiot, devices);
        this.operationVisible = operationVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNbIot nbiot) {

        if (StringUtils.isNotEmpty(nbiot.getName())) {
            helper.setText(R.id.tv_title, nbiot.getName());
        } else {
            helper.setText(R.id.tv_title, "暂无信息");
        }

        helper.setText(R.id.tv_add_time, nbiot.getCreateTimeStr());

        helper.setText(R.id.tv_sn, String.format("IMEI：%s", nbiot.getImei()));

        if (StringUtils.isNotEmpty(nbiot.getAddr())) {
            helper.setText(R.id.tv_installation_address, nbiot.getAddr());
        } else {
            helper.setText(R.id.tv_installation_address, "无");
        }

        String deviceTypeName = nbiot.getTypeName();
        // setGone shows the view when the flag is true, so the type row appears only for a
        // non-empty type name.
        helper.setGone(R.id.ll_device_type, !StringUtils.isEmpty(deviceTypeName));
        helper.setText(R.id.tv_device_type, deviceTypeName);
        helper.setText(R.id.tv_power, "电池电压：" + nbiot.getEleVoltage());
        helper.setText(R.id.tv_last_update_time, nbiot.getLastUpdateTimeStr());

        helper.setGone(R.id.operationLayout, operationVisible);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
    }

}
