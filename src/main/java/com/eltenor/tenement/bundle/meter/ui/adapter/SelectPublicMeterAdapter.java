/*
 * Builds the selection list of public meters. Each card shows name and meter type with a type icon
 * and colored background, a sub-meter count when there are children, and either a disabled overlay
 * or a read-status icon. Its identifier, location and area lines fall back to placeholder text.
 * Each element is set in every branch, so recycled cards reflect only the current record, and the
 * whole card is reported through the child-click listener.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class SelectPublicMeterAdapter extends BaseQuickAdapter<MeterDeviceRecord, BaseViewHolder> {

    public SelectPublicMeterAdapter(@Nullable List<MeterDeviceRecord> data) {
        super(R.layout.meter_item_select_public, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDeviceRecord item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_device_type, item.getMeterTypeStr());

        // Water is checked first, then electric; any record that is neither falls through to the
        // fuel gas icon and background.
        if (item.isWaterType()) {
            helper.setImageResource(R.id.iv_device_type, R.mipmap.meter_ic_type_water);
            helper.setBackgroundRes(R.id.ll_device_type, R.drawable.meter_bg_state_type_water);
        } else if (item.isElectricType()) {
            helper.setImageResource(R.id.iv_device_type, R.mipmap.meter_ic_type_electric);
            helper.setBackgroundRes(R.id.ll_device_type, R.drawable.meter_bg_state_type_electric);
        } else {
            helper.setImageResource(R.id.iv_device_type, R.mipmap.meter_ic_type_fuel_gas);
            helper.setBackgroundRes(R.id.ll_device_type, R.drawable.meter_bg_state_type_fuel_gas);
        }

        // A count of 3 shows "3个子表" (3 sub-meters). Zero or a negative count hides the row and
        // leaves its old text unseen.
        if (item.getChildCount() > 0) {
            helper.setGone(R.id.ll_count, true);
            helper.setText(R.id.tv_count, item.getChildCount() + "个子表");
        } else {
            helper.setGone(R.id.ll_count, false);
        }

        // Enabled records hide the disabled overlay and show a read or unread icon chosen by
        // isPreRecord. Disabled records show the overlay and hide the status icon, so read status
        // is visible only for enabled meters.
        if (item.isEnabled()) {
            helper.setGone(R.id.fl_disable, false);

            helper.setGone(R.id.iv_meter_status, true);
            if (item.isPreRecord()) {
                helper.setImageResource(R.id.iv_meter_status, R.mipmap.meter_ic_record_yes);
            } else {
                helper.setImageResource(R.id.iv_meter_status, R.mipmap.meter_ic_record_no);
            }
        } else {
            helper.setGone(R.id.fl_disable, true);

            helper.setGone(R.id.iv_meter_status, false);
        }

        // Each of the three info lines shows a prefixed value, or a placeholder such as "无编号信息"
        // (no number information) when the value is empty.
        if (!StringUtils.isEmpty(item.getIden())) {
            helper.setText(R.id.tv_iden, "编号：" + item.getIden());
        } else {
            helper.setText(R.id.tv_iden, "无编号信息");
        }

        if (!StringUtils.isEmpty(item.getLocation())) {
            helper.setText(R.id.tv_location, "位置：" + item.getLocation());
        } else {
            helper.setText(R.id.tv_location, "无位置信息");
        }

        if (!StringUtils.isEmpty(item.getArea())) {
            helper.setText(R.id.tv_area, "区域：" + item.getArea());
        } else {
            helper.setText(R.id.tv_area, "无区域信息");
        }

        helper.addOnClickListener(R.id.item_container);
    }
}
