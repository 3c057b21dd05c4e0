/*
 * Renders scanned beacons as rows and narrows them by MAC text. bindItem reads the MAC, major,
 * minor, RSSI, name and battery level from each beacon, fills one row and wires the row container
 * to the click listener for that position. filter replaces the adapter's items with either the
 * given list or only the beacons whose MAC contains the keyword. It then redraws every row.
 */
package com.meltevel.intellectualproperty.ibeacon.device;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IBeaconDeviceAdapter extends BaseAdapter<MinewBeacon> {
    private Context context;

    public IBeaconDeviceAdapter(Context context, List<MinewBeacon> items, int viewId) {
        super(context, items, viewId);
        this.context = context;
    }

    @Override
    public void bindItem(BaseHolder holder, MinewBeacon minewBeacon, int pos) {
        String mac = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
        String major = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
        String minor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
        String rssi = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getStringValue();
        String name = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Name).getStringValue();
        int power = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();

        holder.setText2(R.id.mac, context.getString(R.string.mac_val, mac));
        holder.setText2(R.id.descs1, String.format("Major:%s  Minor:%s  RSSI:%s", major, minor, rssi));
        holder.setText2(R.id.descs2, String.format("名称:%s", name));
        // The battery level is shown as an integer followed by a percent sign, so 87 becomes 87%.
        holder.setText2(R.id.battery, power + "%");
        holder.setOnClickListener2(R.id.container, new ItemClickListener(pos));
    }

    //蓝牙mac地址过滤
    public void filter(List<MinewBeacon> list, String newText) {
        // An empty or null keyword skips matching and shows the given list unchanged.
        if (!TextUtils.isEmpty(newText)) {
            List<MinewBeacon> devices = new ArrayList<>();
            // The keyword is matched as literal text, and find() matches anywhere in the MAC.
            Pattern p = Pattern.compile(Pattern.quote(newText));
            for (int i = 0; i < list.size(); i++) {
                String mac = list.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                Matcher m = p.matcher(mac);
                // Matching is case-sensitive, so the keyword ab does not match a MAC that holds
                // AB.
                if (m.find()) {
                    devices.add(list.get(i));
                }
            }
            list = devices;
        }

        // The adapter's current item list is cleared and refilled in place, and
        // notifyDataSetChanged then redraws every row.
        if (getItems() != null && getItemCount() > 0) {
            getItems().clear();
        }
        getItems().addAll(list);
        notifyDataSetChanged();
    }
}
