/*
 * Renders FentaTo items as selectable cells that show getDcName, with at most one item marked as
 * selected. checkedStates holds one flag per item, and selectedPosition remembers the last
 * selected index so toggleSelection can clear it before marking the new one.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.unit.FentaTo;

import java.util.List;
import java.util.Vector;

public class DoorChanelAdapter extends RecyclerAdapter<FentaTo> {
    private Context context;
    /**
     * Must have an entry for every position convert is asked to draw; it is filled with false in
     * the constructor and in setData.
     */
    private Vector<Boolean> checkedStates = new Vector<>();
    /**
     * -1 means nothing has been selected yet.
     */
    private int selectedPosition = -1;
    public static String className = DoorChanelAdapter.class.getName();

    public DoorChanelAdapter(Context context, List<FentaTo> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        for (int i = 0; i < data.size(); i++) {
            checkedStates.add(false);
        }
    }

    @Override
    public void convert(RecycleHolder holder, FentaTo item, int position) {
        RelativeLayout mChoiceRL = (RelativeLayout) holder.getView(R.id.choice_rl);
        TextView mUnitNameTv = (TextView) holder.getView(R.id.id_name_tv);
        // An empty flag list draws every item as unselected.
        if (checkedStates.size() > 0 && checkedStates.elementAt(position)) {
            mUnitNameTv.setTextColor(context.getResources().getColor(R.color.uinit_press));
            mChoiceRL.setBackgroundResource(R.drawable.uinit_select__press);
        } else {
            mUnitNameTv.setTextColor(context.getResources().getColor(R.color.color_main_text));
            mChoiceRL.setBackgroundResource(R.drawable.uinit_select__normal);
        }
        mUnitNameTv.setText(item.getDcName());
    }

    public void toggleSelection(int position) {
        // Example: with 2 selected, toggling 5 clears 2 and sets 5. Toggling 5 again first clears
        // it and then flips it back on, so it stays selected.
        if (selectedPosition != -1 && selectedPosition < checkedStates.size())
            checkedStates.setElementAt(false, selectedPosition);
        checkedStates.setElementAt(!checkedStates.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Uses the given list only for its size: every flag is reset to false, one per entry.
     */
    public void setData(List<FentaTo> data) {
        checkedStates.clear();
        notifyDataSetChanged();
        for (int i = 0; i < data.size(); i++) {
            checkedStates.add(false);
        }
    }

}
