/*
 * A screen that scans through BeaconScanManager, keeps only beacons whose major and minor equal
 * two fixed strings, and lists them with a MAC-address keyword filter. Tapping an item returns its
 * MAC address, a colon-free upper-case serial and its battery value to the caller through
 * setResult, then finishes. Ranged results are held back from the list while it is dragged or
 * settling, and onDestroy unregisters the activity and stops the scan.
 */
package com.eltenor.tenement.platform.ibeacon.admin;

import android.app.Activity;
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
import com.eltenor.tenement.platform.ibeacon.device.BeaconScanner;
import com.melrelix.beaconset.MinewBeacon;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName IBeaconDeviceAdminActivity
 * @Description
 * <p>扫描设备</p>
 */
@Route(path = "/IBeacon/ActivityDeviceAdmin")
public class IBeaconDeviceAdminActivity extends BaseActivity2<IbeaconActivityDeviceBinding> implements BeaconScanManager.ScanListener{
    private IBeaconDeviceAdminAdapter adapter;
    /**
     * The list handed to the adapter; the item click handler reads the tapped beacon from it by
     * position.
     */
    private List<MinewBeacon> beacons = new ArrayList<>();
    /**
     * Latest filtered scan result, filtered again whenever the keyword text changes.
     */
    private List<MinewBeacon> rangedBeacons = new ArrayList<>();
    private BeaconScanManager scanManager;
    private boolean bluetoothSupported = true;
    private boolean bluetoothEnabled = false;

    /**
     * Written on every scroll state change and read by onBeaconsRanged to decide whether to
     * refresh the list now.
     */
    private int scrollState;       // 当前RecyclerView的滑动状态


    private void initViewListener(){
        // 监听列表滑动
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
        // 监听关键词
        viewBinding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // [搜索]
            @Override
            public void afterTextChanged(Editable s) {
                String keywords = s.toString();
                // Typing filters the last stored scan result instead of waiting for the next
                // ranging callback.
                adapter.filterBeacons(rangedBeacons, keywords);
            }
        });
        // 列表点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                String mac = beacons.get(position).getMacAddress();
                intent.putExtra("mac", mac);
                // For a MAC such as ab:cd:ef:01:23:45 the sn extra is ABCDEF012345; an empty MAC
                // gives an empty sn.
                intent.putExtra("sn", !StringUtils.isEmpty(mac) ? mac.replace(":", "").toUpperCase() : "");
                intent.putExtra("electricity", beacons.get(position).getBattery());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViewStyle(){
        // 列表布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, 0, R.drawable.divider_item));
        // 标题栏
        getTitleBar().setTitle("蓝牙列表");
        // 提示文字
        viewBinding.keywordInput.setHint("请输入蓝牙地址");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The adapter has to exist before initViewListener, which registers the item click
        // listener on it.
        adapter = new IBeaconDeviceAdminAdapter(beacons);

        initViewStyle();
        initViewListener();

        // getInstance also makes this activity the one used to post ranging results to the UI
        // thread.
        scanManager = BeaconScanManager.getInstance(this);
        scanManager.addListener(this);
        scanManager.startScan();
        bluetoothEnabled = BeaconScanner.isBluetoothEnabled(this);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBluetoothPowerOn() {
        bluetoothEnabled = true;
    }

    @Override
    public void onBluetoothPowerOff() {
        bluetoothEnabled = false;
        // An empty list with no keyword empties the displayed list.
        adapter.filterBeacons(new ArrayList<MinewBeacon>(), "");
    }

    @Override
    public void onBeaconsRanged(List<MinewBeacon> beacons) {
        if (viewBinding.keywordInput == null) {
            return;
        }

        // 对蓝牙设备进行筛选
        List<MinewBeacon> bs = new ArrayList<>();
        for (MinewBeacon beacon : beacons) {
            String major = beacon.getMajor();
            String minor = beacon.getMinor();
            // Only beacons whose major is exactly "10001" and minor exactly "19641" are kept, in
            // the order the scan manager delivered them.
            if (major.equals("10001") && minor.equals("19641")) {
                bs.add(beacon);
            }
        }

        rangedBeacons = bs;

        // While the list is dragged or settling, the new result is only stored in rangedBeacons;
        // the next ranging callback or a keyword change shows it.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            return;
        }

        String keywords = viewBinding.keywordInput.getText().toString();
        adapter.filterBeacons(bs, keywords);
    }

    @Override
    public void onBluetoothUnsupported() {
        bluetoothSupported = false;
    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onScanTimeout() {

    }

    @Override
    public void onScanStopped() {

    }

    @Override
    protected void onDestroy() {
        // Removing the listener first stops callbacks into this activity; stopScan sends no
        // onScanStopped.
        scanManager.removeListener(this);
        scanManager.stopScan();
        super.onDestroy();
    }
}
