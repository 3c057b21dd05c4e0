/*
 * Lists nearby beacon devices so the user can pick one, then returns that device's details to the
 * caller. initView sets up the list and registers with a shared BeaconDevicePresenter before
 * starting a scan. The presenter calls onDevicesUpdated, which keeps only devices with one
 * major/minor pair and passes them, filtered by the keyword field, to the adapter. Typing in the
 * field filters the list again. Tapping a row returns mac, sn and electricity through setResult
 * and finishes. onDestroy unregisters from the presenter and stops the scan.
 */
package com.meltevel.intellectualproperty.ibeacon.admin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.ibeacon.device.BeaconDeviceChecker;
import com.meltevel.intellectualproperty.utils.MacSnConverter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this path string to the activity.
 */
@Route(path = "/IBeacon/DeviceAdmin")
public class IBeaconDeviceAdminActivity extends AppActivity implements BeaconDevicePresenter.BeaconDeviceView {

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Given to the adapter at construction; the keyword watcher filters this list, and the click
     * handler reads the tapped device from it by position.
     */
    private List<com.melrelix.beaconset.a> devices = new ArrayList<>();
    private BeaconDevicePresenter presenter;
    private IBeaconDeviceAdminAdapter adapter;
    private boolean firstLoad = true;
    private boolean scanning = false;
    /**
     * The last RecyclerView scroll state; onDevicesUpdated reads it to skip refreshes during a
     * drag or fling.
     */
    private int scrollState;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ibeacon_device;
    }

    @Override
    public void initData() {
        setTitleCenterText(getString(R.string.bluetooth_list));
        mKeywordEdit.setHint(R.string.patrol_mg_ibeacon_search_hint);
        adapter = new IBeaconDeviceAdminAdapter(this, devices, R.layout.item_ibeacon_device);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
                String keyword = s.toString();
                // Filters again on each edit by MAC substring; an empty keyword shows the list
                // unfiltered.
                adapter.filterDevices(devices, keyword);
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The result carries the device's mac, the serial number derived from that mac,
                // and its battery value read through d().
                Intent intent = new Intent();
                String mac = devices.get(position).e();
                intent.putExtra("mac", mac);
                intent.putExtra("sn", MacSnConverter.macToSn(mac));
                intent.putExtra("electricity", devices.get(position).d());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        // The listener is registered before startScan so callbacks raised by the scan reach this
        // activity.
        presenter = BeaconDevicePresenter.getInstance(this);
        presenter.addListener(this);
        presenter.startScan();
        // Starts from the checker's actual scan state instead of assuming the scan has begun.
        scanning = BeaconDeviceChecker.isScanning(this);
    }

    @Override
    public void onScanResumed() {

    }

    @Override
    public void onScanStarted() {
        scanning = true;
    }

    @Override
    public void onScanPaused() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters first so the presenter stops calling back into an activity that is being
        // destroyed.
        presenter.removeListener(this);
        presenter.stopScan();
        super.onDestroy();
    }

    @Override
    public void onScanStopped() {
        scanning = false;
        // Filtering an empty list with an empty keyword empties the shown list once scanning
        // stops.
        adapter.filterDevices(new ArrayList<>(), "");
    }

    @Override
    public void onDevicesUpdated(List<com.melrelix.beaconset.a> devices) {
        // The binding sets this field to null on unbind, so any update that arrives after that is
        // dropped.
        if (mKeywordEdit == null) {
            return;
        }
        // Keeps only devices whose major is exactly "10001" and whose minor is exactly "19641"; no
        // other device ever reaches the list.
        List<com.melrelix.beaconset.a> data = new ArrayList<>();
        for (com.melrelix.beaconset.a device : devices) {
            String major = device.f();
            String minor = device.g();
            if (major.equals("10001") && minor.equals("19641"))
                data.add(device);
        }
        // Skip refreshing the list while the user is scrolling
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            return;
        }
        // Reapplies the text currently in the field, so new scan results still respect what the
        // user has typed.
        String keyword = mKeywordEdit.getText().toString();
        adapter.filterDevices(data, keyword);
    }

    @Override
    public void onScanFailed() {

    }

    @Override
    public void onFirstLoadFinished() {
        firstLoad = false;
    }
}
