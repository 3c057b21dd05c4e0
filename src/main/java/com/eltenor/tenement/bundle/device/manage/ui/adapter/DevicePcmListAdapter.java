/*
 * Binds each PCM device to a list row: a title with placeholder fallback, creation time, serial,
 * IP address, and an online/offline corner label whose text, background, text colour and dot
 * drawable all switch together. The last-online row appears only when a positive timestamp exists,
 * and a flag set at construction controls the operation area. The serial, delete and edit views
 * are registered as child clicks for the host's listener.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;

import java.util.List;

public class DevicePcmListAdapter extends BaseQuickAdapter<DevicePcm, BaseViewHolder> {

    private boolean operationVisible;

    public DevicePcmListAdapter(List<DevicePcm> devices, boolean operationVisible) {
        super(R.layout.device_manage_item_pcm, devices);
        this.operationVisible = operationVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicePcm pcm) {
        if (StringUtils.isNotEmpty(pcm.getName())) {
            helper.setText(R.id.title, pcm.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }
        helper.setText(R.id.time, pcm.getCreateTimeStr());
        helper.setText(R.id.sn, String.format("设备序列号: %s", pcm.getSn()));

        // An empty IP still yields the labelled line, with placeholder text in place of the
        // address.
        if (StringUtils.isNotEmpty(pcm.getIp())) {
            helper.setText(R.id.label, String.format("IP地址: %s", pcm.getIp()));
        } else {
            helper.setText(R.id.label, String.format("IP地址: %s", "无"));
        }

        // Both branches set the same four properties; because rows are recycled, a branch that
        // skipped one would leave the other state's styling.
        if (pcm.isOnline()) {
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
        // The row is shown only for a timestamp above zero, so 0 hides it; its text is still set
        // either way.
        helper.setGone(R.id.ll_last_online_time, pcm.getLastOnLineTime() > 0);
        helper.setText(R.id.last_online_time_text, pcm.getLastOnlineTimeStr());

        helper.setGone(R.id.operationLayout, operationVisible);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
    }
}
