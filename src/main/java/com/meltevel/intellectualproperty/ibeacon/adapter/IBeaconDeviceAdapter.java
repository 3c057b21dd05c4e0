/*
 * Renders each beacon as a row with its MAC, major, minor, RSSI, name, TxPower and battery level.
 * It also lets the owner replace the shown rows with a keyword-filtered subset of a list. convert
 * fills one row and attaches a click handler for its position. filter builds the subset, refills
 * the adapter's list in place and notifies the view.
 */
package com.meltevel.intellectualproperty.ibeacon.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class IBeaconDeviceAdapter extends BaseAdapter<MinewBeacon> {

    private Context context;

    public IBeaconDeviceAdapter(Context context, List<MinewBeacon> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, MinewBeacon item, int position) {
        String mac = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
        String major = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
        String minor = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
        String rssi = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getStringValue();
        String name = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Name).getStringValue();
        String txPower = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_TxPower).getStringValue();
        // The humidity value is read but not shown in the row.
        item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Humidity).getStringValue();
        int electricity = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();

        holder.setText(R.id.mac, context.getString(R.string.mac_val, mac));
        holder.setText(R.id.descs1, String.format("Major:%s  Minor:%s  RSSI:%s", major, minor, rssi));
        holder.setText(R.id.descs2, String.format("名称:%s  TxPower:%s", name, txPower));
        // Battery is shown as a percent; for example, 87 is displayed as 87%.
        holder.setText(R.id.battery, electricity + "%");
        // Clicks on the row container are tied to this position, which the activity uses to index
        // its list.
        holder.setOnClickListener(R.id.container, new ItemPosition(position));
    }

    public void filter(List<MinewBeacon> data, String keyword) {
        // A null or empty keyword skips filtering, so data is shown as given.
        if (!TextUtils.isEmpty(keyword)) {
            List<MinewBeacon> sub = new ArrayList<>();
            // match the keyword literally against the MAC address
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            // find searches the whole MAC, so keyword 3F matches a MAC that contains 3F anywhere.
            // Matching is case-sensitive, so 3f does not match it.
            for (int i = 0; i < data.size(); i++) {
                if (pattern.matcher(data.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue()).find()) {
                    sub.add(data.get(i));
                }
            }
            data = sub;
        }

        // Refills the adapter's own list instead of replacing the reference, then redraws all
        // rows.
        if (getData() != null && getItemCount() > 0) getData().clear();
        getData().addAll(data);
        notifyDataSetChanged();
    }
}
