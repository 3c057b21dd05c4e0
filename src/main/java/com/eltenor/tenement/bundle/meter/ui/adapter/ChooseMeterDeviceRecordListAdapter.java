/*
 * Binds each meter device record to a selectable row with a title, an optional code line, an
 * optional remark line and an enabled or disabled state label. The whole row container is
 * registered for child clicks, so the hosting screen can react to the chosen record.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class ChooseMeterDeviceRecordListAdapter extends BaseQuickAdapter<MeterDeviceRecord, BaseViewHolder> {

    public ChooseMeterDeviceRecordListAdapter(@Nullable List<MeterDeviceRecord> data) {
        super(R.layout.meter_item_choose_device_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDeviceRecord item) {
        helper.setText(R.id.tv_title, item.getName());

        // Each optional line is hidden and also cleared when its value is empty, so a recycled row
        // never shows the previous record's text. In this library, setGone(id, true) shows the
        // view and false sets it GONE.
        if (!StringUtils.isEmpty(item.getIden())) {
            helper.setGone(R.id.tv_label, true);
            helper.setText(R.id.tv_label, "编码: " + item.getIden());
        } else {
            helper.setGone(R.id.tv_label, false);
            helper.setText(R.id.tv_label, "");
        }

        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, "备注: " + item.getRemark());
        } else {
            helper.setGone(R.id.tv_remark, false);
            helper.setText(R.id.tv_remark, "");
        }

        // Every row gets one of the two state texts: "启用" (enabled) or "停用" (disabled).
        if (item.isEnabled()) {
            helper.setText(R.id.tv_state, "启用");
        } else {
            helper.setText(R.id.tv_state, "停用");
        }

        ViewUtils.setVisible(helper.getView(R.id.ll_item_container));
        // The click arrives through the adapter's child-click listener under this container's id.
        helper.addOnClickListener(R.id.ll_item_container);
    }
}
