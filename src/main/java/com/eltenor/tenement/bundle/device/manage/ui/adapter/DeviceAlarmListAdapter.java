/*
 * Fills one device_manage_item_alarm row for each DeviceAlarm, using the same fields and rules as
 * the advert list. That means a title with a placeholder, the creation time, a prefixed serial
 * number, a coloured online or offline label and an optional last-online row. The constructor flag
 * shows or hides the operation area. Taps on the serial-number row and on the delete, edit and
 * restart views reach the screen as child clicks keyed by view id.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;

import java.util.List;

/**
 * 设备-告警列表适配器
 */

public class DeviceAlarmListAdapter extends BaseQuickAdapter<DeviceAlarm, BaseViewHolder> {

    /**
     * Chosen by the code that builds the adapter; only the constructor assigns it, so every row
     * reads the same value.
     */
    private boolean showOperation;

    /**
     * Instantiates a new Alarm list adapter.
     *
     * @param data the data
     */
    public DeviceAlarmListAdapter(List<DeviceAlarm> data, boolean showOperation) {
        super(R.layout.device_manage_item_alarm, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarm item) {
        // The else branch is needed because rows are recycled; without it, a blank name would
        // leave the previous alarm's title on screen.
        if (StringUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv_title, item.getName());
        } else {
            helper.setText(R.id.tv_title, "暂无信息");
        }
        helper.setText(R.id.tv_create_time, item.getCreateTimeStr());
        helper.setText(R.id.tv_sn, String.format("设备序列号: %s", item.getSn()));

        // Both branches set all four status properties; setting only some of them would mix online
        // and offline styling on a recycled row.
        if (item.isOnline()) {
            helper.setText(R.id.tv_device_status, "在线");
            helper.setBackgroundRes(R.id.tv_device_status, R.drawable.bg_item_corner_label_poolblue1);
            helper.setTextColor(R.id.tv_device_status, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.tv_device_status), R.drawable.circle_item_corner_label_poolblue1);
        } else {
            helper.setText(R.id.tv_device_status, "离线");
            helper.setBackgroundRes(R.id.tv_device_status, R.drawable.bg_item_corner_label_yellowish1);
            helper.setTextColor(R.id.tv_device_status, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.tv_device_status), R.drawable.circle_item_corner_label_yellowish1);
        }

        // Shown only for a positive timestamp, so 0 hides it; the text line below still runs for
        // every row.
        helper.setVisible(R.id.ll_last_online_time, item.getLastOnLineTime() > 0L);
        helper.setText(R.id.tv_last_online_time, item.getLastOnlineTimeStr());


        // Hides the operation area on every row when the adapter was built with showOperation
        // false.
        helper.setVisible(R.id.ll_operation, showOperation);

        helper.addOnClickListener(R.id.ll_sn);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_restart);

    }
}
