/*
 * Lists unit beans as rows that show the value of getBuName, with null replaced by an empty
 * string. Each row's container gets a click listener created with that row's adapter position.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.UnitBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

public class UnitSheetAdapter extends BaseAdapter<UnitBean> {
    @Override
    public void bindItem(BaseHolder holder, UnitBean item, int position) {
        holder.setText2(R.id.title, StringUtils2.nullToEmpty(item.getBuName()));
        // The listener keeps the position it received at bind time, so it stays correct only while
        // the rows are not moved without being rebound.
        holder.setOnClickListener2(R.id.container, new BaseAdapter.ItemClickListener(position));
    }

    protected UnitSheetAdapter() {
        super(null, null, 0);
    }
}
