/*
 * Binds DeviceMeter records to item_device_meter rows, showing the meter's reading and
 * registration state instead of online status. The title comes from the alias and the time line
 * from the photo date. The model slot holds getStateStr, and the label holds the room name, with
 * 暂无信息 when the alias or room name is empty. A non-empty reading and unregistered() each choose
 * between pairs of views, and showOperation applies to every row.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

@SuppressWarnings("ALL")
public class DeviceMeterAdapter extends BaseQuickAdapter<DeviceMeter, BaseViewHolder> {

    private boolean showOperation; // 是否显示操作布局


    public DeviceMeterAdapter(List<DeviceMeter> list, boolean showOperation) {
        super(R.layout.item_device_meter, list);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceMeter item) {
        if (StringUtils2.isNotEmpty(item.getAlias())) {
            holder.r(R.id.title, item.getAlias());
        } else {
            holder.r(R.id.title, "暂无信息");
        }
        // A photo date of 0 is treated as no reading, so the time view gets an empty string
        // instead of 读数时间： followed by a formatted zero date.
        if (item.getPhotoDate() != 0) {
            holder.r(R.id.time, "读数时间：" + item.getPhotoDateStr());
        } else {
            holder.r(R.id.time, "");
        }

        holder.r(R.id.sn, String.format("设备序列号: %s", item.getSn()))
                .r(R.id.model, item.getStateStr());

        if (StringUtils2.isNotEmpty(item.getBrName())) {
            holder.r(R.id.label, String.format("房间名称: %s", item.getBrName()));
        } else {
            holder.r(R.id.label, "暂无信息");
        }

        // An empty reading gives false for numLayout and leaves num untouched, so num keeps
        // whatever text it already had.
        if (StringUtils2.isNotEmpty(item.getPhotoNum())) {
            holder.n(R.id.numLayout, true);
            holder.r(R.id.num, item.getPhotoNum());
        } else {
            holder.n(R.id.numLayout, false);
        }
        // register and logList are driven as opposites: an unregistered meter gives true for
        // register and false for logList, and a registered one the reverse.
        if (item.unregistered()) {
            holder.n(R.id.register, true);
            holder.n(R.id.logList, false);
        } else {
            holder.n(R.id.register, false);
            holder.n(R.id.logList, true);
        }

        holder.n(R.id.operationLayout, showOperation); // 设置操作布局是否可见
        ViewUtils.setClickListener(holder.i(R.id.register));
        ViewUtils.setClickListener(holder.i(R.id.logList));
        ViewUtils.setClickListener(holder.i(R.id.edit));
        ViewUtils.setClickListener(holder.i(R.id.delete));
        holder.c(R.id.register);
        holder.c(R.id.logList);
        holder.c(R.id.edit);
        holder.c(R.id.delete);
    }
}
