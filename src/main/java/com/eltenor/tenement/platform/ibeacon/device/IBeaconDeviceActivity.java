/*
 * Shows a searchable list of nearby beacons and returns the chosen one's MAC, serial and battery
 * level to the caller as an activity result. On init it builds the adapter, wires scroll, text and
 * click listeners, registers with the shared scanner and starts scanning. Each ranged batch is
 * narrowed to one fixed major/minor pair and kept in rangedBeacons, then filtered by the typed MAC
 * keyword into the adapter. Keyword edits refilter the last kept batch, and onDestroy unregisters
 * and stops the scanner.
 */
package com.eltenor.tenement.platform.ibeacon.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.ibeacon.R;
import com.eltenor.tenement.platform.ibeacon.databinding.IbeaconActivityDeviceBinding;
import com.melrelix.beaconset.BeaconValueIndex;
import com.melrelix.beaconset.MinewBeacon;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/IBeacon/ActivityDevice")
public class IBeaconDeviceActivity extends BaseActivity2<IbeaconActivityDeviceBinding> implements BeaconScanner.ScanListener {
    private IBeaconDeviceAdapter adapter;
    private List<MinewBeacon> beacons=new ArrayList<>();//过滤后的信号
    private List<MinewBeacon> rangedBeacons=new ArrayList<>();
    /**
     * Latest RecyclerView scroll state, used by onBeaconsRanged to hold back list updates while
     * the user scrolls.
     */
    private int scrollState;
    private boolean bluetoothSupported = true;
    private boolean bluetoothOn = false;
    //初始化View
    private void initViewListener() {
        //滚动事件
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //搜索事件
        viewBinding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-filters the last ranged beacons on every edit. An empty keyword shows them all again.
                String keyword = s.toString();
                adapter.filter(rangedBeacons,keyword);
            }
        });
        //选择蓝牙返回
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent();

                // position indexes beacons, the list the adapter was constructed with.
                String mac = beacons.get(position).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                i.putExtra("mac",mac);

                // The serial is the MAC without colons in upper case, so "ab:cd:12:34:56:78"
                // becomes "ABCD12345678". An empty MAC gives an empty string.
                String sn = !StringUtils.isEmpty(mac) ? mac.replace(":","").toUpperCase() : "";
                i.putExtra("sn",sn);
                int minew_electricity = beacons.get(position).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();
                i.putExtra("electricity",minew_electricity);
                // The caller receives mac, sn and electricity extras with RESULT_OK, and the
                // screen closes right after.
                setResult(RESULT_OK,i);
                finish();
            }
        });
    }

    //设置view的样式
    private void initViewStyle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_item));

        getTitleBar().setTitle("蓝牙列表");
        viewBinding.keywordInput.setHint("请输入蓝牙地址");
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onScanStopped() {
    }

    @Override
    public void onScanTimeout() {
    }

    @Override
    public void onBluetoothOn() {
        bluetoothOn = true;
    }

    @Override
    public void onBluetoothOff() {
        bluetoothOn = false;
        rangedBeacons = new ArrayList<>();
        // An empty keyword is passed so the list empties no matter what is typed. rangedBeacons is
        // also reset so a later keyword edit does not bring old beacons back.
        adapter.filter(new ArrayList<>(),"");
    }

    @Override
    public void onBeaconsRanged(List<MinewBeacon> ibeacons) {
        if(viewBinding.keywordInput==null){
            return;
        }
        // 蓝牙筛选Major=10001。Minor=19641
        List<MinewBeacon> list = new ArrayList<>();
        for (MinewBeacon minewBeacon : ibeacons){
            String major = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            // Major and minor are compared as strings, so only beacons whose values print exactly
            // as these two literals are kept.
            if(major.equals("10001") && minor.equals("19641")){
                list.add(minewBeacon);
            }
        }
        // The batch is stored before the scroll check, so a keyword edit made during scrolling
        // still filters the newest batch.
        rangedBeacons = list;
        // While the list is dragging or settling, the visible rows are left as they are so they
        // don't shift under the finger. The next batch after scrolling stops refreshes them.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING)
            return;
        String keyword = viewBinding.keywordInput.getText().toString();
        adapter.filter(list,keyword);
    }

    @Override
    public void onBluetoothUnsupported() {
        bluetoothSupported = false;
    }
    private BeaconScanner beaconScanner;
    @Override
    protected void onDestroy() {
        // The scanner is a static singleton that outlives this activity, so the listener must be
        // removed or it would keep receiving callbacks after destruction.
        beaconScanner.removeListener(this);
        beaconScanner.stopScanning();

        super.onDestroy();
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The adapter is created first because initViewListener attaches its click listener to it.
        adapter = new IBeaconDeviceAdapter(beacons);
        initViewStyle();
        initViewListener();

        beaconScanner=BeaconScanner.getInstance(this);
        // Registering before startScan lets this activity receive the start, Bluetooth-off or
        // unsupported callback that startScan issues immediately.
        beaconScanner.addListener(this);
        beaconScanner.startScan();
        bluetoothOn = BeaconScanner.isBluetoothEnabled(this);
        viewBinding.recyclerView.setAdapter(adapter);
    }
}
