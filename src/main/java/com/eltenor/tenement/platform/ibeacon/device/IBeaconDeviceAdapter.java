/*
 * Renders beacons as list rows and, on demand, replaces its rows with the subset matching a MAC
 * keyword. convert fills one row's text views from the beacon's values and registers the row
 * container for child clicks, which is how the activity learns which row was picked. filter swaps
 * the whole data set and redraws.
 */
package com.eltenor.tenement.platform.ibeacon.device;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.ibeacon.R;
import com.melrelix.beaconset.BeaconValueIndex;
import com.melrelix.beaconset.MinewBeacon;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IBeaconDeviceAdapter extends BaseQuickAdapter<MinewBeacon, BaseViewHolder> {
    public IBeaconDeviceAdapter(@Nullable List<MinewBeacon> data) {
        super(R.layout.ibeacon_item_device, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MinewBeacon item) {
        String address  = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
        String major = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
        String minor = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
        String rssi = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getStringValue();
        String name = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Name).getStringValue();
        // Battery level is read as an int and shown with a percent sign, so 87 becomes "87%".
        int battery = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();
        helper.setText(R.id.mac,String.format("Mac地址:%s",address));
        helper.setText(R.id.descs1,String.format("Major:%s  Minor:%s  RSSI:%s",major,minor,rssi));
        helper.setText(R.id.descs2,String.format("名称:%s",name));
        helper.setText(R.id.battery, battery + "%");
        // Clicks on the container go to the adapter's item child click listener, not to an item
        // click listener.
        helper.addOnClickListener(R.id.container);
    }

    /**
     * Replaces the shown rows with datas, or with the subset whose MAC contains a match for
     * keyword. The keyword is matched as literal text and find() matches anywhere, so "AB:CD"
     * matches "12:AB:CD:34:56:78".
     */
    public void filter(List<MinewBeacon> datas, String keyword) {
        List<MinewBeacon> filter = datas;
        // TextUtils.isEmpty is true for null and for "", so either keyword keeps datas unfiltered.
        if (!TextUtils.isEmpty(keyword)){
            filter = new ArrayList<>();
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            for(int i=0;i < datas.size();i++){
                Matcher matcher = pattern.matcher(datas.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue());
                if(matcher.find()){
                    filter.add(datas.get(i));
                }
            }
        }

        // Existing rows are cleared only when there are any. The new subset is then added and the
        // whole list redrawn, since rows may have been added, dropped or reordered.
        int start = getData() != null ? getItemCount() : 0;
        if(start>0){
            getData().clear();
        }
        getData().addAll(filter);
        notifyDataSetChanged();
    }
}
