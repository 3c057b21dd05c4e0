/*
 * Draws each RalmeDexTypeEm constant as one row that shows its label through
 * StringUtils2.toDisplay and reports the row position when the row's container is tapped.
 */
package com.meltevel.intellectualproperty.module.ralmedex.adapter;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.em.ralmedex.RalmeDexTypeEm;
import com.meltevel.intellectualproperty.utils.StringUtils2;

public class MeterTypeSheetAdapter extends BaseAdapter<RalmeDexTypeEm> {

    @Override
    public void convert(BaseHolder holder, RalmeDexTypeEm item, int position) {
        holder.setText2(R.id.title, StringUtils2.toDisplay(item.label));
        // The position passed here is the index of the tapped constant in the adapter's list.
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    protected MeterTypeSheetAdapter() {
        super(null, null, 0);
    }
}
