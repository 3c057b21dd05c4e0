/*
 * Fills a plan row through the app's BaseAdapter and BaseHolder. The title joins the name and the
 * schedule date, the type badge gets a blue or green background by plan type, and the state text
 * color follows the created, started or paused state. A click on the row container goes to a
 * listener built with the row position.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.plan;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioPlan;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;

public class ElvoVioPlanAdapter extends BaseAdapter<ElvoVioPlan>
{

    private Context context;

    @Override
    public void bindView(BaseHolder holder, ElvoVioPlan item, int position) {
        // The constructor gives the base class a null context, so the context for color lookups is
        // read from the bound state view and reassigned on every bind.
        context = holder.findView(R.id.state).getContext();

        // A name "Gate" with date text "X" gives "Gate（X）", with full-width brackets.
        holder.setText2(R.id.title, String.format("%s（%s）", item.getName(), item.getScheduleDateStr()));
        holder.setText2(R.id.type, item.getTypeText());
        // Only the patrol type code gets the blue background; every other code, including unknown
        // ones, gets green.
        if (item.getType() == ElvoVioTypeEm.Patrol.code) {
            holder.findView(R.id.type).setBackgroundResource(R.drawable.btn_blue_normal);
        } else {
            holder.findView(R.id.type).setBackgroundResource(R.drawable.btn_green_normal);
        }
        holder.setText2(R.id.time, item.getWorkTime());
        holder.setText2(R.id.state, item.getStateText());
        if (item.isCreated()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_blue));
        } else if (item.isStarted()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_green));
        } else if (item.isPaused()) {
            holder.setTextColor2(R.id.state, ContextCompat.getColor(context, R.color.state_red));
        }

        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    protected ElvoVioPlanAdapter() {
        super(null, null, 0);
    }
}
