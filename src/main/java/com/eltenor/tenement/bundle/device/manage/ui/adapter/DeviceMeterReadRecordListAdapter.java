/*
 * Shows a meter's reading history, one row per DeviceMeterReadRecord with its reading value and
 * reading time; these rows register no clicks.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeterReadRecord;

import java.util.List;

public class DeviceMeterReadRecordListAdapter extends BaseQuickAdapter<DeviceMeterReadRecord, BaseViewHolder> {


    /**
     * Instantiates a new Device meter read record list adapter.
     *
     * @param data the data
     */
    public DeviceMeterReadRecordListAdapter(@Nullable List<DeviceMeterReadRecord> data) {
        super(R.layout.device_manage_item_meter_read_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMeterReadRecord item) {
        // String concatenation adds the prefix, so 12.5 gives "读数：12.5" (reading); if getReadNum()
        // returns null, the row reads "读数：null".
        helper.setText(R.id.tv_label, "读数：" + item.getReadNum());
        helper.setText(R.id.tv_time, item.getReadTimeStr());
    }
}
