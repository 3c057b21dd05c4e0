/*
 * Renders each Bluetooth device row as a labelled name line and a labelled hardware address line.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;

import java.util.List;

public class ChoiceGuardMacAdapter extends RecyclerAdapter<BluetoothDevice> {

    public ChoiceGuardMacAdapter(Context context, List<BluetoothDevice> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(RecycleHolder holder, BluetoothDevice item, int position) {

        // BluetoothDevice.getName returns null when no name is known, and the concatenation then
        // shows the text "null" after the label.
        holder.setText3(R.id.device_name_tv, "蓝牙名称：" + item.getName());
        holder.setText3(R.id.device_mac_tv,"蓝牙地址：" + item.getAddress());
    }
}
