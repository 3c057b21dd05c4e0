/*
 * Draws one history row for each reading date, with formatted water, electricity and gas amounts.
 * Each of the three cells gets its own click listener, and RalmeDexHistoryActivity turns the
 * tapped cell into a meter type.
 */
package com.meltevel.intellectualproperty.module.ralmedex.adapter;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.ralmedex.RalmeDexHistory;
import com.meltevel.intellectualproperty.utils.NumberFormatUtils;

import java.util.List;

public class RalmeDexHistoryAdapter extends BaseAdapter<RalmeDexHistory> {

    public RalmeDexHistoryAdapter(Context context, List<RalmeDexHistory> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, RalmeDexHistory item, int position) {
        // The row shows getMeterDateStr, but the activity's click handler sends getMeterDateVal to
        // the detail screen, so the two date fields can differ.
        holder.setText2(R.id.date, item.getMeterDateStr());
        // Each amount goes through NumberFormatUtils.format, the same formatter the detail rows
        // use.
        holder.setText2(R.id.water, NumberFormatUtils.format(item.getWater()));
        holder.setText2(R.id.electricity, NumberFormatUtils.format(item.getElec()));
        holder.setText2(R.id.gas, NumberFormatUtils.format(item.getGas()));
        // All three cells report the same row position. The activity tells them apart by view id,
        // so these ids must match the switch in RalmeDexHistoryActivity.
        holder.setOnClickListener2(R.id.waterLayout, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.electricityLayout, new ItemClickListener(position));
        holder.setOnClickListener2(R.id.gasLayout, new ItemClickListener(position));
    }
}
