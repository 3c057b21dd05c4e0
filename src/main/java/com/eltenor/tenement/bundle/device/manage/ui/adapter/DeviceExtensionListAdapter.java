/*
 * Binds each DeviceExtension to a device_manage_item_extension row. The row shows a title with a
 * placeholder, the creation date, a prefixed serial number, the model, a room-name line, a blue or
 * yellowish online badge and an optional last-online row. The constructor flag controls the
 * operation area. The serial-number layout and the edit and delete views report child clicks,
 * which the host screen distinguishes by view id.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;

import java.util.List;

/**
 * 设备-分机列表适配器
 */

public class DeviceExtensionListAdapter extends BaseQuickAdapter<DeviceExtension, BaseViewHolder> {

    /**
     * Assigned only in the constructor, so every row shares one setting for the operation area.
     */
    private boolean showOperation;

    /**
     * Instantiates a new Extension list adapter.
     *
     * @param data the data
     */
    public DeviceExtensionListAdapter(List<DeviceExtension> data, boolean showOperation) {
        super(R.layout.device_manage_item_extension, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceExtension item) {
        if (StringUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.title, item.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }

        // This type supplies getCreateDateStr() rather than the getCreateTimeStr() the other lists
        // read.
        helper.setText(R.id.time, item.getCreateDateStr());
        helper.setText(R.id.sn, String.format("设备序列号: %s", item.getSn()));
        helper.setText(R.id.model, item.getModel());

        // The "房间名称:" (room name) prefix is kept in both cases: a blank room gives "房间名称: 无"
        // (none), while 101 gives "房间名称: 101".
        if (StringUtils.isNotEmpty(item.getBurName())) {
            helper.setText(R.id.label, String.format("房间名称: %s", item.getBurName()));
        } else {
            helper.setText(R.id.label, String.format("房间名称: %s", "无"));
        }

        // All four status properties are written in both branches, so a recycled row cannot carry
        // over the other state's colours.
        if (item.isOnline()) {
            helper.setText(R.id.device_status_text, "在线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_item_corner_label_poolblue1);
            helper.setTextColor(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.device_status_text), R.drawable.circle_item_corner_label_poolblue1);
        } else {
            helper.setText(R.id.device_status_text, "离线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_item_corner_label_yellowish1);
            helper.setTextColor(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
            CornerLabelUtils.setCircleBackground((TextView) helper.getView(R.id.device_status_text), R.drawable.circle_item_corner_label_yellowish1);
        }

        // A positive timestamp shows the last-online row; zero or less hides it, and its text is
        // still written.
        helper.setVisible(R.id.ll_last_online_time, item.getLastOnLineTime() > 0L);
        helper.setText(R.id.last_online_time_text, item.getLastOnlineTimeStr());

        helper.setVisible(R.id.operationLayout, showOperation);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
    }
}
