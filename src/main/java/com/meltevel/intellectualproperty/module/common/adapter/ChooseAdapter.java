/*
 * Binds each String to the label view and routes container clicks to BaseAdapter's
 * ItemClickListener with the row position. The protected constructor passes null context, null
 * data and layout 0 to BaseAdapter.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

public class ChooseAdapter extends BaseAdapter<String> {

    @Override
    public void convert(BaseHolder holder, String item, int position) {

        holder.setText2(R.id.label, item);

        holder.setOnClickListener2(R.id.container, new BaseAdapter.ItemClickListener(position));

    }

    protected ChooseAdapter() {
        super(null, null, 0);
    }
}
