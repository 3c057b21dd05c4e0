/*
 * A process-wide singleton around the beacon library's manager that fans its events out to a list
 * of ScanListener objects. Ranging results are posted to the UI thread of the most recently passed
 * Activity, sorted with BeaconComparator, and delivered only while the scanning flag is set.
 * Consecutive empty results are counted, and after maxEmptyScans of them the scan is restarted and
 * listeners get onScanTimeout. startScan, both stop methods and Bluetooth power-off all write the
 * shared scanning flag, and startScan also resets the empty-result counter.
 */
package com.eltenor.tenement.platform.ibeacon.admin;

import android.app.Activity;

import com.melrelix.beaconset.BluetoothState;
import com.melrelix.beaconset.MinewBeacon;
import com.melrelix.beaconset.MinewBeaconManager;
import com.melrelix.beaconset.MinewBeaconManagerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import comparator.BeaconComparator;

/**
 * @ClassName BeaconScanManager
 * @Description
 * <p>扫描蓝牙管理器</p>
 */
public class BeaconScanManager {
    private MinewBeaconManager beaconManager;
    private BeaconComparator distanceComparator;
    private List<ScanListener> listeners;
    /**
     * Gates delivery of ranging results; set only when startScan really starts the library scan,
     * cleared by either stop method or a power-off event.
     */
    private boolean scanning;
    /**
     * Guards startScan so that a failure triggers at most one nested retry.
     */
    private boolean retrying;

    private int maxEmptyScans = 3;
    private int emptyScanCount = 0;
    /**
     * Replaced on every getInstance call and read only for runOnUiThread, so ranging callbacks run
     * on the newest caller's UI thread.
     */
    private Activity activity;

    private static BeaconScanManager instance;

    public static BeaconScanManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (BeaconScanManager.class) {
                if (instance == null) {
                    instance = new BeaconScanManager(activity);
                }
            }
        }

        // Only the first caller's Activity reaches MinewBeaconManager.getInstance; later callers
        // just replace this field.
        instance.activity = activity;
        return instance;
    }

    private BeaconScanManager(Activity activity) {
        this.activity = activity;

        distanceComparator = new BeaconComparator();
        beaconManager = MinewBeaconManager.getInstance(activity);
        beaconManager.setMinewbeaconManagerListener(new MinewBeaconManagerListener() {
            @Override
            public void onAppearBeacons(List<MinewBeacon> beacons) {

            }

            @Override
            public void onRangeBeacons(final List<MinewBeacon> beacons) {
                // The check happens before posting, so a stop that lands between posting and
                // running does not hold back that batch.
                if (listeners != null && scanning) {
                    BeaconScanManager.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (beacons == null || beacons.size() <= 0) {
                                emptyScanCount++;
                                // With maxEmptyScans 3, the third empty result in a row restarts
                                // the scan, which resets the counter to 0, and only then reports
                                // onScanTimeout; when the restart succeeds, listeners see
                                // onScanStarted before onScanTimeout.
                                if (emptyScanCount >= maxEmptyScans) {
                                    startScan();
                                    for (ScanListener listener : listeners) {
                                        listener.onScanTimeout();
                                    }
                                }
                                return;
                            }

                            // Any non-empty result starts the count over, so only consecutive
                            // empties lead to a timeout.
                            emptyScanCount = 0;

                            // Sorts the received list in place and hands that same list to every
                            // listener.
                            Collections.sort(beacons, distanceComparator);
                            for (ScanListener listener : listeners) {
                                listener.onBeaconsRanged(beacons);
                            }
                        }
                    });
                }
            }

            @Override
            public void onDisappearBeacons(List<MinewBeacon> beacons) {
            }

            @Override
            public void onUpdateState(BluetoothState state) {
                switch (state) {
                    case BluetoothStatePowerOn:
                        if (listeners != null) {
                            for (ScanListener listener : listeners) {
                                listener.onBluetoothPowerOn();
                            }
                        }
                        // Power-on starts a scan by itself unless one is already marked running.
                        if (!scanning) {
                            startScan();
                        }
                        break;
                    case BluetoothStatePowerOff:
                        if (listeners != null) {
                            for (ScanListener listener : listeners) {
                                listener.onBluetoothPowerOff();
                            }
                        }
                        // Only the flag is cleared here; the library's stopScan is not called on
                        // power-off.
                        scanning = false;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * There is no duplicate check: a listener added twice gets every event twice, and
     * removeListener takes out one occurrence per call.
     */
    public void addListener(ScanListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        listeners.add(listener);
    }

    public void removeListener(ScanListener listener) {
        if (listeners == null) {
            return;
        }

        listeners.remove(listener);
    }

    /**
     * Start service
     */
    public void startService() {
        if (beaconManager != null) {
            beaconManager.startService();
        }
    }

    /**
     * Stop service
     */
    public void stopService() {
        if (beaconManager != null) {
            beaconManager.stopService();
        }
    }

    /**
     * Start scanning
     */
    public void startScan() {
        emptyScanCount = 0;

        try {
            BluetoothState state = beaconManager.checkBluetoothState();
            switch (state) {
                case BluetoothStatePowerOff:
                    if (listeners != null) {
                        for (ScanListener listener : listeners) {
                            listener.onBluetoothPowerOff();
                        }
                    }
                    // Power-off and unsupported return before scanning is set, so ranging results
                    // stay blocked until a scan really starts.
                    return;
                case BluetoothStateNotSupported:
                    if (listeners != null) {
                        for (ScanListener listener : listeners) {
                            listener.onBluetoothUnsupported();
                        }
                    }
                    return;
                default:
                    beaconManager.startScan();
                    scanning = true;
                    if (listeners != null) {
                        for (ScanListener listener : listeners) {
                            listener.onScanStarted();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // 出错时重试
            if (!retrying) {
                // The nested call sees retrying set, so if it fails too its own catch skips the
                // retry and the failure ends with no listener callback; finally clears the flag
                // for the next startScan.
                retrying = true;
                try {
                    startScan();
                } finally {
                    retrying = false;
                }
            }
        }
    }

    /**
     * Stop scanning
     */
    public void stopScan() {
        if (scanning) {
            if (beaconManager != null) {
                beaconManager.stopScan();
            }
            scanning = false;
        }
    }

    /**
     * Stop scanning
     */
    public void stopScanning() {
        // Unlike stopScan, this always sends onScanStopped, even when no scan was running.
        if (scanning) {
            if (beaconManager != null) {
                beaconManager.stopScan();
            }
            scanning = false;
        }

        if (listeners != null) {
            for (ScanListener listener : listeners) {
                listener.onScanStopped();
            }
        }
    }

    /**
     * onBeaconsRanged and onScanTimeout are posted to the Activity's UI thread; the other
     * callbacks run on whichever thread calls startScan or delivers the library's state update.
     */
    public interface ScanListener {
        /**
         * 扫描到蓝牙设备的回调
         */
        void onBeaconsRanged(List<MinewBeacon> beacons);

        /**
         * 打开蓝牙的回调
         */
        void onBluetoothPowerOn();

        /**
         * 关闭蓝牙的回调
         */
        void onBluetoothPowerOff();

        /**
         * 不支持蓝牙的回调
         */
        void onBluetoothUnsupported();

        /**
         * 开始扫描时的回调
         */
        void onScanStarted();

        /**
         * 扫描超时时的回调
         */
        void onScanTimeout();

        /**
         * 停止扫描时的回调
         */
        void onScanStopped();
    }
}
