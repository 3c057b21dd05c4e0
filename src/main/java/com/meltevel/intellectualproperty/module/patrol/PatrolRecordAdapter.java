/*
 * Fills each patrol record row with the device name, the MAC address after a localized label, and
 * the formatted check-in date.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PatrolRecordBean;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class PatrolRecordAdapter extends RecyclerAdapter<PatrolRecordBean> {

    /**
     * Kept so convert can read the label string from resources.
     */
    private Context context;

    public PatrolRecordAdapter(Context context, List<PatrolRecordBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, PatrolRecordBean item, int position) {
        holder.setText(R.id.patrol_name_tv, item.getDname());
        holder.setText(R.id.patrol_mac_tv, context.getResources().getString(R.string.patrol_add_mac_title) +
                StringUtils2.formatMac(item.getBleMac()));
        holder.setText(R.id.patrol_time_tv, DateUtils.formatDate(item.getpDate()));
    }
}
