/*
 * Scans for nearby Bluetooth LE devices whose names match a fixed list and returns a serial number
 * to the caller as the "sn" result extra. Tapping a device that is not an ME202 type returns its
 * address with the colons removed. Tapping an ME202 device opens a dialog and starts this chain:
 * connectDevice connects, subscribes to notifications, writes a GetBoardInfo command, then starts
 * a five-second timeout. The reply comes through msgCallback, which is registered in onInitView,
 * cancels the timeout and shows the board serial. The user then returns either the board serial or
 * the device address. The handler, timeoutRunnable, dialog and dialogBinding are shared by the
 * connect chain and msgCallback, so each step checks them before touching the views.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ble.scan.ScanConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.eltenor.tenement.base.widget.RoundOutlineProvider;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityBleScanBinding;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageDialogSetSnMe202Binding;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202MsgPassCallback;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.ble.me202.em.Me202DeviceType;
import com.eltenor.tenement.platform.ble.me202.ui.adapter.Me202ScanAdapter;
import com.eltenor.tenement.platform.comm.exception.BleException;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.clj.fastble.BleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ble.BleConnectCallback;
import app.ble.BleNotifyCallback;
import app.ble.BleScanCallback;
import app.ble.BleWriteCallback;

import bluetooth.device.BluetoothScanResult;

@Route(path = "/DeviceManage/ActivityBleScan")
public class DeviceBleScanActivity extends BaseActivity2<DeviceManageActivityBleScanBinding> {

    /**
     * Filled only by the scan callback: cleared when a scan starts, and each result is appended as
     * it arrives.
     */
    private Me202ScanAdapter adapter;
    /**
     * Holds the pending timeout posted after a successful write. It is cancelled before the next
     * write, when the board reply arrives, and in onDestroy.
     */
    private Runnable timeoutRunnable;
    /**
     * Created on the main looper at the start of onInitView, before any timeout can be posted.
     */
    private Handler handler;
    /**
     * The most recently opened serial-number dialog. connectDevice and msgCallback both require it
     * to be showing before they act.
     */
    private CustomDialog dialog;
    /**
     * Set in the dialog's onBind. It stays null until the first ME202 dialog is built, and both
     * connectDevice and msgCallback return early while it is null.
     */
    private DeviceManageDialogSetSnMe202Binding dialogBinding;
    /**
     * Kept in a field so onDestroy can remove the same instance it registered.
     */
    private Me202MsgPassCallback msgCallback;

    /**
     * Needs the adapter created by initViewStyle. onInitView calls initViewStyle first for that
     * reason.
     */
    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only taps on the row container act; other child views are ignored.
                if (viewId == R.id.sll_container) {
                    final BluetoothScanResult result = (BluetoothScanResult) adapter.getItem(position);
                    String deviceName = result.getName();
                    // A null name is checked as an empty string, which takes the non-ME202 branch
                    // as long as isMe202 rejects the empty string.
                    if (!Me202DeviceType.isMe202(deviceName != null ? result.getName() : "")) {
                        Intent intent = new Intent();
                        String sn;
                        try {
                            // Any exception while reading the address, including a null device,
                            // results in an empty "sn".
                            sn = result.getDevice().getAddress();
                            if (StringUtils.isNotEmpty(sn)) {
                                // AA:BB:CC:DD:EE:FF -> AABBCCDDEEFF
                                sn = sn.replaceAll(":", "");
                            }
                        } catch (Exception e) {
                            sn = "";
                        }
                        intent.putExtra("sn", sn);
                        // The caller reads the serial from the "sn" extra of this RESULT_OK
                        // intent.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // 设置主板SN号
                        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.device_manage_dialog_set_sn_me202) {
                            @Override
                            public void onBind(CustomDialog v, View customView) {
                                customView.setOutlineProvider(new RoundOutlineProvider(DensityUtils.dp2px(15f))); // 设置圆角
                                customView.setClipToOutline(true);

                                dialogBinding = DeviceManageDialogSetSnMe202Binding.bind(customView);
                                ViewUtils.applyClickEffect(dialogBinding.tvCommit);
                                ViewUtils.applyClickEffect(dialogBinding.tvUseDeviceSn);
                                ViewUtils.applyClickEffect(dialogBinding.tvClose);
                                ViewUtils.applyClickEffect(dialogBinding.tvDeviceSn);
                                ViewUtils.applyClickEffect(dialogBinding.tvBoardSn);
                                // Shows the scan address without colons and in upper case, for
                                // example "a1:b2:c3:d4:e5:f6" becomes "A1B2C3D4E5F6".
                                dialogBinding.tvDeviceSn.setText(result.getAddress().replaceAll(":", "").toUpperCase());
                                dialogBinding.tvDeviceSn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClipboardUtils.copyText(dialogBinding.tvDeviceSn.getText().toString());
                                        ToastUtils.showShort("序列号已复制到剪贴板");
                                    }
                                });

                                dialogBinding.tvBoardSn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClipboardUtils.copyText(dialogBinding.tvBoardSn.getText().toString());
                                        ToastUtils.showShort("序列号已复制到剪贴板");
                                    }
                                });
                                dialogBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        // Returns whatever tvBoardSn shows. The commit button is
                                        // disabled in connectDevice and re-enabled only after the
                                        // board serial parses successfully.
                                        intent.putExtra("sn", dialogBinding.tvBoardSn.getText().toString());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                });
                                dialogBinding.tvUseDeviceSn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        // Returns the device address as the serial. This button is
                                        // never disabled, so it works even while the board request
                                        // is still pending or has failed.
                                        intent.putExtra("sn", dialogBinding.tvDeviceSn.getText().toString());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                });
                                dialogBinding.tvClose.setOnClickListener(new ViewUtils.ClickListener() {
                                    @Override
                                    public void onViewClick(View view) {
                                        // Only dismisses the dialog. The lifecycle callback below
                                        // then drops the Bluetooth connection.
                                        v.dismiss();
                                    }
                                });
                            }
                        }).setMaskColor(Color.parseColor("#4D000000")).setCancelable(false);
                        // Runs on every dismissal, whether it comes from the close button or
                        // anything else, so no connection outlives the dialog.
                        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                            @Override
                            public void onDismiss(CustomDialog v) {
                                super.onDismiss(v);
                                //断开连接
                                Me202BleManager.getInstance().disconnected();
                            }
                        });
                        dialog.show(getActivity());
                        // Must be called after show. connectDevice returns early unless
                        // dialogBinding is set and dialog.isShow() is true.
                        connectDevice(result);
                    }
                }
            }
        });
    }

    private void initViewStyle() {
        adapter = new Me202ScanAdapter(new ArrayList<>());
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    /**
     * Each stage writes its progress or failure into tvBoardSn and tvCommit. Every failure path
     * except the connect failure also disconnects. The commit button stays disabled until
     * msgCallback parses a reply.
     */
    private void connectDevice(BluetoothScanResult scanResult) {
        if (dialogBinding == null) {
            return;
        }
        if (dialog == null || !dialog.isShow()) {
            return;
        }
        // Disabling both views first keeps the user from copying or committing placeholder text
        // while the request is in progress.
        dialogBinding.tvBoardSn.setEnabled(false);
        dialogBinding.tvCommit.setEnabled(false);
        dialogBinding.tvCommit.setText("正在获取主板序列号...");
        Me202BleManager.getInstance().connect(scanResult, new BleConnectCallback() {
            @Override
            public void onStartConnect() {
                dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.item_title));
                dialogBinding.tvBoardSn.setText("正在连接设备...");
            }

            @Override
            public void onConnectFail(BluetoothScanResult bleDevice, BleException exception) {
                dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.state_red));
                dialogBinding.tvBoardSn.setText("设备连接失败");
                dialogBinding.tvCommit.setText("设备连接失败");
            }

            @Override
            public void onConnectSuccess(BluetoothScanResult bleDevice, BluetoothGatt gatt, int status) {
                dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.item_title));
                dialogBinding.tvBoardSn.setText("正在订阅消息...");
                Me202BleManager.getInstance().subscribeNotify(new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.item_title));
                        dialogBinding.tvBoardSn.setText("正在请求主板信息...");
                        byte[] actData = new byte[1];
                        actData[0] = Me202CmdType.GetBoardInfo.getIndex();
                        // Clears any earlier timeout so that at most one is pending when the new
                        // request goes out.
                        if (timeoutRunnable != null) {
                            handler.removeCallbacks(timeoutRunnable);
                        }
                        Me202BleManager.getInstance().write(actData, new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                // The timeout starts only after the write succeeds. If no
                                // GetBoardInfo reply reaches msgCallback within 5000 ms, it marks
                                // the request as timed out and disconnects.
                                timeoutRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        handler.removeCallbacks(this);
                                        dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.state_red));
                                        dialogBinding.tvBoardSn.setText("请求主板信息超时");
                                        dialogBinding.tvCommit.setText("请求主板信息超时");
                                        //断开连接
                                        Me202BleManager.getInstance().disconnected();
                                    }
                                };
                                handler.postDelayed(timeoutRunnable, 5000);
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.state_red));
                                dialogBinding.tvBoardSn.setText("请求主板信息失败");
                                dialogBinding.tvCommit.setText("请求主板信息失败");
                                //断开连接
                                Me202BleManager.getInstance().disconnected();
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.state_red));
                        dialogBinding.tvBoardSn.setText("订阅消息失败");
                        dialogBinding.tvCommit.setText("订阅消息失败");
                        //断开连接
                        Me202BleManager.getInstance().disconnected();
                    }

                    // Replies are handled by msgCallback instead, which also cancels the timeout.
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 在另一个回调函数中处理
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BluetoothScanResult bleDevice, BluetoothGatt gatt, int status) {
                // Called on any disconnect, whether it comes from the device or from this screen's
                // own disconnected calls.
                onHideProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so it cannot update the dialog views after the activity is
        // gone.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        // Stops the scan, releases the ME202 connection and unregisters the reply listener, so no
        // callback fires after destroy.
        BleManager.getInstance().cancelScan();
        Me202BleManager.getInstance().disconnected();
        Me202BleManager.getInstance().removeMsgCallback(msgCallback);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        initViewStyle();
        initViewListener();
        //设置扫描规则
        ScanConfig.Builder conf = new ScanConfig.Builder();
        // The scan stops by itself after 15000 ms, which leads to onScanFinished.
        conf.setTimeoutMillis(15000);
        // The scan is limited to five names: two fixed names and the names of three ME202 device
        // types.
        conf.setStrictNames(true,
                "TBLE-01",
                "TBLE-03",
                Me202DeviceType.SUBREADER.getName(),
                Me202DeviceType.ECBREADER.getName(),
                Me202DeviceType.RCREADER.getName());
        ScanConfig config = conf.build();
        BleManager.getInstance().initScanRule(config);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Each scan start clears the previous results, so the list never holds devices
                // from an earlier scan.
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
            public void onScanFinished(List<BluetoothScanResult> scanResultList) {
                viewBinding.tvState.setText("搜索设备已结束");
            }
        });

        msgCallback = new Me202MsgPassCallback() {
            @Override
            public void onDataPassMessage(Me202CmdType passType, byte[] data) {
                // Only GetBoardInfo replies are handled; other command types are ignored.
                if (passType == Me202CmdType.GetBoardInfo) {
                    // The timeout is cancelled and the device disconnected even when the dialog is
                    // no longer showing.
                    if (timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                    Me202BleManager.getInstance().disconnected();
                    //监听蓝牙板子SN号
                    if (dialogBinding != null) {
                        if (dialog != null && dialog.isShow()) {
                            try {
                                // Takes the six bytes at indexes 4 to 9 and hex-encodes them in
                                // upper case. Arrays.copyOfRange pads with zeros when data has 4
                                // to 9 bytes and throws when it has fewer than 4. A throw, or null
                                // data, lands in the catch block and shows a parse failure.
                                String boardSn = ByteUtils.bytesToHex(Arrays.copyOfRange(data, 4, 10)).toUpperCase().replaceAll(":", "");
                                dialogBinding.tvBoardSn.setText(boardSn);
                                // Enables commit only after a successful parse, so tvCommit
                                // returns only a parsed board serial.
                                dialogBinding.tvBoardSn.setEnabled(true);
                                dialogBinding.tvCommit.setEnabled(true);
                                dialogBinding.tvCommit.setText("使用主板序列号");
                            } catch (Exception e) {
                                dialogBinding.tvBoardSn.setTextColor(getColorOfRes(R.color.state_red));
                                dialogBinding.tvBoardSn.setText("解析失败");
                                dialogBinding.tvCommit.setText("主板序列号解析失败");
                            }
                        }
                    }
                }
            }
        };
        // Registered once per activity; onDestroy removes it.
        Me202BleManager.getInstance().addMsgCallback(msgCallback);
    }
}
