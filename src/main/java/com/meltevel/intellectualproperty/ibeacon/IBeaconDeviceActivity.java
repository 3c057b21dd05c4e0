/*
 * Shows a searchable list of scanned beacons and returns the one the user taps to the calling
 * activity. initView registers this activity as a listener on BeaconManager and starts scanning.
 * Each showBeacons callback keeps only beacons with one fixed major/minor pair, stores them in
 * source and passes them through the adapter's keyword filter. Typing in the keyword box
 * re-filters source, and a stopped scan clears it. onDestroy unregisters the listener and stops
 * the scan.
 */
package com.meltevel.intellectualproperty.ibeacon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.ibeacon.adapter.IBeaconDeviceAdapter;
import com.meltevel.intellectualproperty.utils.DeviceUtils;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class IBeaconDeviceActivity extends AppActivity implements BeaconManager.BeaconListener {

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private BeaconManager scanner;
    private IBeaconDeviceAdapter adapter;
    /**
     * Handed to the adapter at construction. Item clicks read the tapped beacon from this list by
     * position.
     */
    private List<MinewBeacon> beacons = new ArrayList<>();
    /**
     * Latest major/minor-filtered scan result, before the keyword is applied. showBeacons replaces
     * it on each update it does not skip, and onScanStopped empties it. Keyword edits re-filter
     * from this list.
     */
    private List<MinewBeacon> source = new ArrayList<>();

    private boolean initial = true;
    private boolean scanning = false;
    /**
     * Last RecyclerView scroll state. showBeacons skips updates while it is dragging or settling.
     */
    private int scrollState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ibeacon_device;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));

        // Registers the listener before starting the scan so scan callbacks reach this activity.
        // onDestroy undoes both steps.
        scanner = BeaconManager.getInstance((Activity) this);
        scanner.addListener((BeaconManager.BeaconListener) this);
        scanner.startScan();

        // Records whether Bluetooth is on at start. onBluetoothEnabled and onScanStopped later
        // change the flag.
        scanning = BeaconManager.isBluetoothEnabled((Context) this);
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.bluetooth_list));
        mKeywordEdit.setHint(R.string.patrol_mg_ibeacon_search_hint);

        // Starts empty; rows appear once showBeacons or a keyword edit calls filter.
        adapter = new IBeaconDeviceAdapter(this, beacons, R.layout.item_ibeacon_device);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the state is kept, for the refresh guard in showBeacons.
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty keyword makes filter show all of source.
                String keyword = s.toString();
                // Re-filters the stored scan results with the new keyword.
                adapter.filter(source, keyword);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Returns the tapped beacon's MAC, the serial derived from it by DeviceUtils and
                // its battery level as an int, then closes the activity.
                Intent intent = new Intent();
                String mac = beacons.get(position).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                intent.putExtra("mac", mac);
                intent.putExtra("sn", DeviceUtils.getSnFromMac(mac));
                intent.putExtra("electricity", beacons.get(position).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onScanStarted() {
        initial = false;
    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public void onScanReset() {

    }

    @Override
    public void onScanError() {

    }

    @Override
    public void showBeacons(List<MinewBeacon> list) {
        // The bound field is null after unbind, so callbacks that arrive after that do nothing.
        if (mKeywordEdit == null) return;

        // keep only beacons with the expected major/minor pair
        List<MinewBeacon> sub = new ArrayList<>();
        for (MinewBeacon item : list) {
            String major = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = item.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            // Exact string comparison. For example, a beacon with major 10001 and minor 19641 is
            // kept, while one with 10001 and 19642 is dropped.
            if (major.equals("10001") && minor.equals("19641")) {
                sub.add(item);
            }
        }

        // don't refresh the list while it is being scrolled
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            // The whole update is dropped, so source keeps the previous result until a callback
            // arrives while the list is idle.
            return;
        }

        // Applies the keyword currently typed, so new scan results respect the active search.
        String keyword = mKeywordEdit.getText().toString();
        source = sub;
        adapter.filter(sub, keyword);
    }

    @Override
    public void onBluetoothEnabled() {
        scanning = true;
    }

    @Override
    public void onScanStopped() {
        scanning = false;
        // Clears both the stored results and the visible list, so a keyword edit shows nothing
        // until scanning delivers beacons again.
        source = new ArrayList<>();
        adapter.filter(new ArrayList<>(), "");
    }

    @Override
    protected void onDestroy() {
        scanner.removeListener(this);
        scanner.stopScan();
        super.onDestroy();
    }
}
