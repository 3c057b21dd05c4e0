/*
 * Binds each DeviceCollector to a device_manage_item_collector row with no online state. The row
 * shows the name or a placeholder, the creation time, the serial number, the type text and
 * getIbNotCardNo() as returned. The constructor flag shows or hides the operation area. The
 * serial-number layout and the delete and edit views report taps as child clicks.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;

import java.util.List;

/**
 * 设备-采集器列表适配器
 */

public class DeviceCollectorListAdapter extends BaseQuickAdapter<DeviceCollector, BaseViewHolder> {

    private boolean showOperation;

    /**
     * Instantiates a new Collector list adapter.
     *
     * @param data the data
     */
    public DeviceCollectorListAdapter(List<DeviceCollector> data, boolean showOperation) {
        super(R.layout.device_manage_item_collector, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceCollector item) {
        // An empty name shows the no-information placeholder, so a reused row drops the previous
        // title.
        if (StringUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.title, item.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }

        helper.setText(R.id.time, item.getCreateTimeStr());
        // If getSn() returns null, %s renders it as the word null after the prefix.
        helper.setText(R.id.sn, String.format("设备序列号: %s", item.getSn()));
        helper.setText(R.id.model, item.getTypeStr());

        helper.setText(R.id.tv_ibnot_card_no, item.getIbNotCardNo());


        // Hidden on every row when the adapter was built with showOperation false.
        helper.setVisible(R.id.operationLayout, showOperation);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
    }
}
