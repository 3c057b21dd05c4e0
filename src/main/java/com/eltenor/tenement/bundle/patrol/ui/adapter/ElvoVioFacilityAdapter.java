/*
 * Binds facility or patrol-point rows. Each row shows the name, state text, region, last checker,
 * address and a last-check time line. The time line's wording depends on type: Facility uses the
 * polling strings, Patrol uses the guard strings. The state colour follows the item's normal or
 * abnormal flags. Tapping a row's container goes to a PositionClickListener built with that row's
 * bind position.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioFacility;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioFacilityAdapter extends BaseAdapter<ElvoVioFacility> {

    private Context context;
    /**
     * A null type, or any value other than Facility and Patrol, leaves the check-time text empty.
     * setType only stores the value, so rows already shown keep their old text until they are
     * bound again.
     */
    private PatrolTypeEm type;// 设施/巡更

    public ElvoVioFacilityAdapter(Context context, PatrolTypeEm type, List<ElvoVioFacility> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.type = type;
    }


    @Override
    public void convert(BaseHolder holder, ElvoVioFacility item, int position) {

        holder.setText(R.id.title, StringUtils.nullToEmpty(item.getName()));

        holder.setText(R.id.state, item.getStateText());
        // An empty region or address falls back to a placeholder string, so the row never shows a
        // blank.
        holder.setText(R.id.regionName, StringUtils.defaultIfEmpty(item.getRegionName(), context.getString(R.string.facility_polling_addr_empty)));
        holder.setText(R.id.checkName, StringUtils.nullToEmpty(item.getPreCheckUname()));
        holder.setText(R.id.area, StringUtils.defaultIfEmpty(item.getAddr(), context.getString(R.string.facility_guard_addr_empty)));

        String checkTime = "";
        if (type == PatrolTypeEm.Facility) {
            // A preCheckDate of 0 is treated as "never checked". For example, a Facility item with
            // date 0 shows facility_polling_time_empty, and a nonzero date fills
            // facility_polling_time_val with getPreCheckTimeStr().
            if (item.getPreCheckDate() != 0) {
                checkTime = context.getString(R.string.facility_polling_time_val, item.getPreCheckTimeStr());
            } else {
                checkTime = context.getString(R.string.facility_polling_time_empty);
            }
        } else if (type == PatrolTypeEm.Patrol) {
            if (item.getPreCheckDate() != 0) {
                checkTime = context.getString(R.string.facility_guard_time_val, item.getPreCheckTimeStr());
            } else {
                checkTime = context.getString(R.string.facility_guard_time_empty);
            }
        }

        // isNormal is tested first, so if both flags were true the state would be green. When
        // neither is true it uses the neutral item_label colour.
        if (item.isNormal()) {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (item.isAbNormal()) {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        } else {
            holder.setTextColor(R.id.state, ContextCompat.getColor(context, R.color.item_label));
        }

        holder.setText(R.id.checkTime, checkTime);

        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    public void setType(PatrolTypeEm type) {
        this.type = type;
    }
}
