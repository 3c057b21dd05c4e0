/*
 * Fills each visitor device row with a title (placeholder when empty), creation time, serial,
 * model, and an online/offline corner label whose text, background, colour and dot drawable change
 * together. The last-online row is visible only for a positive timestamp, and one
 * construction-time flag toggles the operation area in every row. The serial, delete and edit
 * views are registered so taps reach the host's item-child listener.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;

import java.util.List;

public class DeviceVisitorListAdapter extends BaseQuickAdapter<DeviceVisitor, BaseViewHolder> {

    /**
     * Shared by every row and has no setter.
     */
    private boolean operationVisible;

    public DeviceVisitorListAdapter(List<DeviceVisitor> devices, boolean operationVisible) {
        super(R.layout.device_manage_item_visitor, devices);
        this.operationVisible = operationVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceVisitor visitor) {
        if (StringUtils.isNotEmpty(visitor.getName())) {
            helper.setText(R.id.title, visitor.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }
        helper.setText(R.id.time, visitor.getCreateTimeStr());
        helper.setText(R.id.sn, String.format("设备序列号: %s", visitor.getSn()));
        helper.setText(R.id.model, visitor.getModel());

        // Each branch resets all four label properties because rows are recycled; skipping one
        // would leave the previous item's styling.
        if (visitor.isOnline()) {
            helper.setText(R.id.device_status_text, "在线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_item_corner_label_poolblue1);
            helper.setTextColor(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
            CornerLabelUtils.setCircleBackground(
                    (TextView) helper.getView(R.id.device_status_text),
                    R.drawable.circle_item_corner_label_poolblue1);
        } else {
            helper.setText(R.id.device_status_text, "离线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_item_corner_label_yellowish1);
            helper.setTextColor(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
            CornerLabelUtils.setCircleBackground(
                    (TextView) helper.getView(R.id.device_status_text),
                    R.drawable.circle_item_corner_label_yellowish1);
        }
        // Only timestamps above zero show the row; a value of 0 hides it while its text is still
        // assigned.
        helper.setGone(R.id.ll_last_online_time, visitor.getLastOnLineTime() > 0);
        helper.setText(R.id.last_online_time_text, visitor.getLastOnlineTimeStr());

        helper.setGone(R.id.operationLayout, operationVisible);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
    }
}
