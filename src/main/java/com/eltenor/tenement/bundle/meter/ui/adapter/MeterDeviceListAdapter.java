/*
 * Lists meter devices with name, state, number and remark, and shows location and area only for
 * the channel given at construction. The channel is held for the adapter's whole life, so every
 * row of one adapter makes the same layout choice. The reset, delete and edit buttons are reported
 * through the child-click listener.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MeterDeviceListAdapter extends BaseQuickAdapter<MeterDevice, BaseViewHolder> {

    /**
     * Set once in the constructor and compared by identity in convert; only MeterChannelEm.Public
     * turns on the location and area rows.
     */
    private MeterChannelEm channel;

    public MeterDeviceListAdapter(@Nullable List<MeterDevice> data, MeterChannelEm channel) {
        super(R.layout.meter_item_device, data);
        this.channel = channel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDevice item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_state, item.getStateStr());
        // The "仪表编号：" prefix is written even when the identifier is empty.
        helper.setText(R.id.tv_iden, "仪表编号：" + item.getIden());
        // Remark text is cleared when empty, so a recycled row keeps no stale remark.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_remark, "备注：" + item.getRemark());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        // For Public, both rows are made visible and filled with a prefixed value or cleared. For
        // any other channel, including null, both rows are set GONE and their text is left as it
        // was.
        if (channel == MeterChannelEm.Public) {
            helper.setGone(R.id.tv_location, true);
            helper.setGone(R.id.tv_area, true);

            if (!StringUtils.isEmpty(item.getLocation())) {
                helper.setText(R.id.tv_location, "位置：" + item.getLocation());
            } else {
                helper.setText(R.id.tv_location, "");
            }
            if (!StringUtils.isEmpty(item.getArea())) {
                helper.setText(R.id.tv_area, "区域：" + item.getArea());
            } else {
                helper.setText(R.id.tv_area, "");
            }
        } else {
            helper.setGone(R.id.tv_location, false);
            helper.setGone(R.id.tv_area, false);
        }

        // All three buttons get the same press effect before their ids are registered for clicks.
        ViewUtils.applyClickEffect(helper.getView(R.id.ll_reset),
                helper.getView(R.id.ll_delete),
                helper.getView(R.id.ll_edit));

        helper.addOnClickListener(R.id.ll_reset);
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.ll_edit);
    }
}
