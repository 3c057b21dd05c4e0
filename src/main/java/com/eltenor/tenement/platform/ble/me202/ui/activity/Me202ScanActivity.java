/*
 * Lists nearby BLE devices and returns the tapped one to the caller. An optional "deviceNames"
 * extra limits the scan to those exact names, and the scan times out after 15 seconds. Results are
 * appended as the callback reports them. Tapping a row's container sets RESULT_OK with the device
 * under "device" and finishes the screen. The scan is cancelled when the screen is destroyed.
 */
package com.eltenor.tenement.platform.ble.me202.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.ble.me202.R;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202ActivityScanBinding;
import com.eltenor.tenement.platform.ble.me202.ui.adapter.Me202ScanAdapter;
import com.meltevel.community.common.util.ListUtils;

import app.ble.BleScanCallback;

import com.clj.fastble.BleManager;

import java.util.ArrayList;
import java.util.List;

import ble.scan.ScanConfig;

import bluetooth.device.BluetoothScanResult;

@Route(path = "/Me202/ActivityScan")
public class Me202ScanActivity extends BaseActivity2<Me202ActivityScanBinding> {

    private Me202ScanAdapter adapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // This is null when the caller chose "show all" and passed no list.
        List<String> deviceNames = getIntent().getStringArrayListExtra("deviceNames");

        // The adapter must exist before the scan callback and the item listener use it.
        initViewStyle();

        initViewListener();

        ScanConfig.Builder builder = new ScanConfig.Builder();
        // 15000 ms, which is a 15-second scan.
        builder.setTimeoutMillis(15000L);
        // Name filtering is applied only for a non-empty list; a null or empty list scans
        // everything.
        if(ListUtils.isNotEmpty(deviceNames)) {
            builder.setStrictNames(true, deviceNames.toArray(new String[0]));
        }
        ScanConfig scanConfig = builder.build();
        BleManager.getInstance().initScanRule(scanConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Each scan start clears the rows left over from an earlier scan.
                adapter.setNewData(new ArrayList<>());
                if (success) {
                    viewBinding.tvState.setText("正在搜索附近的设备...");
                } else {
                    viewBinding.tvState.setText("搜索蓝牙失败，请检查蓝牙是否打开");
                }
            }

            @Override
            public void onScanning(BluetoothScanResult result) {
                adapter.addData(result);
            }

            @Override
            public void onScanFinished(List<BluetoothScanResult> result) {
                viewBinding.tvState.setText("搜索设备已结束");
            }
        });
    }

    private void initViewStyle() {
        adapter = new Me202ScanAdapter(new ArrayList<>());
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container return a device.
                if (view.getId() == R.id.sll_container) {
                    // The adapter holds only scan results added in onScanning, so the cast
                    // matches.
                    BluetoothScanResult scanResult = (BluetoothScanResult) adapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("device", scanResult);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scan that is still running when the screen closes before the 15-second timeout.
        BleManager.getInstance().cancelScan();
    }
}
