/*
 * Binds WorkBean items to rows of a RecyclerView list, looking up each row's time text view by id.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.WorkBean;

public class WorkAdapter extends RecyclerAdapter<WorkBean> {

    public static String TAG = "com.meltevel.intellectualproperty.module.main.adapter.WorkAdapter";

    @Override
    public void bindItem(RecycleHolder holder, WorkBean item, int position) {
        TextView mTitleTimeTv = holder.getView(R.id.title_time_tv);

    }

    /**
     * Passes a null context, null data and layout id 0 to the parent constructor.
     */
    protected WorkAdapter() {
        super(null, null, 0);
    }
}
