/*
 * Shows nearby Bluetooth beacons in a searchable list and returns the one the user taps to the
 * calling screen. initView registers this activity with BeaconDeviceChecker and starts a scan.
 * Each onBeaconsFound batch is cut down to beacons with one fixed major/minor pair and stored in
 * scannedBeacons. Unless the list is being scrolled, the batch then goes to the adapter's filter
 * with the current keyword. Keyword edits refilter the same stored batch. Tapping a row returns
 * its MAC, a serial derived from the MAC and its battery level, and onDestroy detaches the
 * listener and stops scanning.
 */
package com.meltevel.intellectualproperty.ibeacon.device;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.utils.MacSnConverter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/IBeacon/Device")
public class IBeaconDeviceActivity extends AppActivity implements BeaconDeviceChecker.BeaconListener {
    /**
     * List handed to the adapter at construction; the click handler reads the tapped beacon from
     * it by row position.
     */
    private List<MinewBeacon> beacons = new ArrayList<>();
    // Latest unfiltered scan results that passed the major/minor check.
    private List<MinewBeacon> scannedBeacons = new ArrayList<>();
    private IBeaconDeviceAdapter adapter;
    private BeaconDeviceChecker presenter;

    private boolean firstLoad = true;
    private boolean scanning = false;
    /**
     * Last scroll state reported by the scroll listener; onBeaconsFound reads it to decide whether
     * to refresh the visible rows.
     */
    private int scrollState;

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void markLoaded() {
        firstLoad = false;
    }

    @Override
    public void initData() {
        setTitleCenterText(getString(R.string.bluetooth_list));
        mKeywordEdit.setHint(R.string.patrol_mg_ibeacon_search_hint);

        adapter = new IBeaconDeviceAdapter(this, beacons, R.layout.item_ibeacon_device);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Refilters the latest scan results with the new text. An empty keyword shows the
                // list unfiltered.
                adapter.filter(scannedBeacons, s);
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                // The beacon is read from beacons by position i, and the caller receives the
                // values under the keys mac, sn and electricity.
                String mac = beacons.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                intent.putExtra("mac",mac);
                intent.putExtra("sn", MacSnConverter.macToSn(mac));
                intent.putExtra("electricity", beacons.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                0, R.drawable.divider_1dp));

        // Results can arrive from here on, and scanning is then taken from the checker's own state
        // rather than assumed true.
        presenter = BeaconDeviceChecker.getInstance(this);
        presenter.addListener(this);
        presenter.startScan();
        scanning = BeaconDeviceChecker.isScanning(IBeaconDeviceActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the checker and stops the scan started in initView before
        // the base class tears down.
        presenter.removeListener(this);
        presenter.stopScan();
        super.onDestroy();
    }

    @Override
    public void onEmptyEvent() {

    }

    @Override
    public void onReloadEvent() {

    }

    @Override
    public void onRefreshEvent() {

    }

    @Override
    public void onScanStarted() {
        scanning = true;
    }

    @Override
    public void onScanStopped() {
        scanning = false;
        // A stop empties both the stored batch and the visible list, so a keyword typed afterwards
        // shows nothing until a new batch arrives.
        scannedBeacons = new ArrayList<>();
        adapter.filter(new ArrayList<MinewBeacon>(), "");
    }

    @Override
    public void onBeaconsFound(List<MinewBeacon> minewBeacons) {
        // The view binding's unbind sets the bound views to null, so a batch arriving after that
        // returns here without touching any view.
        if(mKeywordEdit == null) return;

        // Keep only beacons with the expected major/minor values
        List<MinewBeacon> devices = new ArrayList<>();
        for (MinewBeacon minewBeacon : minewBeacons) {
            String major = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            // Only the exact strings 10001 and 19641 pass; a beacon with major 10001 and minor 1
            // is dropped.
            if (major.equals("10001") && minor.equals("19641")) {
                devices.add(minewBeacon);
            }
        }
        // The batch is stored before the scroll check, so it is kept even when the refresh is
        // skipped. States 1 and 2 are RecyclerView's dragging and settling states, so a batch that
        // arrives mid-scroll shows only after the next idle batch or keyword edit.
        scannedBeacons = devices;
        //检测Recycleview的滑动状态
        if (scrollState != 1 && scrollState != 2) {
            String keyword = mKeywordEdit.getText().toString();
            adapter.filter(devices, keyword);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ibeacon_device;
    }
}
