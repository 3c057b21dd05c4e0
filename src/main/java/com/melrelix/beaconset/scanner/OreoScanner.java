/*
 * Holds the state for PendingIntent-based Bluetooth LE scanning from Android 8.0 and forwards
 * results to one LeScanListener. One shared instance, created without a context, builds the same
 * two scan filters as the Android 5.0 scanner and owns a receiver object. OreoPendingReceiver
 * reads the scan settings from it to choose between onResult and onBatchResults. Both of these
 * pass device, signal strength and raw record bytes to the listener.
 */
package com.melrelix.beaconset.scanner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
@TargetApi(Build.VERSION_CODES.O)
public class OreoScanner {

    private static volatile OreoScanner instance;
    /**
     * OreoPendingReceiver drops every scan intent while this is null.
     */
    private ScanSettings scanSettings;

    private List<ScanFilter> scanFilters = new ArrayList<>();
    private LeScanListener callback;
    private OreoPendingReceiver oreoPendingReceiver;

    public static OreoScanner getInstance() {
        if (instance == null) {
            synchronized (OreoScanner.class) {
                if (instance == null)
                    instance = new OreoScanner();
            }
        }

        return instance;
    }

    @SuppressLint("MissingPermission")
    private OreoScanner() {
        oreoPendingReceiver = new OreoPendingReceiver();

        Log.e("OreoScanner", "OreoScanner Create");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanFilter scanFilter1 = new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("0000fff2-0000-1000-8000-00805f9b34fb"))
                    .build();
            ScanFilter scanFilter2 = new ScanFilter.Builder()
                    .setManufacturerData(0x004c, new byte[0])
                    .build();
            scanFilters.add(scanFilter1);
            scanFilters.add(scanFilter2);
        }
    }

    /**
     * Passes callback-delivered results to the listener in the same form that onResult and
     * onBatchResults use; scan failures are ignored.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (ScanResult result : results) {
                if (callback != null) {
                    callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {

        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            if (callback != null) {
                callback.onDeviceFound(scanResult.getDevice(), scanResult.getRssi(), scanResult.getScanRecord().getBytes());
            }
        }
    };

    /**
     * Error codes from the receiver, which are never 0, end here without effect.
     */
    void onScanError(int errorCode) {
    }

    /**
     * Called by the receiver when the report delay is 0, with the first result of the intent.
     */
    void onResult(int callbackType, ScanResult result) {
        if (callback != null)
            callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
    }

    /**
     * Called by the receiver for a positive report delay; with no listener set, the whole batch is
     * dropped.
     */
    void onBatchResults(List<ScanResult> results) {
        if (callback == null)
            return;
        for (ScanResult result : results) {
            callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
        }
    }


    public ScanSettings getScanSettings() {
        return scanSettings;
    }
}
