/*
 * Fills each row with a bean's dname and count. Concatenating with "" turns any value into text,
 * including "null" for a null name.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PatrolCountBean;

import java.util.List;

public class PatrolCountAdapter extends RecyclerAdapter<PatrolCountBean> {

    public PatrolCountAdapter(Context mContext, List<PatrolCountBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(RecycleHolder holder, PatrolCountBean bean, int position) {
        holder.setText(R.id.dname_tv, bean.getDname() + "");
        holder.setText(R.id.count_tv, bean.getCount() + "");
    }
}
