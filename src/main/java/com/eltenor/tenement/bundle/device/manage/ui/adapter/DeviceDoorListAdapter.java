/*
 * Binds each DeviceDoor to a device_manage_item_door card. The name and the getDcName() label fall
 * back to a placeholder, the serial number and type name are shown as returned, and the online
 * state picks a blue or grey badge. Unlike the advert, alarm, extension and FTM lists, this card
 * shows the last-online row only for offline doors. Each card also gets a shadow, a press-scale
 * effect and click effects on its delete and opt views before those three views are registered for
 * child clicks.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.utils.ViewShadowUtil;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 设备-门禁列表适配器
 */

public class DeviceDoorListAdapter extends BaseQuickAdapter<DeviceDoor, BaseViewHolder> {

    /**
     * Assigned only in the constructor, so every card shares one setting for the operation layout.
     */
    private boolean showOperation;

    /**
     * Instantiates a new Device door list adapter.
     *
     * @param data the data
     */
    public DeviceDoorListAdapter(List<DeviceDoor> data, boolean showOperation) {
        super(R.layout.device_manage_item_door, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDoor item) {

        if (StringUtils.isNotEmpty(item.getDname())) {
            helper.setText(R.id.title, item.getDname());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }

        helper.setText(R.id.time, item.getCreateTimeStr());
        // The serial is set without the "设备序列号" prefix that several other lists add.
        helper.setText(R.id.sn, item.getSn());
        helper.setText(R.id.model, item.getTypeName());

        if (StringUtils.isNotEmpty(item.getDcName())) {
            helper.setText(R.id.label, item.getDcName());
        } else {
            helper.setText(R.id.label, "暂无信息");
        }

        // Both branches set text and background, so a reused card does not keep the other state's
        // badge.
        if (item.isOnline()) {
            helper.setText(R.id.device_status_text, "在线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_list_item_state_blue);
        } else {
            helper.setText(R.id.device_status_text, "离线");
            helper.setBackgroundRes(R.id.device_status_text, R.drawable.bg_list_item_state_gray);
        }

        ViewShadowUtil.applyShadow(helper.getView(R.id.item_container));

        // Visible only when the door is offline and the timestamp is positive. An online door with
        // time 5 hides the row, an offline door with 5 shows it, and a time of 0 hides it either
        // way.
        helper.setVisible(R.id.ll_last_online_time, !item.isOnline() && item.getLastOnLineTime() > 0L);
        helper.setText(R.id.last_online_time_text, item.getLastOnlineTimeStr());

        helper.setVisible(R.id.operationLayout, showOperation);

        ViewUtils.setPressScale(helper.getView(R.id.item_container), 0.95f);
        ViewUtils.applyClickEffect(helper.getView(R.id.delete));
        ViewUtils.applyClickEffect(helper.getView(R.id.opt));

        helper.addOnClickListener(R.id.item_container);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.opt);
    }
}
