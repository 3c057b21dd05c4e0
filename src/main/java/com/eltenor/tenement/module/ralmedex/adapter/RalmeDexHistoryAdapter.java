/*
 * Binds one history row per reading date, with the water, electricity and gas amounts each
 * formatted by KeyboardUtil.formatNumber.
 */
package com.eltenor.tenement.module.ralmedex.adapter;

import android.content.Context;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexHistory;

import java.util.List;

public class RalmeDexHistoryAdapter extends BaseAdapter<RalmeDexHistory> {

    public RalmeDexHistoryAdapter(Context context, List<RalmeDexHistory> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, RalmeDexHistory data, int position) {
        // Shows getMeterDateStr, while RalmeDexHistoryActivity sends getMeterDateVal to the detail
        // page.
        holder.setText(R.id.date, data.getMeterDateStr());
        holder.setText(R.id.water, KeyboardUtil.formatNumber(data.getWater()));
        holder.setText(R.id.electricity, KeyboardUtil.formatNumber(data.getElec()));
        holder.setText(R.id.gas, KeyboardUtil.formatNumber(data.getGas()));

        // All three layouts report the same row position; RalmeDexHistoryActivity tells them apart
        // by view id to pick the meter type, so these ids must stay in step with that check.
        holder.setOnClickListener(R.id.waterLayout, new PositionClickListener(position));
        holder.setOnClickListener(R.id.electricityLayout, new PositionClickListener(position));
        holder.setOnClickListener(R.id.gasLayout, new PositionClickListener(position));
    }

}
