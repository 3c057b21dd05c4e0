/*
 * Shows park channels as selectable tiles. A row is drawn in the pressed colour and background
 * when checkedStates holds true at its position, and in the normal style otherwise.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;

import java.util.List;
import java.util.Vector;

/**
 * 描述：停车通道适配器
 */
public class ParkChanelAdapter extends RecyclerAdapter<ParkChannel> {
    public static String CLASS_NAME = "com.meltevel.intellectualproperty.module.menu.addguard.ParkChanelAdapter";
    private Context context;
    /**
     * Holds one flag per item, aligned by index with the data, and all flags start false. When the
     * vector is non-empty it must hold an entry for every bound position, or elementAt throws.
     */
    private Vector<Boolean> checkedStates = new Vector<>();//选中列表
    private int selectedPosition = -1; //选中位置

    public ParkChanelAdapter(Context context, List<ParkChannel> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        //初始化选中
        for (int i = 0; i < data.size(); i++) {
            checkedStates.add(false);
        }
    }

    @Override
    public void convert(RecycleHolder holder, ParkChannel map, int position) {
        RelativeLayout selectRl = (RelativeLayout) holder.getView(R.id.choice_rl);
        TextView nameTv = (TextView) holder.getView(R.id.id_name_tv);
        // An empty vector draws every row in the normal style.
        if (checkedStates.size() > 0 && checkedStates.elementAt(position)) {
            nameTv.setTextColor(context.getResources().getColor(R.color.uinit_press));
            selectRl.setBackgroundResource(R.drawable.uinit_select__press);
        } else {
            nameTv.setTextColor(context.getResources().getColor(R.color.color_main_text));
            selectRl.setBackgroundResource(R.drawable.uinit_select__normal);
        }
        nameTv.setText(map.getCname());
    }

    /**
     * Sets one false flag per entry of parkChannels without changing the adapter's own data, so
     * the list passed in must match the one being shown.
     */
    public void resetChecks(List<ParkChannel> parkChannels) {
        checkedStates.clear();
        notifyDataSetChanged();
        for (int i = 0; i < parkChannels.size(); i++) {
            checkedStates.add(false);
        }
    }
}
