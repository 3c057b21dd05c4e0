/*
 * Fills each Bluetooth device row with the device's name and MAC address, each shown after a fixed
 * label string.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;

import java.util.List;

public class PatrolDeviceListAdapter extends RecyclerAdapter<BluetoothDevice> {


    public PatrolDeviceListAdapter(Context context, List<BluetoothDevice> list, int layoutID) {
        super(context, list, layoutID);
    }

    @Override
    public void convert(RecycleHolder holder, BluetoothDevice item, int p) {
        // A null item leaves the row's texts as they were from whatever the holder showed before.
        if (item != null) {
            // If getName returns null, string concatenation shows the word null after the label.
            String deviceName = "\u84dd\u7259\u540d\u79f0\uff1a" + item.getName();
            String macStr = "\u84dd\u7259\u5730\u5740\uff1a" + item.getAddress();
            holder.setText(R.id.device_name_tv, deviceName);
            holder.setText(R.id.device_mac_tv, macStr);
        }
    }
}
