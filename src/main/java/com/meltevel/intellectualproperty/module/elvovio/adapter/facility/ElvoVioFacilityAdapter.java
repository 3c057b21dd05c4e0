/*
 * Binds a facility row showing name, state text, region, last checker, address and a last-check
 * time line, with the state colored by outcome. The wording of the time line depends on the
 * ElvoVioTypeEm held by the adapter. convert reads that field on each bind, and setType can
 * replace it after construction.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.facility;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioFacility;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioFacilityAdapter extends BaseAdapter<ElvoVioFacility> {

    private Context context;
    /**
     * Selects between the Facility and Patrol wordings of the time line; any other value leaves
     * that line empty.
     */
    private ElvoVioTypeEm type;

    public ElvoVioFacilityAdapter(Context context, ElvoVioTypeEm type, List<ElvoVioFacility> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder holder, ElvoVioFacility data, int position) {
        holder.setText2(R.id.title, StringUtils2.orEmpty(data.getName()));
        holder.setText2(R.id.state, data.getStateText());
        // A missing region falls back to its placeholder string through StringUtils2.orDefault
        // instead of showing blank text.
        holder.setText2(R.id.regionName, StringUtils2.orDefault(data.getRegionName(),
                context.getString(R.string.facility_polling_addr_empty)));
        holder.setText2(R.id.checkName, StringUtils2.orEmpty(data.getPreCheckUname()));
        // The address uses a different placeholder from the region's, so the two empty cases read
        // differently.
        holder.setText2(R.id.area, StringUtils2.orDefault(data.getAddr(),
                context.getString(R.string.facility_guard_addr_empty)));

        // Stays empty unless type is Facility or Patrol.
        String preCheckTime = "";
        if (type == ElvoVioTypeEm.Facility) {
            // A preCheckDate of 0 counts as never checked and shows the empty wording. Any other
            // value is formatted by getPreCheckTimeStr into the value template.
            preCheckTime = data.getPreCheckDate() != 0
                    ? context.getString(R.string.facility_polling_time_val, data.getPreCheckTimeStr())
                    : context.getString(R.string.facility_polling_time_empty);
        } else if (type == ElvoVioTypeEm.Patrol) {
            preCheckTime = data.getPreCheckDate() != 0
                    ? context.getString(R.string.facility_guard_time_val, data.getPreCheckTimeStr())
                    : context.getString(R.string.facility_guard_time_empty);
        }
        // Normal takes precedence over abnormal, and anything else gets the neutral label color.
        // The color is set on every bind, so recycled rows are not left green or red.
        if (data.isNormal()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (data.isAbNormal()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        } else {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.item_label));
        }
        holder.setText2(R.id.checkTime, preCheckTime);
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    /**
     * Affects only later binds; rows already drawn keep their old wording until they are bound
     * again.
     */
    public void setType(ElvoVioTypeEm type) {
        this.type = type;
    }
}
