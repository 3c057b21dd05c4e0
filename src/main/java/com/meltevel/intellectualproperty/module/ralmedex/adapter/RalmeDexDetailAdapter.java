/*
 * Draws one row for each meter in a reading detail, with the meter name and its formatted reading.
 * No click listener is set, so these rows only display data.
 */
package com.meltevel.intellectualproperty.module.ralmedex.adapter;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.ralmedex.RalmeDexDetail;
import com.meltevel.intellectualproperty.utils.NumberFormatUtils;

import java.util.List;

public class RalmeDexDetailAdapter extends BaseAdapter<RalmeDexDetail> {

    public RalmeDexDetailAdapter(Context context, List<RalmeDexDetail> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, RalmeDexDetail item, int position) {
        holder.setText2(R.id.title, item.getDname());
        // The amount goes through NumberFormatUtils.format and is prefixed with the label 读数：, so
        // the row shows that label followed by the formatted number.
        holder.setText2(R.id.readings, "读数：" + NumberFormatUtils.format(item.getAmount()));
    }

}
