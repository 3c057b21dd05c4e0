/*
 * Shows each building as one row whose name text comes from getBuName; it draws straight from the
 * list passed in, so rows that ChoiceBuildingActivity adds to that list appear once it notifies
 * the adapter.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.UnitBean;

import java.util.List;

/**
 * 选择楼栋Adapter
 */
public class ChoiceBuildingAdapter extends RecyclerAdapter<UnitBean> {
    public static String className = ChoiceBuildingAdapter.class.getName();

    public ChoiceBuildingAdapter(Context context, List<UnitBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(RecycleHolder holder, UnitBean bean, int position) {
        holder.setText(R.id.id_name_tv, bean.getBuName());
    }
}
