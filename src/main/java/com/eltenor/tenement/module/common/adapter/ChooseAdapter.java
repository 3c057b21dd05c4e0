/*
 * Binds each string to a label and attaches the base adapter's position listener to the row
 * container, so a tap reports the row index rather than the string.
 */
package com.eltenor.tenement.module.common.adapter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;

public class ChooseAdapter extends BaseAdapter<String> {

    @Override
    public void convert(BaseHolder holder, String data, int position) {
        holder.setText(R.id.label, data);
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    protected ChooseAdapter() {
        super(null, null, 0);
    }
}
