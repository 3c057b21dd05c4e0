/*
 * Wraps the beacon SDK's scan manager in one shared scanner that passes scan and Bluetooth events
 * to registered listeners. getInstance creates the single instance and rebinds it to the latest
 * activity, whose UI thread receives ranged results. A listener must be added before startScan to
 * hear its start, off or unsupported outcome. Ranged batches are sorted and delivered on the UI
 * thread, and a run of empty batches triggers a restart plus a timeout callback. The scanning flag
 * gates delivery: startScan sets it, while stopScanning, release and Bluetooth power-off clear it.
 */
package com.eltenor.tenement.platform.ibeacon.device;

import android.app.Activity;
import android.content.Context;

import com.melrelix.beaconset.BluetoothState;
import com.melrelix.beaconset.MinewBeacon;
import com.melrelix.beaconset.MinewBeaconManager;
import com.melrelix.beaconset.MinewBeaconManagerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import comparator.BeaconComparator;

public class BeaconScanner {

    private Activity activity;
    private List<ScanListener> listeners;
    private boolean scanning;
    private boolean retrying;
    private MinewBeaconManager beaconManager;
    private BeaconComparator beaconComparator;
    /**
     * Consecutive empty range callbacks. A non-empty batch resets it, and so does every startScan.
     */
    private int emptyScanCount;
    private int maxEmptyScans;

    private static BeaconScanner instance;

    public interface ScanListener {
        void onScanStarted();

        void onBluetoothOn();

        void onBluetoothOff();

        void onBeaconsRanged(List<MinewBeacon> beacons);

        void onBluetoothUnsupported();

        void onScanStopped();

        void onScanTimeout();
    }

    public static BeaconScanner getInstance(Activity activity) {
        if (instance == null) {
            synchronized (BeaconScanner.class) {
                if (instance == null)
                    instance = new BeaconScanner(activity);
            }
        }
        // Every call replaces the stored activity, so range results are posted to the UI thread of
        // the most recently passed activity.
        instance.activity=activity;
        return instance;
    }

    public static boolean isBluetoothEnabled(Context context) {
        return MinewBeaconManager.getInstance(context).checkBluetoothState() == BluetoothState.BluetoothStatePowerOn;
    }

    private BeaconScanner(Activity activity) {
        this.emptyScanCount = 0;
        this.maxEmptyScans = 3;


        this.activity = activity;
        this.beaconComparator = new BeaconComparator();

        beaconManager = MinewBeaconManager.getInstance(this.activity);
        beaconManager.setMinewbeaconManagerListener(new MinewBeaconManagerListener() {
            @Override
            public void onAppearBeacons(List<MinewBeacon> list) {
            }

            @Override
            public void onDisappearBeacons(List<MinewBeacon> list) {
            }

            @Override
            public void onRangeBeacons(final List<MinewBeacon> beacons) { //实时扫描到的beacons
                // Batches are dropped while scanning is false or while no listener list exists
                // yet. The rest of the handling is posted to the activity's UI thread, where
                // listeners are called.
                if (listeners != null && scanning) {
                    Activity activity = BeaconScanner.this.activity;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(beacons!=null && beacons.size()>0){ //有数据时才回调
                                emptyScanCount=0;
                                Collections.sort(beacons, beaconComparator);
                                for(ScanListener listener : listeners)
                                    listener.onBeaconsRanged(beacons);
                            } else { //连续多次无数据时重新扫描并回调超时
                                emptyScanCount++;
                                // With maxEmptyScans 3, the third empty batch in a row restarts
                                // the scan. Since startScan zeroes the count, three more empty
                                // batches are needed for the next timeout. Listeners get
                                // onScanTimeout after the restart call.
                                if (emptyScanCount >= maxEmptyScans) {
                                    startScan();
                                    for (ScanListener listener : listeners)
                                        listener.onScanTimeout();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onUpdateState(BluetoothState state) {
                switch (state){
                    // Power-on notifies listeners and restarts scanning only if it is not already
                    // running. States other than on and off are ignored by this switch.
                    case BluetoothStatePowerOn:
                        if(listeners!=null)
                            for(ScanListener listener : listeners)
                                listener.onBluetoothOn();
                        if(!scanning)
                            startScan();
                        break;
                    case BluetoothStatePowerOff:
                        if(listeners!=null)
                            for(ScanListener listener : listeners)
                                listener.onBluetoothOff();
                        // Only the flag is cleared here, without calling stopScan, so later range
                        // batches are ignored until a power-on restarts the scan.
                        scanning = false;
                        break;
                }
            }
        });
    }

    public void addListener(ScanListener listener) {
        // The list is created lazily. The same listener added twice is called twice, and
        // removeListener drops one occurrence.
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }


    public boolean isScanning() {
        return scanning;
    }

    public void stopScanning() {
        if(scanning) {
            if(beaconManager!=null)
                beaconManager.stopScan();
            scanning = false;
        }
    }

    /**
     * Unlike stopScanning, this calls onScanStopped on listeners even when no scan was running.
     * The listeners stay registered.
     */
    public void release() {
        if(scanning) {
            if(beaconManager!=null)
                beaconManager.stopScan();
            scanning = false;
        }
        if(listeners!=null){
            for(ScanListener listener : listeners)
                listener.onScanStopped();
        }
    }

    public void removeListener(ScanListener listener) {
        if (listeners == null)
            return;
        listeners.remove(listener);
    }


    public void startScan() {
        emptyScanCount = 0;

        try {
            // 检查蓝牙状态
            BluetoothState bluetoothState = beaconManager.checkBluetoothState();
            // NotSupported and PowerOff only notify listeners and leave scanning unchanged. Every
            // other state, including power-on, starts the manager scan and sets scanning before
            // listeners hear onScanStarted.
            switch (bluetoothState) {
                case BluetoothStateNotSupported:
                    if(listeners!=null) {
                        for (ScanListener listener : listeners)
                            listener.onBluetoothUnsupported();
                    }
                    break;
                case BluetoothStatePowerOff:
                    if(listeners!=null) {
                        for (ScanListener listener : listeners)
                            listener.onBluetoothOff();
                    }
                    break;
                default:
                    // 若蓝牙可用，则开始扫描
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
            // 出错时重试一次
            if (!retrying) {
                retrying = true;
                try {
                    startScan();
                } finally {
                    retrying = false;
                }
            }
        }
    }
}
