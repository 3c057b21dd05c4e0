/*
 * Renders each barrier-gate record as a row with its name and open, close and record-plate
 * buttons. Button presses are not handled here; they reach the owner through the adapter's
 * child-click listener, and the record-plate button's visibility comes from the flag fixed at
 * construction.
 */
package com.eltenor.tenement.module.monitoring.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringDeviceBrake;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MonitoringBrakeAdapter extends BaseQuickAdapter<MonitoringDeviceBrake, BaseViewHolder> {
    private boolean supportRecordCarPlate;

    public MonitoringBrakeAdapter(@Nullable List<MonitoringDeviceBrake> data, boolean supportRecordCarPlate) {
        super(data);
        this.mLayoutResId = R.layout.monitoring_item_device_brake;
        this.supportRecordCarPlate = supportRecordCarPlate;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringDeviceBrake item) {
        helper.setText(R.id.title, item.getCname());
        ViewUtils.applyClickEffect(helper.getView(R.id.openBrake), helper.getView(R.id.closeBrake), helper.getView(R.id.recordPlate));
        // In this adapter library setGone's boolean means visible, so the button appears only when
        // plate recording is supported and is removed from layout otherwise.
        helper.setGone(R.id.recordPlate, supportRecordCarPlate);
        helper.addOnClickListener(R.id.openBrake);
        helper.addOnClickListener(R.id.closeBrake);
        helper.addOnClickListener(R.id.recordPlate);
    }
}
