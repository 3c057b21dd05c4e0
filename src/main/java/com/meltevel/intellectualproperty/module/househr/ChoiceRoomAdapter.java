/*
 * Shows each room as one row with its getBurName text; it reads the list given to it, so rooms
 * that ChoiceRoomActivity appends show once the adapter is notified.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.unit.Room;

import java.util.List;

/**
 * 选择房间Adapter
 */
public class ChoiceRoomAdapter extends RecyclerAdapter<Room> {
    public static String className = ChoiceRoomAdapter.class.getName();

    public ChoiceRoomAdapter(Context context, List<Room> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(RecycleHolder holder, Room room, int position) {
        holder.setText(R.id.id_name_tv, room.getBurName());
    }
}
