/*
 * Binds the sign records of one patrol point, showing the signer, an offline marker, the state in
 * a state-dependent colour, and a time line whose wording depends on the patrol type given at
 * construction.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class PatrolPointDetailRecordAdapter extends BaseQuickAdapter<PatrolSignRecord, BaseViewHolder> {
    /**
     * This patrol type is compared with PatrolTypeEm values to choose the time wording, and it
     * stays fixed for the adapter's lifetime.
     */
    private int type;

    public PatrolPointDetailRecordAdapter(@Nullable List<PatrolSignRecord> data, int type) {
        super(R.layout.item_patrol_mg_facility_detail, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolSignRecord item) {
        helper.setText(R.id.title, StringUtils.nullToEmpty(item.getPmuName()));

        // In this adapter library, a true second argument shows the view, so the offline marker
        // appears only for offline records.
        helper.setGone(R.id.offline, item.isOffline());

        helper.setText(R.id.state, item.getStateText());

        String timeTxt = "";
        // The Facility and Patrol types each have a filled wording and an empty wording, with the
        // empty one used when the create date is 0; any other type leaves the time text empty.
        if (this.type == PatrolTypeEm.Facility.value) {
            if (item.getCreateDate() != 0) {
                timeTxt = mContext.getString(R.string.facility_polling_time_val,
                        item.getCreateTimeStr());
            } else {
                timeTxt = mContext.getString(R.string.facility_polling_time_empty);
            }
        } else if (this.type == PatrolTypeEm.Patrol.value) {
            if (item.getCreateDate() != 0) {
                timeTxt = mContext.getString(R.string.facility_guard_time_val,
                        item.getCreateTimeStr());
            } else {
                timeTxt = mContext.getString(R.string.facility_guard_time_empty);
            }
        }

        // Green marks normal, red marks abnormal, and every other state uses the label colour.
        if (item.isNormal()) {
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (item.isAbNormal()) {
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.state_red));
        } else {
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.item_label));
        }

        helper.setText(R.id.time, timeTxt);

        helper.addOnClickListener(R.id.container);
    }
}
