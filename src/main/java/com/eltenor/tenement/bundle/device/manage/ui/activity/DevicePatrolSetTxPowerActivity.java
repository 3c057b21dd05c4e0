/*
 * Finds one beacon by the MAC address passed in the intent, connects to it, and lets the user
 * choose and save its transmit power as a coverage distance. onInitView reads the address,
 * prepares the list and calls startScan. The first ranged batch that contains the address stops
 * the scan and hands the beacon to connectBeacon, whose listener fills the adapter once connected.
 * The right title button then calls saveTxPower, which writes the settings over the same
 * connection, and onWriteSettings closes the screen when the write succeeds. A 15-second scan
 * timer and a 30-second connect timer, plus any Bluetooth, connection or scan failure, finish the
 * activity, and onDestroy releases both timers, the connection and the scan service.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityPatrolSetTxBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DevicePatrolSetTxPowerAdapter;
import com.eltenor.tenement.platform.ibeacon.admin.BeaconScanManager;
import com.eltenor.tenement.platform.ibeacon.admin.BeaconTxPower;
import com.melrelix.beaconset.ConnectionState;
import com.melrelix.beaconset.MinewBeacon;
import com.melrelix.beaconset.MinewBeaconConnection;
import com.melrelix.beaconset.MinewBeaconConnectionListener;
import com.melrelix.beaconset.MinewBeaconSetting;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/DeviceManage/ActivityPatrolSetTxPower")
public class DevicePatrolSetTxPowerActivity extends BaseActivity2<DeviceManageActivityPatrolSetTxBinding> {

    private DevicePatrolSetTxPowerAdapter adapter;
    /**
     * Compared against scanned addresses after their colons are removed and they are upper-cased,
     * so the intent extra must be in that form to match. If the extra is missing this becomes
     * null, equals never matches, and only a timeout ends the scan.
     */
    private String mac = "";
    private BeaconScanManager beaconManager;
    /**
     * Set once connectBeacon accepts a beacon, so later ranged batches return early and cannot
     * open a second connection.
     */
    private boolean beaconFound;
    private Handler scanTimeoutHandler;
    /**
     * Posted 15000 ms before the scan starts; the isDestroyed and isFinishing check keeps it from
     * toasting or finishing an activity that is already closing.
     */
    private Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!isDestroyed() && !isFinishing()) {
                showToast("扫描不到设备");
                hideProgress();
                finish();
            }
        }
    };
    private Handler connectTimeoutHandler;
    /**
     * Posted 30000 ms before connecting and removed on the first state change the connection
     * reports, whatever that state is.
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!isDestroyed() && !isFinishing()) {
                showToast("连接失败");
                hideProgress();
                finish();
            }
        }
    };
    /**
     * setting stays null until the Connected state arrives, and onRightClick checks both fields
     * before saving.
     */
    private MinewBeaconConnection connection;
    private MinewBeaconSetting setting;

    private void connectBeacon(MinewBeacon beacon) {
        // A missing or non-connectable beacon closes the screen straight away without arming the
        // connect timer.
        if (beacon == null || !beacon.isConnectable()) {
            showToast("设备不允许连接，请刷新重试");
            hideProgress();
            finish();
            return;
        }
        beaconFound = true;
        connectTimeoutHandler = new Handler();
        connectTimeoutHandler.postDelayed(connectTimeoutTask, 1000 * 30);
        showProgress("连接中...");
        connection = new MinewBeaconConnection(getContext(), beacon);
        connection.setMinewBeaconConnectionListener(new MinewBeaconConnectionListener() {
            @Override
            public void onChangeState(MinewBeaconConnection minewBeaconConnection, ConnectionState connectionState) {
                // Any reported state, failure included, cancels the timer, so the timeout fires
                // only when the connection never reports at all.
                if (connectTimeoutHandler != null) {
                    connectTimeoutHandler.removeCallbacks(connectTimeoutTask);
                    connectTimeoutHandler = null;
                }
                switch (connectionState) {

                    case BeaconStatus_Connected:
                        setting = connection.setting;
                        // Listener callbacks are wrapped in runOnUiThread so the adapter and view
                        // changes run on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The choices depend on the device's manufacture value. getOfLevel
                                // maps the current power level to one of them, and a null result
                                // (no match) hides the current-distance row and clears the
                                // adapter's selection.
                                adapter.setNewData(BeaconTxPower.valuesOfManufacture(setting.getManufacture()));
                                showToast("连接成功");
                                hideProgress();
                                BeaconTxPower selected = BeaconTxPower.getOfLevel(setting.getManufacture(), setting.getTxPower());
                                if (selected != null) {
                                    // A choice whose distance is 10 shows "10米".
                                    viewBinding.tvDistance.setText(selected.getDistance() + "米");
                                    viewBinding.llCurrentTxPower.setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.llCurrentTxPower.setVisibility(View.INVISIBLE);
                                }
                                adapter.setSelected(selected);
                            }
                        });
                        break;
                    case BeaconStatus_ConnectFailed:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("连接失败");
                                hideProgress();
                                finish();
                            }
                        });
                        // falls through to the disconnect handling
                    case BeaconStatus_Disconnect:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                finish();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onWriteSettings(MinewBeaconConnection minewBeaconConnection, boolean isSuccess, boolean isDefaultPassword) {
                // A successful write closes the screen. A failed one keeps the screen and the
                // connection open so the user can pick again and retry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        if (isSuccess) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast("保存失败");
                        }
                    }
                });
            }
        });
        connection.connect();
    }

    /**
     * The listener is registered and the timer armed before startScan, so a batch that arrives at
     * once still reaches onBeaconsRanged.
     */
    private void startScan() {
        showProgress("扫描中...");
        beaconManager = BeaconScanManager.getInstance(this);
        beaconManager.startService();
        beaconManager.addListener(new BeaconScanManager.ScanListener() {
            @Override
            public void onBluetoothPowerOn() {

            }

            @Override
            public void onBluetoothPowerOff() {
                // With Bluetooth off or unsupported no scan can succeed, so the screen closes.
                showToast("蓝牙已关闭");
                hideProgress();
                finish();
            }

            @Override
            public void onBluetoothUnsupported() {
                showToast("蓝牙不支持");
                hideProgress();
                finish();
            }

            @Override
            public void onScanStarted() {

            }

            @Override
            public void onScanStopped() {

            }

            @Override
            public void onScanTimeout() {
                showToast("未扫描到设备");
                hideProgress();
                finish();
            }

            @Override
            public void onBeaconsRanged(List<MinewBeacon> list) {
                if (beaconFound) {
                    return;
                }
                // The first batch cancels the 15-second timer whether or not it holds the target.
                // After that, a fruitless scan ends only through onScanTimeout or the Bluetooth
                // callbacks.
                if (scanTimeoutHandler != null) {
                    scanTimeoutHandler.removeCallbacks(scanTimeoutTask);
                    scanTimeoutHandler = null;
                }
                for (MinewBeacon beacon : list) {
                    // For example "aa:bb:cc:11:22:33" becomes "AABBCC112233" before it is compared
                    // with the field.
                    String mac = beacon.getMacAddress().replaceAll(":", "").toUpperCase();
                    if (mac.equals(DevicePatrolSetTxPowerActivity.this.mac)) {
                        // Scanning stops before connecting, and the break leaves the rest of the
                        // batch unchecked.
                        beaconManager.stopScanning();
                        connectBeacon(beacon);
                        break;
                    }
                }
            }
        });
        scanTimeoutHandler = new Handler();
        scanTimeoutHandler.postDelayed(scanTimeoutTask, 1000 * 15);
        beaconManager.startScan();
    }

    private void saveTxPower() {
        // The adapter's selection holds the chosen power; with none, nothing is written.
        BeaconTxPower txPower = adapter.getSelected();
        if (txPower == null) {
            showToast("请选择覆盖范围");
            return;
        }
        // The new level only goes into the local setting object; nothing reaches the device until
        // writeSetting.
        if (setting.getTxPower() != txPower.getLevel()) {
            setting.setTxPower(txPower.getLevel());
        }
        // The password given to writeSetting depends on the current name. A device that already
        // has the target name gets the second password. Any other device gets the first one, and
        // is also renamed and given the second as its new password, so a later save takes the
        // other branch.
        String password = "minew123";
        String name = setting.getName();
        if (name.equals("TB-IBC")) {
            password = "fact1234";
        } else {
            setting.setName("TB-IBC");
            setting.setPassword("fact1234");
        }
        // The outcome arrives asynchronously in onWriteSettings, which hides this progress.
        connection.writeSetting(password);
        showProgress("保存中...");
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.srlMain);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        viewBinding.rvMain.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.rvMain);
        adapter.addHeaderView(View.inflate(getContext(), R.layout.device_manage_view_patrol_set_tx_header, null));
        viewBinding.llCurrentTxPower.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs after super.onDestroy. It disconnects, removes both pending timeouts so
        // they cannot fire later, and stops the scan service if startScan created it.
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        if (scanTimeoutHandler != null) {
            scanTimeoutHandler.removeCallbacks(scanTimeoutTask);
            scanTimeoutHandler = null;
        }
        if (connectTimeoutHandler != null) {
            connectTimeoutHandler.removeCallbacks(connectTimeoutTask);
            connectTimeoutHandler = null;
        }
        if (beaconManager != null) {
            beaconManager.stopService();
            beaconManager.stopScan();
        }
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // The address must be read before startScan, and the adapter created before initViewStyle
        // binds it to the list.
        mac = getIntent().getStringExtra("mac");
        adapter = new DevicePatrolSetTxPowerAdapter(new ArrayList<>());
        initViewStyle();
        startScan();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Saving is possible only after the Connected state has filled setting; earlier taps do
        // nothing.
        if (connection != null && setting != null) {
            saveTxPower();
        }
    }

}
