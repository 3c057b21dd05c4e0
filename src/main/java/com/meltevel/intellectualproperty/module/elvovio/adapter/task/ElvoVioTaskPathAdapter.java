/*
 * Lists a task's route points as numbered rows with alternating backgrounds, using the context
 * given to the constructor for color lookups.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.task;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;

import java.util.List;

/**
 * 任务路线adapter
 *
 */
public class ElvoVioTaskPathAdapter extends BaseAdapter<ElvoVioRecordPath> {

    private Context context;

    public ElvoVioTaskPathAdapter(Context context, List<ElvoVioRecordPath> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void bindView(BaseHolder holder, ElvoVioRecordPath item, int position) {

        // Numbering is one-based, so position 2 shows "3、" before the point name.
        holder.setText2(R.id.title, (position + 1) + "、" + item.getPointName());

        // Even positions are white and odd ones take the app background color; position 3, for
        // example, is odd and gets the background color.
        int colorResId = (position % 2 == 0) ? R.color.white : R.color.app_bg_color;
        holder.findView(R.id.container).setBackgroundColor(ContextCompat.getColor(context, colorResId));
    }

}
