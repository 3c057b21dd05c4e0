/*
 * Binds sign-in records for one facility or patrol point. Each row shows the unit name, an offline
 * marker, the state text and a creation-time line. The time line's wording is chosen by typeValue,
 * and the state colour follows the record's normal or abnormal flags. A tap on the container goes
 * to a PositionClickListener carrying the row's bind position.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioFacilityDetailAdapter extends BaseAdapter<PatrolSignRecord> {

    private Context context;
    /**
     * Compared with PatrolTypeEm.value. Any other value leaves the time text empty. The
     * constructor sets it and context.
     */
    private int typeValue;

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected ElvoVioFacilityDetailAdapter(Context context, int typeValue, List<PatrolSignRecord> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.typeValue = typeValue;
    }

    @Override
    public void convert(BaseHolder holder, PatrolSignRecord item, int position) {

        holder.setText(R.id.title, StringUtils.nullToEmpty(item.getPmuName()));

        // The marker is both shown and hidden here, because recycled rows would otherwise keep a
        // stale offline flag.
        holder.setVisibility(R.id.offline, item.isOffline() ? View.VISIBLE : View.GONE);

        holder.setText(R.id.state, item.getStateText());

        String checkTime = "";
        // A createDate of 0 gives the "empty" wording. For example, with the Patrol value and date
        // 0 the row shows facility_guard_time_empty, and a nonzero date fills
        // facility_guard_time_val with getCreateTimeStr().
        if (this.typeValue == PatrolTypeEm.Facility.value) {
            if (item.getCreateDate() != 0) {
                checkTime = context.getString(R.string.facility_polling_time_val, item.getCreateTimeStr());
            } else {
                checkTime = context.getString(R.string.facility_polling_time_empty);
            }
        } else if (this.typeValue == PatrolTypeEm.Patrol.value) {
            if (item.getCreateDate() != 0) {
                checkTime = context.getString(R.string.facility_guard_time_val, item.getCreateTimeStr());
            } else {
                checkTime = context.getString(R.string.facility_guard_time_empty);
            }
        }

        // Normal takes priority over abnormal. A record that is neither shows in item_label
        // colour.
        if (item.isNormal()) {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (item.isAbNormal()) {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        } else {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.item_label));
        }

        holder.setText(R.id.time, checkTime);

        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }
}
