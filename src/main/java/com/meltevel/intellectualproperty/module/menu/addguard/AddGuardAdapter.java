/*
 * Recycler adapter that lists units by name and highlights at most one row. A vector of flags, one
 * per row, decides the colour and background that convert applies. select moves the highlight, and
 * setData resets the flags when the list is replaced.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.UnitBean;

import java.util.List;
import java.util.Vector;

public class AddGuardAdapter extends RecyclerAdapter<UnitBean> {
    public static String className = "com.meltevel.intellectualproperty.module.menu.addguard.AddGuardAdapter";
    private Context context;
    /**
     * convert reads this by row position, so it must hold an entry for every row shown.
     */
    private Vector<Boolean> selectedStates = new Vector<>();
    /**
     * Index of the last selected row, or -1 when none; select uses it to clear the old highlight.
     */
    private int selectedPosition = -1;

    public AddGuardAdapter(Context context, List<UnitBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        for (int i = 0; i < list.size(); i++) {
            selectedStates.add(false);
        }
    }

    @Override
    public void convert(RecycleHolder holder, UnitBean uinit, int position) {
        RelativeLayout unitChoiceRl = holder.getView(R.id.choice_rl);
        TextView unitName = holder.getView(R.id.id_name_tv);
        // The size check covers an empty list; any other position must be within the vector or
        // elementAt throws.
        if ((selectedStates.size() > 0) && selectedStates.elementAt(position)) {
            unitName.setTextColor(context.getResources().getColor(R.color.uinit_press));
            unitChoiceRl.setBackgroundResource(R.drawable.uinit_select__press);
        } else {
            unitName.setTextColor(context.getResources().getColor(R.color.color_main_text));
            unitChoiceRl.setBackgroundResource(R.drawable.uinit_select__normal);
        }
        unitName.setText(uinit.getBuName());
    }

    /**
     * Clears the previous row, then flips the tapped one. Example: with row 2 selected, tapping 5
     * sets 2 to false and 5 to true. Tapping 5 again first sets 5 to false, then flips it back to
     * true, so a row stays selected until another row is tapped or setData runs.
     */
    public void select(int position) {
        if (selectedPosition != -1) {
            selectedStates.setElementAt(false, selectedPosition);
        }
        selectedStates.setElementAt(!selectedStates.elementAt(position), position);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<UnitBean> unitBeans) {
        // Rebuilds one false flag per new item and clears selectedPosition.
        selectedStates.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
        for (int i = 0; i < unitBeans.size(); i++) {
            selectedStates.add(false);
        }
    }
}
