/*
 * Shows each beacon device as a list row and replaces the shown items with a copy of a given
 * device list, filtered by keyword.
 */
package com.meltevel.intellectualproperty.ibeacon.admin;

import android.content.Context;
import android.text.TextUtils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IBeaconDeviceAdminAdapter extends BaseAdapter<com.melrelix.beaconset.a> {

    private Context context2;

    public IBeaconDeviceAdminAdapter(Context context, List<com.melrelix.beaconset.a> list, int layoutId) {
        super(context, list, layoutId);
        context2 = context;
    }

    @Override
    public void bindItem(BaseHolder holder, com.melrelix.beaconset.a item, int position) {
        String mac = item.e();
        String major = item.f();
        String minor = item.g();
        String rssi = String.valueOf(item.i());
        String name = item.h();
        int electricity = item.d();
        holder.setText2(R.id.mac, context2.getString(R.string.mac_val, mac));
        holder.setText2(R.id.descs1, String.format("Major:%s  Minor:%s  RSSI:%s", major, minor, rssi));
        holder.setText2(R.id.descs2, String.format("名称:%s", name));
        holder.setText2(R.id.battery, (electricity) + "%");
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));
    }

    public void filterDevices(List<com.melrelix.beaconset.a> devices, String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            List<com.melrelix.beaconset.a> filterDevices = new ArrayList<>();
            // Pattern.quote makes the keyword match literally, so ':' or '.' in a MAC fragment is
            // not regex syntax; for example, "A1:B" matches "00:A1:B2:..." and, because matching
            // is case-sensitive, does not match "00:a1:b2:...".
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            for (int i = 0; i < devices.size(); i++) {
                Matcher matcher = p.matcher(devices.get(i).e());
                if (matcher.find()) {
                    filterDevices.add(devices.get(i));
                }
            }
            devices = filterDevices;
        }
        // Clearing before addAll replaces the shown items instead of appending to them; when the
        // keyword is empty, the given list is copied whole without filtering.
        if (getItems() != null && getItemCount() > 0) {
            getItems().clear();
        }
        getItems().addAll(devices);
        notifyDataSetChanged();
    }
}
