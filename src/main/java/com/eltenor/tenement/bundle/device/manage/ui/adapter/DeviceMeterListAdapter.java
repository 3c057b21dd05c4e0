/*
 * Binds each DeviceMeter to a device_manage_item_meter row. The row shows the title or a
 * placeholder, the creation time, the house info as its label, a prefixed serial number, the
 * current reading, the reading time and the type text. There is no online badge. The constructor
 * flag controls the operation area. Five views report child clicks by id: the serial-number layout
 * and the delete, edit, record and opt views.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;

import java.util.List;

/**
 * 设备-抄表列表适配器
 */

public class DeviceMeterListAdapter extends BaseQuickAdapter<DeviceMeter, BaseViewHolder> {

    /**
     * Assigned only in the constructor, so the operation area is shown or hidden for all rows
     * alike.
     */
    private boolean showOperation;

    /**
     * Instantiates a new List adapter.
     *
     * @param data the data
     */
    public DeviceMeterListAdapter(List<DeviceMeter> data, boolean showOperation) {
        super(R.layout.device_manage_item_meter, data);
        this.showOperation = showOperation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMeter item) {
        if (StringUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.title, item.getName());
        } else {
            helper.setText(R.id.title, "暂无信息");
        }

        helper.setText(R.id.time, item.getCreateTimeStr());
        // getHouseInfo() is shown as returned, with no fallback like the title's.
        helper.setText(R.id.label, item.getHouseInfo());

        helper.setText(R.id.sn, String.format("设备序列号: %s", item.getSn()));
        helper.setText(R.id.read_num, item.getReadNum());

        helper.setText(R.id.read_time, item.getReadTimeStr());

        helper.setText(R.id.model, item.getTypeStr());
        helper.setText(R.id.time, item.getCreateTimeStr());

        helper.setVisible(R.id.operationLayout, showOperation);

        helper.addOnClickListener(R.id.snLayout);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.edit);
        // record and opt are two more tappable views next to edit and delete; the host screen
        // separates all of them by view id.
        helper.addOnClickListener(R.id.record);
        helper.addOnClickListener(R.id.opt);
    }
}
