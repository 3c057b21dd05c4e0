/*
 * Scans over Bluetooth for the beacon whose e() value matches the mac extra, connects to it, shows
 * its current transmit-power range and lets the user apply a new range. Control runs from initData
 * to startScan, then onDevicesFound, then connectBeacon, then the connection's callback b, which
 * sets beacon only on BeaconStatus_Connected; after that the title button calls saveTxPower, and
 * callback a reports whether the save succeeded. Two Handlers give the scan 15 seconds and the
 * connection 30 seconds. Each timeout, each scan or connection failure, and a successful save
 * close the screen. onDestroy cancels both timeouts and stops the connection and the scanner.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melrelix.beaconset.ConnectionState;
import com.melrelix.beaconset.b_2;
import com.melrelix.beaconset.c_2;
import com.melrelix.beaconset.f_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.ibeacon.admin.BeaconDevicePresenter;
import com.meltevel.intellectualproperty.ibeacon.admin.BeaconTxPower;
import com.meltevel.intellectualproperty.module.device.adapter.DevicePatrolSetTxPowerAdapter;

import java.util.Arrays;
import java.util.List;

@Route(path = "/Device/PatrolSetTxPower")
public class DevicePatrolSetTxPowerActivity extends AppActivity {

    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.distance_text)
    TextView distanceText;
    @BindView(R.id.current_tx_power_layout)
    LinearLayout currentTxPowerLayout;


    /**
     * Set from the mac extra in initData. Scan results are compared against it after their colons
     * are stripped and they are upper-cased, so the extra must arrive in that form. A missing
     * extra makes it null, and then nothing ever matches.
     */
    private String targetMac = "";
    /**
     * Set once connectBeacon commits to a device, so any later scan batches are ignored and no
     * second connection is started.
     */
    private boolean connecting;
    private b_2 connection;
    /**
     * Assigned from connection.d only in the BeaconStatus_Connected case. saveTxPower dereferences
     * it, and the title button's click listener checks that it is non-null before calling
     * saveTxPower.
     */
    private f_2 beacon;
    private BeaconDevicePresenter scanner;
    private Handler scanTimeoutHandler;
    private Handler connectTimeoutHandler;
    private DevicePatrolSetTxPowerAdapter adapter;
    /**
     * Posted 15 seconds after the scan starts and cancelled by the first onDevicesFound call. The
     * destroyed/finishing check stops it from toasting or finishing an activity that is already
     * going away.
     */
    private Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            showToast("扫描不到设备");
            dismissMessage();
            finish();
        }
    };
    /**
     * Posted by connectBeacon with a 30-second delay and cancelled as soon as callback b reports
     * any state.
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            showToast("连接失败");
            dismissMessage();
            finish();
        }
    };

    private void connectBeacon(com.melrelix.beaconset.a scannedBeacon) {
        // Gives up when no device was passed in or j() is false, and closes the screen because
        // there is nothing to edit without a connection.
        if (scannedBeacon == null || !scannedBeacon.j()) {
            showToast("设备不允许连接，请刷新重试");
            dismissMessage();
            finish();
            return;
        }
        // Set before the connection object is created, so scan results that arrive meanwhile
        // cannot start another attempt.
        connecting = true;
        connectTimeoutHandler = new Handler();
        connectTimeoutHandler.postDelayed(connectTimeoutTask, 30 * 1000);
        showToast2("连接中...");
        connection = new b_2(getContext(), scannedBeacon);
        connection.d(new c_2() {
            @Override
            public void a(b_2 bluetoothBeacon, final boolean modify) {
                // The result is posted with runOnUiThread so that the toast and finish run on the
                // main thread whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissMessage();
                        // Only a true result closes the screen. On false the screen stays open and
                        // the confirm button can be pressed again.
                        if (modify) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast("保存失败");
                        }
                    }
                });
            }

            @Override
            public void b(b_2 bluetoothBeacon, ConnectionState state) {
                // Any reported state, including a failure, ends the connect timeout. The handler
                // is then set to null so that onDestroy skips it.
                if (connectTimeoutHandler != null) {
                    connectTimeoutHandler.removeCallbacks(connectTimeoutTask);
                    connectTimeoutHandler = null;
                }
                switch (state) {
                    case BeaconStatus_Connected:
                        beacon = connection.d;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("连接成功");
                                dismissMessage();
                                // When fromLevel returns null for k(), the current-range row stays
                                // hidden. The same value, null or not, is passed to the adapter as
                                // the preselected entry.
                                BeaconTxPower power = BeaconTxPower.fromLevel(beacon.k());
                                if (power != null) {
                                    // Shows getTxPower() followed by the 米 (metres) suffix; for
                                    // example, a getTxPower() of 10 is displayed as 10米.
                                    distanceText.setText(power.getTxPower() + "米");
                                    currentTxPowerLayout.setVisibility(View.VISIBLE);
                                } else {
                                    currentTxPowerLayout.setVisibility(View.INVISIBLE);
                                }
                                adapter.setSelectedPower(power);
                            }
                        });
                        break;
                    case BeaconStatus_ConnectFailed:
                    // A disconnect closes the screen even if it comes after a successful connect.
                    case BeaconStatus_Disconnect:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("连接失败");
                                dismissMessage();
                                finish();
                            }
                        });
                        break;
                }
            }
        });
        connection.a();
    }

    private void startScan() {
        showToast2("扫描中...");
        scanner = BeaconDevicePresenter.getInstance(this);
        scanner.prepare();
        scanner.setListener(new BeaconDevicePresenter.BeaconDeviceView() {
            @Override
            public void onBluetoothNotSupported() {
                showToast("蓝牙不支持");
                dismissMessage();
                finish();
            }

            @Override
            public void onNoDeviceFound() {
                showToast("未扫描到设备");
                dismissMessage();
                finish();
            }

            @Override
            public void onScanStarted() {

            }

            @Override
            public void onScanStopped() {

            }

            @Override
            public void onBluetoothOpened() {

            }

            @Override
            public void onDevicesFound(List<com.melrelix.beaconset.a> beacons) {
                if (connecting) {
                    return;
                }
                // The scan timeout is cancelled on the first batch whether or not that batch
                // contains the target. After a first batch without the target, no timeout remains
                // to close the screen.
                if (scanTimeoutHandler != null) {
                    scanTimeoutHandler.removeCallbacks(scanTimeoutTask);
                    scanTimeoutHandler=null;
                }
                for (com.melrelix.beaconset.a beacon : beacons) {
                    // Example: an e() value of aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF before the
                    // comparison. The scan is stopped before connecting, and only the first match
                    // is used.
                    if (beacon.e().replaceAll(":", "").toUpperCase().equals(targetMac)) {
                        scanner.stopScan();
                        connectBeacon(beacon);
                        break;
                    }
                }
            }

            @Override
            public void onBluetoothClosed() {
                showToast("蓝牙已关闭");
                dismissMessage();
                finish();
            }
        });
        // The timeout is armed before startScan so that it is already pending when results can
        // begin to arrive.
        scanTimeoutHandler = new Handler();
        scanTimeoutHandler.postDelayed(scanTimeoutTask, 15 * 1000);
        scanner.startScan();
    }

    private void saveTxPower() {
        BeaconTxPower power = adapter.getSelectedPower();
        // Nothing is changed or sent until a range has been selected in the list.
        if (power == null) {
            showToast("请选择覆盖范围");
            return;
        }
        if (beacon.k() != power.getLevel()) {
            beacon.x(power.getLevel());
        }
        // A beacon not yet renamed gets the new name and password; it is unlocked with the old one
        String password = "fact1234";
        if (!beacon.i().equals("TB-IBC")) {
            beacon.v("TB-IBC");
            beacon.w("fact1234");
            password = "minew123";
        }
        // connection.e is called on every save, even when the level and the name were already
        // current.
        connection.e(password);
        showToast2("保存中...");
    }

    @Override
    public void initData() {
        targetMac = getIntent().getStringExtra("mac");
        startScan();
    }

    @Override
    public void initListener() {
        // Clicks do nothing until the BeaconStatus_Connected callback has set beacon, so
        // saveTxPower is never reached with a null beacon.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connection != null && beacon != null) {
                    saveTxPower();
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("基站功率");
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        ((TextView) mTitleRightLayout.findViewById(R.id.info)).setText("确定");
        RefreshConfig.initRefreshLayout(this, srlMain);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecyclerViewDivider(getActivity(), 1, R.drawable.divider));
        // With no item animator set, selection changes redraw the rows without any animation.
        rvMain.setItemAnimator(null);
        // Each BeaconTxPower constant becomes one selectable row, in declaration order.
        adapter = new DevicePatrolSetTxPowerAdapter(Arrays.asList(BeaconTxPower.values()));
        adapter.o(rvMain);
        adapter.j(View.inflate(getContext(), R.layout.device_layout_patrol_set_tx_header, null));

        // INVISIBLE keeps the row's space in the layout. It becomes visible only after a connected
        // beacon's k() maps to a BeaconTxPower.
        currentTxPowerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls connection.b(), removes both pending timeout tasks and stops and releases the
        // scanner, so no delayed task fires after destruction. The timeout tasks also check
        // isDestroyed as a second guard.
        if (connection != null) {
            connection.b();
        }
        if (scanTimeoutHandler != null) {
            scanTimeoutHandler.removeCallbacks(scanTimeoutTask);
            scanTimeoutHandler = null;
        }
        if (connectTimeoutHandler != null) {
            connectTimeoutHandler.removeCallbacks(connectTimeoutTask);
            connectTimeoutHandler = null;
        }
        if (scanner != null) {
            scanner.stop();
            scanner.release();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_patrol_set_tx;
    }
}
