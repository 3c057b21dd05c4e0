/*
 * Renders meter reading entries as cards with name, type, usage, identifier, current and previous
 * readings, recorder, reading and update times, location, area and remark. The edit and picture
 * actions are wired to the adapter's child-click listener. The type, amount, identifier and
 * picture rows are shown or hidden per item, so recycled cards follow each entry.
 */
package com.eltenor.tenement.bundle.meter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MeterDataListAdapter extends BaseQuickAdapter<MeterData, BaseViewHolder> {

    public MeterDataListAdapter(@Nullable List<MeterData> data) {
        super(R.layout.meter_item_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterData item) {
        helper.setText(R.id.tv_name, item.getName());

        String meterTypeStr = item.getMeterTypeStr();
        // Visibility follows whether the type string is non-empty, while the text is set either
        // way.
        helper.setGone(R.id.tv_type, !StringUtils.isEmpty(meterTypeStr));
        helper.setText(R.id.tv_type, meterTypeStr);

        // The usage row, labelled "用量：", is visible only when the amount is non-null.
        helper.setGone(R.id.tv_amount, item.getAmount() != null);
        helper.setText(R.id.tv_amount, "用量：" + KeyboardUtil.formatNumber(item.getAmount()));

        // The whole identifier container row is toggled, not just its text view.
        helper.setGone(R.id.ll_iden, !StringUtils.isEmpty(item.getIden()));
        helper.setText(R.id.tv_iden, item.getIden());

        // Readings go through the same number formatter as the usage amount.
        helper.setText(R.id.tv_current_meter_number, KeyboardUtil.formatNumber(item.getCurMeterNumber()));
        helper.setText(R.id.tv_last_meter_number, KeyboardUtil.formatNumber(item.getLastMeterNumber()));
        helper.setText(R.id.tv_recorder_name, item.getRecorderName());
        helper.setText(R.id.tv_meter_time, item.getChargingTimeStr());
        helper.setText(R.id.tv_time, item.getLastUpdateDateStr());
        helper.setText(R.id.tv_location, item.getLocation());
        helper.setText(R.id.tv_area, item.getArea());
        helper.setText(R.id.tv_remark, item.getRemark());
        // The picture action appears only when the entry has at least one image, so its click can
        // only come from such entries.
        helper.setGone(R.id.ll_pic, CollectionUtils.isNotEmpty(item.getImages()));

        ViewUtils.applyClickEffect(helper.getView(R.id.ll_edit));
        ViewUtils.applyClickEffect(helper.getView(R.id.ll_pic));

        // Both ids come back through the child-click listener, and the caller tells edit from
        // picture by view id.
        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.ll_pic);
    }
}
