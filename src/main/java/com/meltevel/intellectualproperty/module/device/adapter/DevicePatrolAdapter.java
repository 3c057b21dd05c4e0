/*
 * Binds PatrolDeviceInfo records to item_device_patrol rows. The serial line and the region line
 * each depend on whether their value is empty: an empty serial gives false for the sn view, while
 * an empty region yields the text 暂无位置信息. Name and type are filled in for every row, with the type
 * text coming from getTypeStr with mContext. The setTxPower view depends on isBluetooth, and
 * showOperation applies to all rows.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDeviceInfo;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 巡更设备适配器
 */

@SuppressWarnings("ALL")
public class DevicePatrolAdapter extends BaseQuickAdapter<PatrolDeviceInfo, BaseViewHolder> {

    private boolean showOperation; // 是否显示操作布局

    public DevicePatrolAdapter(List<PatrolDeviceInfo> list, boolean showOperation) {
        super(R.layout.item_device_patrol, list);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolDeviceInfo item) {
        if (StringUtils2.isNotEmpty(item.getSn())) {
            holder.r(R.id.sn, String.format("设备序列号: %s", item.getSn()));
            holder.n(R.id.sn, true);
        } else {
            holder.n(R.id.sn, false);
        }
        if (StringUtils2.isNotEmpty(item.getRegionName())) {
            // The region name is passed as the format argument of the region_name_val string
            // resource, so the surrounding wording comes from that resource.
            holder.r(R.id.regionName, mContext.getString(R.string.region_name_val, StringUtils2.nullToEmpty(item.getRegionName())));
        } else {
            holder.r(R.id.regionName, "暂无位置信息");
        }

        holder.r(R.id.name, StringUtils2.nullToEmpty(item.getName()));
        holder.r(R.id.type, item.getTypeStr(mContext));
        holder.n(R.id.operationLayout, showOperation);
        // setTxPower depends on isBluetooth, but its listener is still set up on every row,
        // Bluetooth or not.
        holder.n(R.id.setTxPower, item.isBluetooth());
        ViewUtils.setClickListener(holder.i(R.id.setTxPower));
        ViewUtils.setClickListener(holder.i(R.id.delete));
        holder.c(R.id.setTxPower);
        holder.c(R.id.delete);
    }
}
