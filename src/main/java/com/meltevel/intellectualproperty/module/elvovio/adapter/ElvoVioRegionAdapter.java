/*
 * Binds a region row: the region's name goes to the title view and its pName value to the label
 * view, each passed through StringUtils2.orEmpty. The row container gets a click listener built
 * from the row position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRegion;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class ElvoVioRegionAdapter extends BaseAdapter<ElvoVioRegion> {

    private Context context;

    public ElvoVioRegionAdapter(Context context, List<ElvoVioRegion> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, ElvoVioRegion data, int position) {
        holder.setText2(R.id.title, StringUtils2.orEmpty(data.getName()));
        holder.setText2(R.id.label, StringUtils2.orEmpty(data.getpName()));
        // A new listener per bind keeps the carried position in step with the data just bound.
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }
}
