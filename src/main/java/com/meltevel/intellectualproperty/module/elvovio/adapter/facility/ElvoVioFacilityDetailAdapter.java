/*
 * Binds one sign record as a row showing the point name, an offline marker, state text colored by
 * outcome and a creation-time line. The wording of the time line is chosen by comparing the stored
 * int type with the codes of ElvoVioTypeEm.Facility and Patrol. That type is fixed at
 * construction, since this adapter has no setter.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.facility;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolSignRecord;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioFacilityDetailAdapter extends BaseAdapter<PatrolSignRecord> {

    private Context context;
    /**
     * Holds the int code of ElvoVioTypeEm and is compared with Facility.code and Patrol.code, not
     * with the enum.
     */
    private int type;

    public ElvoVioFacilityDetailAdapter(Context context, int type,
                                         List<PatrolSignRecord> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder holder, PatrolSignRecord data, int position) {
        holder.setText2(R.id.title, StringUtils2.orEmpty(data.getPmuName()));
        // The marker is shown or hidden on every bind, so a recycled row cannot keep it from an
        // earlier record.
        holder.setVisibility2(R.id.offline, data.isOffline() ? View.VISIBLE : View.GONE);
        holder.setText2(R.id.state, data.getStateText());
        // Left empty when type matches neither code, so an unknown code yields a blank time view.
        String preCheckTime = "";
        if (type == ElvoVioTypeEm.Facility.code) {
            // A createDate of 0 means no time was recorded and shows the empty wording. Any other
            // value fills the template with getCreateTimeStr.
            preCheckTime = data.getCreateDate() != 0
                    ? context.getString(R.string.facility_polling_time_val, data.getCreateTimeStr())
                    : context.getString(R.string.facility_polling_time_empty);
        } else if (type == ElvoVioTypeEm.Patrol.code) {
            preCheckTime = data.getCreateDate() != 0
                    ? context.getString(R.string.facility_guard_time_val, data.getCreateTimeStr())
                    : context.getString(R.string.facility_guard_time_empty);
        }
        // Same rule as the facility list: normal gives green, abnormal gives red, and anything
        // else gives the label color.
        if (data.isNormal()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (data.isAbNormal()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        } else {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.item_label));
        }
        holder.setText2(R.id.time, preCheckTime);
        // The listener carries this bind's position, so it matches the record just shown.
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }
}
