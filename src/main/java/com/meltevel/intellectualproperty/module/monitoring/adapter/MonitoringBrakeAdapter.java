/*
 * Binds each DeviceBrake to the brake row layout, with its Cname as the title and the open, close
 * and record-plate buttons given the click effect. The hosting fragment reacts to these three ids
 * in its item-child click handler.
 */
package com.meltevel.intellectualproperty.module.monitoring.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceBrake;

import java.util.List;

public class MonitoringBrakeAdapter extends BaseQuickAdapter<DeviceBrake, BaseViewHolder>{

    /**
     * Fixed for the adapter's life and applied to the record-plate button of every row.
     * MonitoringDeviceFragment passes the video's isSupportRecordCarPlate value.
     */
    private boolean supportRecordCarPlate;

    public MonitoringBrakeAdapter(@Nullable List<DeviceBrake> data, boolean supportRecordCarPlate) {
        super(data);
        // Set after super(data) so that rows inflate monitoring_item_device_brake.
        mLayoutResId = R.layout.monitoring_item_device_brake;
        this.supportRecordCarPlate = supportRecordCarPlate;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBrake dataBean) {
        helper.setText(R.id.title, dataBean.getCname());
        ViewUtils.applyClickEffect(helper.getView(R.id.openBrake), helper.getView(R.id.closeBrake), helper.getView(R.id.recordPlate));
        helper.n(R.id.recordPlate, supportRecordCarPlate);
        helper.c(R.id.openBrake);
        helper.c(R.id.closeBrake);
        helper.c(R.id.recordPlate);
    }
}
