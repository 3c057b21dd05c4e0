/*
 * Singleton that runs one BLE scan at a time through the BleManager adapter, tracking an
 * idle/scanning state and rejecting a new start while it is not idle. A single ScanEventHandler is
 * both the adapter's scan callback and the holder of the caller's listener, and its overrides
 * route each event to that listener. In device-callback mode, the handler does not hand on a
 * finished scan's result list. It reports the first result as disconnected and, 100 ms later on
 * the main looper, asks BleManager to connect to it. stopScan is the only shown path that sets the
 * state back to idle after a successful start.
 */
package ble.scan;

import android.os.Handler;
import android.os.Looper;

import com.eltenor.tenement.platform.comm.data.BleScanState;

import com.clj.fastble.BleManager;
import app.ble.BleDeviceConnectCallback;
import app.ble.BleScanCallback;
import app.ble.BleScanListener;
import bluetooth.device.BluetoothScanResult;
import ble.BleLog;

import java.util.List;
import java.util.UUID;

public class BleScanner {

    // 当前扫描状态
    private BleScanState state = BleScanState.STATE_IDLE;

    /**
     * The same handler instance goes to both startLeScan and stopLeScan, so only one listener is
     * configured at a time. Each override re-reads that listener, and the casts rely on
     * isDeviceCallback matching the listener type given to setup.
     */
    private final ScanEventHandler callback = new ScanEventHandler() {

        @Override
        public void onLeScan(final BluetoothScanResult device) {
            // In device-callback mode each scanned result is delivered through onConnected instead
            // of onLeScan.
            if (BleScanner.this.callback.isDeviceCallback()) {
                BleDeviceConnectCallback bleCallback = (BleDeviceConnectCallback) BleScanner.this.callback.getCallback();
                if (bleCallback != null) {
                    bleCallback.onConnected(device);
                }
            } else {
                BleScanCallback bleCallback = (BleScanCallback) BleScanner.this.callback.getCallback();
                if (bleCallback != null) {
                    bleCallback.onLeScan(device);
                }
            }

        }

        @Override
        public void onScanStarted(boolean success) {
            // onScanStarted and onScanning exist on BleScanListener in both modes, so no cast or
            // mode check is needed here.
            BleScanListener bleCallback = BleScanner.this.callback.getCallback();
            if (bleCallback != null) {
                bleCallback.onScanStarted(success);
            }
        }

        @Override
        public void onScanning(BluetoothScanResult result) {
            BleScanListener bleCallback = BleScanner.this.callback.getCallback();
            if (bleCallback != null) {
                bleCallback.onScanning(result);
            }
        }

        @Override
        public void onScanFinished(List<BluetoothScanResult> scanResultList) {
            if (BleScanner.this.callback.isDeviceCallback()) {
                BleDeviceConnectCallback bleCallback = (BleDeviceConnectCallback) BleScanner.this.callback.getCallback();

                // A null or empty result list reports onDisconnected(null) and returns before any
                // connect attempt. Without this, get(0) would throw.
                if (scanResultList == null || scanResultList.size() < 1) {
                    if (bleCallback != null) {
                        bleCallback.onDisconnected(null);
                    }
                    return;
                }

                if (bleCallback != null) {
                    bleCallback.onDisconnected(scanResultList.get(0));
                }

                // 延迟100毫秒后再对扫描到的第一个设备执行连接任务
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Connects to the same first result that was just passed to
                        // onDisconnected. bleCallback is captured as-is and may be null here.
                        BleManager.getInstance().connect(scanResultList.get(0), bleCallback);
                    }
                }, 100);

            } else {
                BleScanCallback bleCallback = (BleScanCallback) BleScanner.this.callback.getCallback();
                if (bleCallback != null) {
                    bleCallback.onScanFinished(scanResultList);
                }
            }

        }
    };


    /**
     * Synchronized together with stopScan, so the idle check and the state change cannot
     * interleave with a stop. A rejected start tells only the new callback (onScanStarted(false))
     * and leaves the running scan's handler setup untouched.
     */
    private synchronized void startScanInternal(UUID[] serviceUuids, String[] names, String localName,
                                                boolean strictNames, boolean allowDuplicates, long timeoutMillis, BleScanListener callback) {
        if (state != BleScanState.STATE_IDLE) {
            BleLog.logInfo("scan action already exists, complete the previous scan action first");
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }

        this.callback.setup(names, localName, strictNames, allowDuplicates, timeoutMillis, callback);
        // If the adapter refuses to start, the state stays idle, so a later retry is accepted.
        boolean result = BleManager.getInstance().getAdapter().startLeScan(serviceUuids, this.callback);
        this.state = result ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
        this.callback.notifyStarted(result);
    }

    /**
     * 开始扫描蓝牙设备
     */
    public void startScan(UUID[] serviceUuids, String[] names, String localName, boolean strictNames,
                          long timeoutMillis, BleScanCallback callback) {
        // This public entry always passes allowDuplicates as false.
        startScanInternal(serviceUuids, names, localName, strictNames, false, timeoutMillis, callback);
    }

    /**
     * 停止扫描蓝牙设备
     */
    public synchronized void stopScan() {
        // Runs unconditionally, so calling it while idle still passes the handler to stopLeScan
        // and resets it.
        BleManager.getInstance().getAdapter().stopLeScan(callback);
        this.state = BleScanState.STATE_IDLE;
        this.callback.reset();
    }

    private BleScanner() {
    }

    /**
     * The holder idiom creates the instance on the first getInstance call, and JVM class
     * initialization makes that happen once.
     */
    private static class Holder {
        private static final BleScanner instance = new BleScanner();
    }

    public static BleScanner getInstance() {
        return Holder.instance;
    }

}
