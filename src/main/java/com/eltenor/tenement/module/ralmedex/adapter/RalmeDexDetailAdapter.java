/*
 * Binds each meter detail to a row, using the device name as title and the amount formatted by
 * KeyboardUtil.formatNumber after a fixed readings label.
 */
package com.eltenor.tenement.module.ralmedex.adapter;

import android.content.Context;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexDetail;

import java.util.List;

public class RalmeDexDetailAdapter extends BaseAdapter<RalmeDexDetail> {

    public RalmeDexDetailAdapter(Context context, List<RalmeDexDetail> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, RalmeDexDetail data, int position) {
        holder.setText(R.id.title, data.getDname());
        // No click listener is set here, so rows from this adapter report no taps.
        holder.setText(R.id.readings, "读数：" + KeyboardUtil.formatNumber(data.getAmount()));
    }

}
