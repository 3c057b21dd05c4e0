/*
 * A BaseQuickAdapter that binds each MinewBeacon's MAC address, major, minor, RSSI, name and
 * battery into an item layout, and can replace its data with the beacons whose MAC contains a
 * keyword.
 */
package com.eltenor.tenement.platform.ibeacon.admin;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.ibeacon.R;
import com.melrelix.beaconset.MinewBeacon;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IBeaconDeviceAdminAdapter
 */
public class IBeaconDeviceAdminAdapter extends BaseQuickAdapter<MinewBeacon, BaseViewHolder> {


    public IBeaconDeviceAdminAdapter(@Nullable List<MinewBeacon> beacons) {
        super(R.layout.ibeacon_item_device, beacons);
    }

    @Override
    protected void convert(BaseViewHolder helper, MinewBeacon item) {
        // 获取设备信息
        String mac = item.getMacAddress();
        String devMajor = item.getMajor();
        String devMinor = item.getMinor();
        String devRssi = String.valueOf(item.getRssi());
        String devName = item.getName();
        int devBattery = item.getBattery();

        helper.setText(R.id.mac, String.format("Mac地址:%s", mac));
        helper.setText(R.id.descs1, String.format("Major:%s  Minor:%s  RSSI:%s", devMajor, devMinor, devRssi));
        helper.setText(R.id.descs2, String.format("名称:%s", devName));
        helper.setText(R.id.battery, devBattery + "%");

        // Registers a child click on the container view, which is what the activity's
        // OnItemChildClickListener receives.
        helper.addOnClickListener(R.id.container);
    }

    public void filterBeacons(List<MinewBeacon> beacons, String keywords) {
        List<MinewBeacon> filteredBeacons;

        if (TextUtils.isEmpty(keywords)) {
            // With no keyword the caller's list is taken as given, with no copy or filtering.
            filteredBeacons = beacons;
        } else {
            filteredBeacons = new ArrayList<>();
            // 关键词按字面匹配
            Pattern p = Pattern.compile(Pattern.quote(keywords));
            Matcher matcher;
            for (int i = 0; i < beacons.size(); i++) {
                String mac = beacons.get(i).getMacAddress();
                matcher = p.matcher(mac);
                if (matcher.find()) {
                    filteredBeacons.add(beacons.get(i));
                }
            }
        }

        // The current data is cleared and refilled in place rather than replaced, then the whole
        // list is redrawn through notifyDataSetChanged.
        int size = getData() == null ? 0 : getItemCount();
        if (size > 0) {
            getData().clear();
        }

        getData().addAll(filteredBeacons);
        notifyDataSetChanged();
    }
}
