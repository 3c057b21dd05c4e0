/*
 * BleScanner gives a handler its filters with setup and then calls notifyStarted, which arms the
 * timeout. Each advertisement from the radio is wrapped and posted to the main looper, so
 * matching, the duplicate check and the results list all run on that thread. When the timeout
 * runs, it hands a copy of results to onScanFinished and then stops the scanner. reset cancels the
 * timeout and drops the callback, so advertisements already queued are discarded.
 */
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.ble.BleDeviceConnectCallback;
import app.ble.BleScanListener;
import bluetooth.device.BluetoothScanResult;

/**
 * Takes the radio's advertisements during one scan of BleScanner: keeps those whose name passes
 * the scan's names (equal to one with strictNames, else containing one; no names: every device),
 * reports each on the main thread once (unless duplicates are allowed) and, when the timeout ends
 * the scan, hands on the devices found.
 */
public abstract class ScanEventHandler implements BluetoothAdapter.LeScanCallback {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Emptied by setup, notifyStarted and reset, so each scan starts with no devices.
     */
    private final List<BluetoothScanResult> results = new ArrayList<>();
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // A copy, so the subclass keeps its list even after results is cleared for the next
            // scan.
            List<BluetoothScanResult> found = new ArrayList<>(results);
            onScanFinished(found);
            BleScanner.getInstance().stopScan();
        }
    };

    private String[] names;
    private String localName;
    private boolean strictNames;
    private boolean allowDuplicates;
    /**
     * When zero or negative, no timeout is scheduled and onScanFinished is never called from this
     * class.
     */
    private long timeoutMillis;
    private BleScanListener callback;

    /**
     * Overloads the radio callback below; it receives only devices that matched and, unless
     * duplicates are allowed, only each device's first sighting.
     */
    public abstract void onLeScan(BluetoothScanResult device);

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BluetoothScanResult result);

    public abstract void onScanFinished(List<BluetoothScanResult> scanResultList);

    void setup(String[] names, String localName, boolean strictNames, boolean allowDuplicates,
               long timeoutMillis, BleScanListener callback) {
        this.names = names;
        this.localName = localName;
        this.strictNames = strictNames;
        this.allowDuplicates = allowDuplicates;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        results.clear();
    }

    public BleScanListener getCallback() {
        return callback;
    }

    /** A scan that connects to what it finds (scan and connect) has a connect callback. */
    public boolean isDeviceCallback() {
        return callback instanceof BleDeviceConnectCallback;
    }

    void notifyStarted(boolean success) {
        results.clear();
        // A pending timeout from an earlier scan is removed first, so it cannot end this scan
        // early.
        mainHandler.removeCallbacks(timeout);
        if (success && timeoutMillis > 0) {
            mainHandler.postDelayed(timeout, timeoutMillis);
        }
        onScanStarted(success);
    }

    /**
     * With callback null, the runnables still queued from onLeScan drop their results.
     */
    void reset() {
        mainHandler.removeCallbacks(timeout);
        results.clear();
        callback = null;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null) {
            return;
        }
        // The timestamp is taken on the radio's thread when the advertisement arrives, not later
        // when the main thread handles it.
        final BluetoothScanResult result = new BluetoothScanResult(device, rssi, scanRecord, System.currentTimeMillis());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is checked again on the main thread because reset may have run
                // between the post and this run.
                if (callback != null && matches(result)) {
                    found(result);
                }
            }
        });
    }

    private boolean matches(BluetoothScanResult result) {
        String name = result.getName();
        // Applied before names, and both must pass: with localName "Lock-1", a device named
        // "Lock-10" fails, and so does a device with no name.
        if (localName != null && !localName.equals(name)) {
            return false;
        }
        if (names == null || names.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String wanted : names) {
            // With names {"Lock"}, "Lock-01" passes only when strictNames is false, while "Lock"
            // passes either way.
            if (strictNames ? name.equals(wanted) : name.contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    private void found(BluetoothScanResult result) {
        if (!allowDuplicates) {
            for (BluetoothScanResult known : results) {
                // Devices are compared with BluetoothDevice.equals, which compares addresses, by
                // walking the whole list for each advertisement.
                if (known.getDevice().equals(result.getDevice())) {
                    return;
                }
            }
        }
        // With allowDuplicates set, each repeat is added as well, so the finished list can hold
        // one device several times.
        results.add(result);
        onLeScan(result);
        onScanning(result);
    }
}
