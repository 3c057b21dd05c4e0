package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.eltenor.tenement.platform.comm.exception.OtherException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ble.BleConnectCallback;
import app.ble.BleNotifyCallback;
import app.ble.BleScanCallback;
import app.ble.BleWriteCallback;
import ble.scan.BleScanner;
import ble.scan.ScanConfig;
import bluetooth.device.BluetoothScanResult;

/**
 * Stand-in for FastBle's BleManager (com.clj.fastble, not served by a registry), and the Bluetooth
 * LE device stand-in behind it: no radio here. A run or a test puts the devices that are in range
 * (putDevice) and the answer that a device gives to the writes it receives (answer: a write that
 * starts with the given bytes gets that reply); scans report
 * the devices in range (through the program's own scanner ble.scan.BleScanner, with the scan rule),
 * a connection succeeds to a device in range and fails otherwise, each write is kept (written) and
 * answered, when an answer fits it, on the device's subscribed notification.
 * The project's copy names FastBle's types in its own tree: BleDevice is
 * bluetooth.device.BluetoothScanResult, BleScanRuleConfig is ble.scan.ScanConfig, the callbacks are
 * app.ble.*. Results reach the callbacks on the main thread, as FastBle's do.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();
    private static final int MAX_CONNECT_COUNT = 7;

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private ScanConfig scanRule = new ScanConfig();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Radio radio = new Radio();

    /** Devices in range by address, with their signal strength. */
    private final Map<String, BluetoothScanResult> inRange = new LinkedHashMap<>();
    private final Map<String, List<byte[][]>> answers = new LinkedHashMap<>();
    private final Map<String, List<byte[]>> writes = new LinkedHashMap<>();
    private final Map<String, BleConnectCallback> connected = new LinkedHashMap<>();
    private final Map<String, BleNotifyCallback> notifying = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            if (isSupportBle()) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isSupportBle() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public int getMaxConnectCount() {
        return MAX_CONNECT_COUNT;
    }

    /** The radio that ble.scan.BleScanner starts and stops scans on. */
    public Radio getAdapter() {
        return radio;
    }

    public void initScanRule(ScanConfig config) {
        scanRule = config != null ? config : new ScanConfig();
    }

    public void scan(BleScanCallback callback) {
        BleScanner.getInstance().startScan(scanRule.getServiceUuids(), scanRule.getNames(),
                scanRule.getLocalName(), scanRule.isStrictNames(), scanRule.getTimeoutMillis(), callback);
    }

    public void cancelScan() {
        BleScanner.getInstance().stopScan();
    }

    public void connect(final BluetoothScanResult device, final BleConnectCallback callback) {
        if (callback != null) {
            callback.onStartConnect();
        }
        final String mac = device == null ? null : device.getAddress();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mac == null || !inRange.containsKey(mac)) {
                    if (callback != null) {
                        callback.onConnectFail(device, new OtherException("连接失败，设备不在范围内"));
                    }
                    return;
                }
                connected.put(mac, callback);
                if (callback != null) {
                    callback.onConnectSuccess(device, null, 0);
                }
            }
        });
    }

    public boolean isConnected(BluetoothScanResult device) {
        return device != null && connected.containsKey(device.getAddress());
    }

    public void disconnect(final BluetoothScanResult device) {
        if (!isConnected(device)) {
            return;
        }
        final BleConnectCallback callback = connected.remove(device.getAddress());
        notifying.remove(device.getAddress());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDisConnected(true, device, null, 0);
                }
            }
        });
    }

    public void notify(final BluetoothScanResult device, String serviceUuid, String notifyUuid,
                       final BleNotifyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isConnected(device)) {
                    if (callback != null) {
                        callback.onNotifyFailure(new OtherException("订阅失败，未连接到设备"));
                    }
                    return;
                }
                notifying.put(device.getAddress(), callback);
                if (callback != null) {
                    callback.onNotifySuccess();
                }
            }
        });
    }

    public void write(final BluetoothScanResult device, String serviceUuid, String writeUuid,
                      final byte[] data, final BleWriteCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isConnected(device)) {
                    if (callback != null) {
                        callback.onWriteFailure(new OtherException("写入失败，未连接到设备"));
                    }
                    return;
                }
                String mac = device.getAddress();
                List<byte[]> kept = writes.get(mac);
                if (kept == null) {
                    kept = new ArrayList<>();
                    writes.put(mac, kept);
                }
                kept.add(Arrays.copyOf(data, data.length));
                if (callback != null) {
                    callback.onWriteSuccess(1, 1, data);
                }
                final byte[] answer = answerTo(mac, data);
                if (answer != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BleNotifyCallback notifyCallback = notifying.get(device.getAddress());
                            if (notifyCallback != null) {
                                notifyCallback.onCharacteristicChanged(answer);
                            }
                        }
                    });
                }
            }
        });
    }

    // ---- the device stand-in: what a run or a test sets -------------------------------------

    /** A device comes into range (reported by scans that are running and by later ones). */
    public void putDevice(BluetoothDevice device, int rssi) {
        BluetoothScanResult result = new BluetoothScanResult(device, rssi, new byte[0], System.currentTimeMillis());
        inRange.put(device.getAddress(), result);
        radio.report(result);
    }

    /** The device at mac answers each write that starts with request with reply. */
    public void answer(String mac, byte[] request, byte[] reply) {
        List<byte[][]> known = answers.get(mac);
        if (known == null) {
            known = new ArrayList<>();
            answers.put(mac, known);
        }
        known.add(new byte[][]{request, reply});
    }

    private byte[] answerTo(String mac, byte[] data) {
        List<byte[][]> known = answers.get(mac);
        if (known == null) {
            return null;
        }
        for (byte[][] pair : known) {
            if (data.length >= pair[0].length
                    && Arrays.equals(Arrays.copyOf(data, pair[0].length), pair[0])) {
                return pair[1];
            }
        }
        return null;
    }

    /** What the app wrote to the device at mac, in order. */
    public List<byte[]> written(String mac) {
        List<byte[]> kept = writes.get(mac);
        return kept == null ? new ArrayList<byte[]>() : kept;
    }

    /** No device in range, no answers, no connections. */
    public void clearDevices() {
        inRange.clear();
        answers.clear();
        writes.clear();
        connected.clear();
        notifying.clear();
        radio.scans.clear();
    }

    /** The scanning side: reports the devices in range to each running scan. */
    public final class Radio {
        private final List<BluetoothAdapter.LeScanCallback> scans = new ArrayList<>();

        public boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
            scans.add(callback);
            for (BluetoothScanResult device : new ArrayList<>(inRange.values())) {
                callback.onLeScan(device.getDevice(), device.getRssi(), device.getData());
            }
            return true;
        }

        public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
            scans.remove(callback);
        }

        private void report(BluetoothScanResult device) {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(scans)) {
                scan.onLeScan(device.getDevice(), device.getRssi(), device.getData());
            }
        }
    }
}
