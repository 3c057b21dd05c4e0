/*
 * Displays meter device records with a read or unread badge, plus identifier, last charge date,
 * last recorder, last reading time and reading day. The badge's text, background and text color
 * change together with the read status. The row container is reported through the child-click
 * listener.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;

import java.util.List;

public class MeterDeviceRecordListAdapter extends BaseQuickAdapter<MeterDeviceRecord, BaseViewHolder> {

    public MeterDeviceRecordListAdapter(@Nullable List<MeterDeviceRecord> data) {
        super(R.layout.meter_item_device_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDeviceRecord item) {
        helper.setText(R.id.tv_name, item.getName());

        // Text, background and color are all set in both branches, so a recycled badge never mixes
        // styles. "已抄" (read) uses the blue style and "未抄" (unread) the yellowish one.
        if (item.isPreRecord()) {
            helper.setText(R.id.tv_state, "已抄");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_poolblue1);
            // mContext is the adapter's context, used to resolve the color resource into a color
            // value.
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
        } else {
            helper.setText(R.id.tv_state, "未抄");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_yellowish2);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_yellowish2_text));
        }

        helper.setText(R.id.tv_iden, item.getIden());
        helper.setText(R.id.tv_meter_charge_time, item.getLastDateStr());
        helper.setText(R.id.tv_recorder_name, item.getLastRecordName());
        helper.setText(R.id.tv_meter_time, item.getLastRecordDateStr());
        helper.setText(R.id.tv_meter_day, item.getPreRecordDayStr());

        helper.addOnClickListener(R.id.sll_container);
    }
}
