/*
 * Lists a plan's route points as numbered rows with alternating background colors, using the app's
 * BaseAdapter.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.plan;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;

/**
 * 计划路线adapter
 *
 */
public class ElvoVioPlanPathAdapter extends BaseAdapter<ElvoVioRecordPath>{

    @Override
    public void bindView(BaseHolder holder, ElvoVioRecordPath item, int position) {

        // Numbering starts at 1, so position 0 shows "1、" followed by the point name.
        holder.setText2(R.id.title, (position + 1) + "、" + item.getPointName());

        // Even positions are white and odd ones use the app background color, which stripes the
        // list.
        int colorResId = (position % 2 == 0) ? R.color.white : R.color.app_bg_color;
        holder.findView(R.id.container).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), colorResId));
    }

    protected ElvoVioPlanPathAdapter() {
        super(null, null, 0);
    }

}
