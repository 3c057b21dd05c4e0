/*
 * Fills each popup menu row with a text and an icon, chosen by comparing the row's string against
 * three string resources: manager_deal, add_things and shuaixuan. The comparison uses
 * context.getString, so the list's strings must come from the same resources in the current
 * locale. A string that matches none of them leaves the recycled row's text and icon as they were.
 */
package com.meltevel.intellectualproperty.module.work;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;

import java.util.List;

public class PopupAdapter extends RecyclerAdapter<String> {
    private Context context;

    public PopupAdapter(Context context, List<String> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, String choice, int position) {
        if (choice.equals(context.getString(R.string.manager_deal))) {
            holder.setText(R.id.choice_text, R.string.manager_deal);
            holder.getView(R.id.iv).setBackgroundResource(R.mipmap.handled);
        } else if (choice.equals(context.getString(R.string.add_things))) {
            holder.setText(R.id.choice_text, R.string.add_things);
            holder.getView(R.id.iv).setBackgroundResource(R.mipmap.add_things);
        } else if (choice.equals(context.getString(R.string.shuaixuan))) {
            holder.setText(R.id.choice_text, R.string.shuaixuan);
            holder.getView(R.id.iv).setBackgroundResource(R.mipmap.shaixuan);
        }
    }
}
