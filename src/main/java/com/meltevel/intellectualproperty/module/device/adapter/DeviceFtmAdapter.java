/*
 * Binds DeviceFtm records to item_device_ftm rows: title, creation time, serial number and model,
 * plus a 高温阈值 label built from getThreshold. Each empty name or threshold is replaced by 暂无信息. The
 * online flag chooses the 在线 or 离线 text and its green or red colour, while the last-online line
 * depends on the timestamp alone. Only delete and edit are wired, and showOperation, fixed at
 * construction, applies to every row.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceFtm;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class DeviceFtmAdapter extends BaseQuickAdapter<DeviceFtm, BaseViewHolder> {

    private boolean showOperation;

    public DeviceFtmAdapter(List<DeviceFtm> list, boolean showOperation) {
        super(R.layout.item_device_ftm, list);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceFtm item) {
        if (StringUtils2.isNotEmpty(item.getName())) {
            holder.r(R.id.title, item.getName());
        } else {
            holder.r(R.id.title, "暂无信息");
        }
        holder.r(R.id.time, "添加时间：" + item.getCreateTimeStr())
                .r(R.id.sn, String.format("设备序列号: %s", item.getSn()))
                .r(R.id.model, item.getModel());

        // The threshold is inserted through %s as given, with no unit added; for example, a
        // threshold of 38 yields 高温阈值: 38.
        if (StringUtils2.isNotEmpty(item.getThreshold())) {
            holder.r(R.id.label, String.format("高温阈值: %s", item.getThreshold()));
        } else {
            holder.r(R.id.label, "暂无信息");
        }

        if (item.isOnline()) {
            holder.r(R.id.device_status_text, "在线")
                    .s(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_green));
        } else {
            holder.r(R.id.device_status_text, "离线")
                    .s(R.id.device_status_text, ContextCompat.getColor(mContext, R.color.state_red));
        }

        // Unlike the door adapter, the online state is not checked here. Any last-online time
        // above 0 gives true, even for a device that is currently online.
        holder.n(R.id.last_online_time_text, item.getLastOnLineTime() > 0);
        holder
                .r(R.id.last_online_time_text, "最后在线时间：" + item.getLastOnlineTimeStr());

        holder.n(R.id.operationLayout, showOperation); // 设置操作布局是否可见
        ViewUtils.setClickListener(holder.i(R.id.delete));
        ViewUtils.setClickListener(holder.i(R.id.edit));
        holder.c(R.id.delete);
        holder.c(R.id.edit);
    }
}
