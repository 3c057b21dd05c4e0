/*
 * Binds RalmeDexTypeEm rows for a selection sheet. The click handler receives only the row
 * position, so a listener has to look up the type in the adapter's data.
 */
package com.eltenor.tenement.module.ralmedex.adapter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.em.ralmedex.RalmeDexTypeEm;
import com.eltenor.tenement.base.architecture.utils.StringUtils;

/**
 * Each row shows the type's str through StringUtils.nullToEmpty and reports its row position
 * through PositionClickListener.
 */
public class MeterTypeSheetAdapter extends BaseAdapter<RalmeDexTypeEm> {

    @Override
    public void convert(BaseHolder holder, RalmeDexTypeEm data, int position) {
        holder.setText(R.id.title, StringUtils.nullToEmpty(data.str));
        holder.setOnClickListener(R.id.container, new BaseAdapter.PositionClickListener(position));
    }

    /**
     * Passes null context, null data and layout id 0 to BaseAdapter; it is protected, so only this
     * package or a subclass can call it.
     */
    protected MeterTypeSheetAdapter() {
        super(null, null, 0);
    }
}
