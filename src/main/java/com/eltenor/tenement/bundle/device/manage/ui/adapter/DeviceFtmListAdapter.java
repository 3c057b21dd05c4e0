/*
 * Binds each DeviceFtm to a device_manage_item_ftm row. The row shows the title or a placeholder,
 * the creation time, a prefixed serial number, the model and a threshold line, plus a blue online
 * or yellowish offline badge and an optional last-online row. The constructor flag controls the
 * operation area. The serial-number layout and the delete and edit views are registered for child
 * clicks, which the host screen handles by view id.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;

import java.util.List;

public class DeviceFtmListAdapter extends BaseQuickAdapter<DeviceFtm, BaseViewHolder> {

    /**
     * Set only by the constructor and read for every row; this class has no setter for it.
     */
    private boolean showOperation;

    /**
     * Instantiates a new Ftm list adapter.
     *
     * @param data the data
     */
    public DeviceFtmListAdapter(List<DeviceFtm> data, boolean showOperation) {
        super(R.layout.device_manage_item_ftm, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceFtm item) {
        if (StringUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.title, item.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }

        helper.setText(R.id.time, item.getCreateTimeStr());
        helper.setText(R.id.sn, String.format("设备序列号: %s", item.getSn()));
        helper.setText(R.id.model, item.getModel());

        // The threshold is checked as a string: 38 yields "高温阈值: 38" (high-temperature threshold),
        // and an empty value yields "高温阈值: 无".
        if (StringUtils.isNotEmpty(item.getThreshold())) {
            helper.setText(R.id.label, String.format("高温阈值: %s", item.getThreshold()));
        } else {
            helper.setText(R.id.label, String.format("高温阈值: %s", "无"));
        }

        // Status text, background, colour and dot are all set in each branch because the list
        // reuses row views.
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

        // Only a timestamp above zero shows the row; for 0 it is hidden, though its text is still
        // set.
        helper.setVisible(R.id.ll_last_online_time, item.getLastOnLineTime() > 0L);
        helper.setText(R.id.last_online_time_text, item.getLastOnlineTimeStr());

        helper.setVisible(R.id.operationLayout, showOperation);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
    }
}
