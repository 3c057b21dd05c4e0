/*
 * Shows unit names in a sheet list and reports taps on a row's container by position through the
 * base adapter's listener.
 */
package com.eltenor.tenement.module.common.adapter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.punit.UnitBean;

public class UnitSheetAdapter extends BaseAdapter<UnitBean> {

    @Override
    public void convert(BaseHolder holder, UnitBean data, int position) {
        // A missing name shows as empty text.
        holder.setText(R.id.title, StringUtils.nullToEmpty(data.getBuName()));
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    /**
     * Passes no context, no data and layout id 0 to the base adapter.
     */
    protected UnitSheetAdapter() {
        super(null, null, 0);
    }

}
