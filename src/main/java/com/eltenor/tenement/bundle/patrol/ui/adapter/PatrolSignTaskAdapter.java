/*
 * Binds patrol point task records as a single-choice list: the adapter holds one selected record,
 * each row's check box reflects whether its record id matches it, and setSelectedRecord rebinds
 * all rows.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.SmoothCheckBox;

import java.util.List;

public class PatrolSignTaskAdapter extends BaseQuickAdapter<PatrolPoint.Record, BaseViewHolder> {
    private PatrolPoint.Record selectedRecord;

    public PatrolSignTaskAdapter(@Nullable List<PatrolPoint.Record> data) {
        super(R.layout.patrol2_sign_task_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolPoint.Record item) {
        holder.setText(R.id.name_text, item.getPlanName());
        holder.setText(R.id.time_text, item.getPlanTimeStr());

        SmoothCheckBox checkBox = holder.getView(R.id.check);

        // The second argument is true only when the box's checked state actually changes, so rows
        // already in the right state are updated without it.
        if (selectedRecord != null && selectedRecord.getRecordId() == item.getRecordId()) {
            checkBox.setChecked(true, !checkBox.isChecked());
        } else {
            checkBox.setChecked(false, checkBox.isChecked());
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the box is passed on to the container, so it takes the same child-click
                // path as tapping the row.
                holder.getView(R.id.container).performClick();
            }
        });

        ViewUtils.applyClickEffect(holder.getView(R.id.container));

        holder.addOnClickListener(R.id.container);
    }

    public PatrolPoint.Record getSelectedRecord() {
        return selectedRecord;
    }

    public void setSelectedRecord(PatrolPoint.Record selectedRecord) {
        // All rows are rebound so the previous selection unchecks; passing null clears the
        // selection.
        this.selectedRecord = selectedRecord;
        notifyDataSetChanged();
    }
}
