/*
 * Binds GuardMac entries to rows with text labels and a checkbox, keeping at most one row checked.
 * A Vector holds one flag per initial item; checking a box calls toggleChecked, which updates the
 * flags and redraws all rows, and convert reads the flags back on each bind.
 */
package com.eltenor.tenement.platform.door.ble;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.patform.door.R;

import java.util.List;
import java.util.Vector;

public class ChoiceGuardAdapter extends BaseQuickAdapter<GuardMac, BaseViewHolder> {
    private int selectedPosition = -1;

    private Vector<Boolean> checkedStates = new Vector<Boolean>();

    public ChoiceGuardAdapter(List<GuardMac> datas, int layoutResId) {
        super(layoutResId, datas);

        for (int i = 0; i < datas.size(); i++)
            checkedStates.add(false);
    }

    /**
     * Clears the previous selection before flipping the new one, so toggling the same position
     * again leaves it checked: with selectedPosition 2, toggleChecked(2) sets flag 2 to false,
     * then flips it back to true.
     */
    public void toggleChecked(int position) {
        if (selectedPosition != -1) {
            checkedStates.setElementAt(false, selectedPosition);
        }
        checkedStates.setElementAt(!checkedStates.elementAt(position), position);
        selectedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, GuardMac guardMac) {
        holder.setText(R.id.tv_dcn, guardMac.getDcn());
        holder.setText(R.id.tv_buname, guardMac.getBuName());
        if (guardMac.getDname() != null && !guardMac.getDname().equals("") && !guardMac.getDname().equals("null")) {
            holder.setGone(R.id.tv_buname, true);
            holder.setText(R.id.tv_dname, "（" + guardMac.getDname() + "）");
        } else {
            holder.setGone(R.id.tv_buname, false);
            holder.setText(R.id.tv_dname, " " + guardMac.getBuName());
        }

        CheckBox choiceCb = (CheckBox) holder.getView(R.id.choice_cb);
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the old listener and call toggleChecked again.
        choiceCb.setOnCheckedChangeListener(null);

        if (checkedStates.size() > 0 && checkedStates.elementAt(holder.getLayoutPosition())) {
            choiceCb.setChecked(true);
        } else {
            choiceCb.setChecked(false);
        }

        choiceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check, not an uncheck, reaches toggleChecked.
                if (isChecked) {
                    toggleChecked(holder.getLayoutPosition());
                }
            }
        });
    }


}
