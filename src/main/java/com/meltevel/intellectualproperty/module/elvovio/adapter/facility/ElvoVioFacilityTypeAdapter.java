/*
 * Binds plain strings as rows: each string goes into the title view, and the container gets a
 * click listener for its position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.facility;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

public class ElvoVioFacilityTypeAdapter extends BaseAdapter<String> {

    /**
     * Passes a null context, a null list and layout id 0 to the base. Because it is protected,
     * only subclasses or classes in this package can call it.
     */
    protected ElvoVioFacilityTypeAdapter() {
        super(null, null, 0);
    }

    @Override
    public void convert(BaseHolder holder, String data, int position) {
        holder.setText2(R.id.title, data);
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }
}
