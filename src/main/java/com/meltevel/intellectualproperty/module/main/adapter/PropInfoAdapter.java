/*
 * Lists Punit unit names with a checkbox per row and allows one chosen row at a time. The
 * constructor sizes a Vector of booleans to the data. Each checkbox listener calls toggleItem,
 * which rewrites that vector and refreshes the whole list. bindItem then draws every box from the
 * stored state.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.greendao.entity.Punit;

import java.util.List;
import java.util.Vector;

public class PropInfoAdapter extends RecyclerAdapter<Punit> {
    /**
     * Row states by position; at any time only selectedPosition's entry may be true.
     */
    private Vector<Boolean> checkedStates = new Vector<Boolean>();
    private int selectedPosition;//选中的位置
    /**
     * Tapping the already chosen row clears it, then flips it back to true, so it stays chosen.
     */
    public void toggleItem(int currPosition) {
        if(selectedPosition != -1){//确保第一次点击不会崩溃
            checkedStates.setElementAt(false, selectedPosition);
        }
        boolean cuur = checkedStates.elementAt(currPosition);
        checkedStates.setElementAt(!cuur, currPosition);
        selectedPosition = currPosition;
        // Triggers a rebind of every row so the previous choice is shown unchecked.
        notifyDataSetChanged();
    }
    @Override
    public void bindItem(RecycleHolder holder, Punit punit, final int position) {
        holder.setText(R.id.car_number_tv,punit.getUnitName());
        final CheckBox checkBox = holder.getView(R.id.choice_cb);
        checkBox.setOnCheckedChangeListener(null);//复用的checkbox不触发旧的监听
        // An empty vector skips the lookup and leaves the box unchecked.
        if(checkedStates.size()>0 && checkedStates.elementAt(position)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Calls toggleItem only when the box becomes checked.
                if(isChecked){
                    toggleItem(position);
                }
            }
        });
    }

    public PropInfoAdapter(Context context, List<Punit> datas, int layoutId) {
        super(context, datas, layoutId);
        // Seeds all rows as unchecked.
        for (int i = 0; i < datas.size(); i++)
            checkedStates.add(false);
    }
}
