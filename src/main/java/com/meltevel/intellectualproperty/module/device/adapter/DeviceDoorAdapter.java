/*
 * Binds a list of DeviceDoor records to item_device_door rows. BaseQuickAdapter calls convert once
 * per row, and convert builds each label from the record, using the placeholder 暂无信息 when the name
 * or unit name is empty. The online flag chooses both the status word (在线 or 离线) and its colour,
 * state_green or state_red, which is resolved through mContext. The showOperation flag, fixed at
 * construction, governs the operation layout for every row. The restart, delete, edit, setting and
 * connect-network views are wired the same way on every bind, whatever that flag holds.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 功能描述 门禁适配器
 */

@SuppressWarnings("ALL")
public class DeviceDoorAdapter extends BaseQuickAdapter<DeviceDoor, BaseViewHolder> {

    /**
     * Set only in the constructor and read on every bind, and there is no setter, so all rows of
     * one adapter share the same value.
     */
    private boolean showOperation; // 是否显示操作布局

    public DeviceDoorAdapter(List<DeviceDoor> list, boolean showOperation) {
        super(R.layout.item_device_door, list);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceDoor item) {
        if (StringUtils2.isNotEmpty(item.getDname())) {
            holder.r(R.id.title, item.getDname());
        } else {
            holder.r(R.id.title, "暂无信息");
        }
        holder.r(R.id.time, "添加时间：" + item.getCreateTimeStr())
                .r(R.id.sn, String.format("设备序列号: %s", item.getSn()))
                .r(R.id.model, item.getTypeName());

        if (StringUtils2.isNotEmpty(item.getDcName())) {
            holder.r(R.id.label, String.format("单元名称: %s", item.getDcName()));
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

        // This needs two conditions: only an offline device with a last-online time above 0 gives
        // true. An online device, or one whose time is 0, gives false, while the next line sets
        // the text either way.
        holder.n(R.id.last_online_time_text, !item.isOnline() && item.getLastOnLineTime() > 0);
        holder.r(R.id.last_online_time_text, "最后在线时间：" + item.getLastOnlineTimeStr());

        holder.n(R.id.operationLayout, showOperation); // 设置操作布局是否可见
        ViewUtils.setClickListener(holder.i(R.id.restart));
        ViewUtils.setClickListener(holder.i(R.id.delete));
        ViewUtils.setClickListener(holder.i(R.id.edit));
        ViewUtils.setClickListener(holder.i(R.id.setting));
        ViewUtils.setClickListener(holder.i(R.id.connectNetwork));
        holder.c(R.id.restart);
        holder.c(R.id.delete);
        holder.c(R.id.edit);
        holder.c(R.id.setting);
        holder.c(R.id.connectNetwork);
    }
}
