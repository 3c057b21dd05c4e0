/*
 * Scans nearby BLE devices with FastBle for 15 seconds, filtered by a short list of names, and
 * shows each hit as it arrives. onInitView creates the adapter and its click listener before
 * starting the scan, because the scan callbacks write into scanAdapter. Tapping a Me202 device
 * sends the whole scan result to the Me202 network screen. Any other device goes to the common
 * guard network screen with its MAC in upper case and without separators. onDestroy stops the scan
 * and calls disconnected on the Me202 manager.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import app.ble.BleScanCallback;
import bluetooth.device.BluetoothScanResult;
import ble.scan.ScanConfig;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityDoorConnectScanBinding;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.em.Me202DeviceType;
import com.eltenor.tenement.platform.ble.me202.ui.adapter.Me202ScanAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/DeviceManage/ActivityDoorSetNetworkScan")
public class DeviceDoorSetNetworkScanActivity extends BaseActivity2<DeviceManageActivityDoorConnectScanBinding> {
    /**
     * Read from the intent and set to an empty string when absent, so it is never null after
     * onBeforeInitView.
     */
    private String sn;
    /**
     * Created in initViewStyle; initViewListener and the scan callbacks use it, so initViewStyle
     * must run first.
     */
    private Me202ScanAdapter scanAdapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        sn = getIntent().getStringExtra("sn");

        if (sn == null) {
            sn = "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scan still running, so its callbacks stop writing into this activity's adapter
        // and views.
        BleManager.getInstance().cancelScan();
        Me202BleManager.getInstance().disconnected();
    }

    private void initViewStyle() {
        scanAdapter = new Me202ScanAdapter(new ArrayList<>());
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binding the adapter to the RecyclerView is what lets its child-click listener receive
        // clicks on row views.
        scanAdapter.bindToRecyclerView(viewBinding.rvMain);

    }

    private void initViewListener() {
        scanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.sll_container) {
                    BluetoothScanResult data = (BluetoothScanResult) adapter.getItem(position);

                    // Guards against a position with no item before reading the name and address.
                    if (data == null) {
                        return;
                    }

                    // Me202 devices get the whole BluetoothScanResult as a Parcelable. Every other device
                    // gets only its MAC.
                    if (Me202DeviceType.isMe202(data.getName())) {
                        ARouter.getInstance().build("/Me202/ActivitySetNetwork")
                                .withParcelable("device", data)
                                .navigation();
                    } else {
                        // Other devices are addressed by their MAC without separators
                        String mac = data.getAddress().toUpperCase().replace(":", "");
                        // For example, address "a4:c1:38:0e:5f:21" is sent as "A4C1380E5F21".
                        ARouter.getInstance().build("/App/ActivityCommonGuardNetWork")
                                .withString("mac", mac).navigation();
                    }
                }
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order is required: the listener is attached to the adapter created by initViewStyle.
        initViewStyle();
        initViewListener();

        ScanConfig.Builder builder = new ScanConfig.Builder();
        // 15 × 1000 = 15000 ms; when it runs out, onScanFinished updates the status text.
        builder.setTimeoutMillis(15 * 1000);
        // False selects non-strict name matching against the two literal names and three Me202
        // reader type names.
        builder.setStrictNames(false,
                "TbleAccess01",
                "TBLE-03",
                Me202DeviceType.SUBREADER.getName(),
                Me202DeviceType.ECBREADER.getName(),
                Me202DeviceType.RCREADER.getName()

        );

        ScanConfig config = builder.build();

        // The rule must be installed before scan is called for the filter and timeout to apply.
        BleManager.getInstance().initScanRule(config);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BluetoothScanResult> scanResultList) {
                viewBinding.tvState.setText("搜索设备已结束");
            }

            @Override
            public void onScanStarted(boolean success) {
                // Clears the list at each scan start, so results from an earlier scan are not
                // kept.
                scanAdapter.setNewData(new ArrayList<>());
                if (success) {
                    viewBinding.tvState.setText("正在搜索附近的设备...");
                } else {
                    viewBinding.tvState.setText("搜索蓝牙失败，请检查蓝牙是否打开");
                }
            }

            @Override
            public void onScanning(BluetoothScanResult result) {
                // Each result is appended as it is reported; this code does no de-duplication.
                scanAdapter.addData(result);
            }
        });
    }
}
