/*
 * Lists plan records to sign in against and keeps one selected record, matched by recordId.
 * convert checks a row's SmoothCheckBox when its recordId matches the selection. setSelectedRecord
 * stores a new choice and rebinds every row, so the previously selected row unchecks. Taps on the
 * checkbox are forwarded to the row container, whose id is also passed to c.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.SmoothCheckBox;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;

import java.util.List;

public class PatrolSignTaskAdapter extends BaseQuickAdapter<PatrolPoint.Record, BaseViewHolder> {
    /**
     * Null means nothing is selected. Matching compares recordId values, not object identity, so
     * an equal record from a reloaded list still shows as checked.
     */
    private PatrolPoint.Record selectedRecord;

    public PatrolSignTaskAdapter(@Nullable List<PatrolPoint.Record> data) {
        super(R.layout.patrol2_sign_task_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolPoint.Record item) {
        holder.r(R.id.name_text,item.getPlanName());
        holder.r(R.id.time_text,item.getPlanTimeStr());
        SmoothCheckBox check = holder.i(R.id.check);
        // animate only when the checked state actually changes
        if(selectedRecord!=null&&selectedRecord.getRecordId()==item.getRecordId()){
            check.setChecked(true,!check.isChecked());
        }else{
            check.setChecked(false,check.isChecked());
        }
        // Forwarding gives the checkbox the same click path as the row: a tap on it performs the
        // container's click.
        check.setOnClickListener(v -> holder.i(R.id.container).performClick());
        ViewUtils.applyClickEffect(holder.i(R.id.container));
        holder.c(R.id.container);
    }

    public PatrolPoint.Record getSelectedRecord() {
        return selectedRecord;
    }

    public void setSelectedRecord(PatrolPoint.Record selectedRecord) {
        this.selectedRecord = selectedRecord;
        // A full rebind is needed because both the old and the new selected rows change state, and
        // their positions are not tracked.
        notifyDataSetChanged();
    }
}
