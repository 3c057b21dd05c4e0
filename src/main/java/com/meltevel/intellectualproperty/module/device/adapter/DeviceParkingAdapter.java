/*
 * Binds DeviceParking records to item_device_parking rows: title from the name, creation date,
 * serial number and model, and a 通道名称 label from the channel name. 暂无信息 stands in when the name or
 * channel name is empty. showOperation, set in the constructor, applies to every row, and only the
 * edit and delete views are wired.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceParking;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

@SuppressWarnings("ALL")
public class DeviceParkingAdapter extends BaseQuickAdapter<DeviceParking, BaseViewHolder> {

    private boolean showOperation; // 是否显示操作布局


    public DeviceParkingAdapter(List<DeviceParking> list, boolean showOperation) {
        super(R.layout.item_device_parking, list);
        this.showOperation = showOperation;
    }


    @Override
    protected void convert(BaseViewHolder holder, DeviceParking item) {
        if (StringUtils2.isNotEmpty(item.getName())) {
            holder.r(R.id.title, item.getName());
        } else {
            holder.r(R.id.title, "暂无信息");
        }
        holder.r(R.id.time, "添加时间：" + item.getCreateDateStr())
                .r(R.id.sn, String.format("设备序列号: %s", item.getSn()))
                .r(R.id.model, item.getModel());
        // A channel named A1, for example, yields 通道名称: A1, while an empty channel name yields
        // 暂无信息 without the prefix.
        if (StringUtils2.isNotEmpty(item.getChannelName())) {
            holder.r(R.id.label, String.format("通道名称: %s", item.getChannelName()));
        } else {
            holder.r(R.id.label, "暂无信息");
        }

        holder.n(R.id.operationLayout, showOperation); // 设置操作布局是否可见
        ViewUtils.setClickListener(holder.i(R.id.edit));
        ViewUtils.setClickListener(holder.i(R.id.delete));
        holder.c(R.id.edit);
        holder.c(R.id.delete);
    }
}
