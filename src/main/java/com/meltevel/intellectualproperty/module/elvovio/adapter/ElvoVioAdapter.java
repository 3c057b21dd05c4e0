/*
 * Binds PatrolMenuEm entries to list rows. Each row shows the entry's title and icon resources.
 * Its container gets a click listener built from the row position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.em.patrol.PatrolMenuEm;

import java.util.List;

public class ElvoVioAdapter extends BaseAdapter<PatrolMenuEm> {


    public ElvoVioAdapter(Context context, List<PatrolMenuEm> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, PatrolMenuEm data, int position) {
        holder.setTextRes(R.id.name,data.titleRes);
        holder.setImageRes(R.id.icon,data.iconRes);
        // The listener is rebuilt on every bind, so a recycled holder always carries the position
        // of the entry it now shows.
        holder.setOnClickListener2(R.id.container,new ItemClickListener(position));
    }
}
