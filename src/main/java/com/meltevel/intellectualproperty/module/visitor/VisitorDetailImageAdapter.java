/*
 * Recycler adapter over image path strings. For each item, convert passes the stored Context and
 * the string to the holder's setImage for the image_iv view of the item layout.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;

import java.util.List;

public class VisitorDetailImageAdapter extends RecyclerAdapter<String> {

    private Context context;
    public static String CLASS_NAME = VisitorDetailImageAdapter.class.getName();

    public VisitorDetailImageAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        // Kept because convert needs a Context for every setImage call.
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, String data, int posotion) {
        holder.setImage(context, R.id.image_iv, data);
    }
}
