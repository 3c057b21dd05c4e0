/*
 * Scans for Bluetooth LE advertisements through the platform scanner available from Android 5.0,
 * matching either of two filters, and passes each hit to one LeScanListener. A shared instance
 * keeps the context from its first getInstance call. startScan builds low-latency settings and
 * stores the platform scanner it gets. stopScan uses that stored scanner with the same callback
 * object, so it does nothing before a successful start.
 */
package com.melrelix.beaconset.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LollipopScanner {

    private static Context context;
    private static LollipopScanner instance;
    private LeScanListener callback;
    public BluetoothLeScanner leScanner;

    public static LollipopScanner getInstance(Context context) {
        if (instance == null) {
            synchronized (LollipopScanner.class) {
                if (instance == null) {
                    LollipopScanner.context = context;
                    instance = new LollipopScanner();
                }
            }
        }
        return instance;
    }


    /**
     * The platform reports a result when it matches any one filter in this list.
     */
    private List<ScanFilter> scanFilters = new ArrayList<>();

    private LollipopScanner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScanFilter scanFilter1 = new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("0000fff2-0000-1000-8000-00805f9b34fb"))
                    .build();
            // An empty data array with no mask matches any advertisement carrying manufacturer
            // data under ID 0x004c, whatever its bytes.
            ScanFilter scanFilter2 = new ScanFilter.Builder()
                    .setManufacturerData(0x004c, new byte[0])
                    .build();
            scanFilters.add(scanFilter1);
            scanFilters.add(scanFilter2);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startScan() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        adapter.isOffloadedScanBatchingSupported();
        ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

        // A delay of 0 makes the platform deliver each result at once through onScanResult instead
        // of in batches.
        scanSettingsBuilder.setReportDelay(0);

        // Aggressive matching reports a device after fewer sightings, and all-matches reports
        // every advertisement rather than only first and lost events. Both options exist only from
        // Android 6.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanSettingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        // Non-legacy mode lets the scan also report extended advertisements, available from
        // Android 8.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scanSettingsBuilder.setLegacy(false);
        }
        ScanSettings scanSettings = scanSettingsBuilder.build();
        // The scanner is null while Bluetooth is off, in which case no scan starts.
        leScanner = adapter.getBluetoothLeScanner();
        if (leScanner != null)
            leScanner.startScan(scanFilters, scanSettings, scanCallback);
    }

    public void setCallback(LeScanListener callback) {
        this.callback = callback;
    }

    public void stopScan() {
        if (leScanner != null && scanCallback != null)
            leScanner.stopScan(scanCallback);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (int i = 0; i < results.size(); i++) {
                ScanResult scanResult = results.get(i);
                if (callback != null) {
                    callback.onDeviceFound(scanResult.getDevice(), scanResult.getRssi(), scanResult.getScanRecord().getBytes());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            if (callback != null) {
                callback.onDeviceFound(scanResult.getDevice(), scanResult.getRssi(), scanResult.getScanRecord().getBytes());
            }
        }
    };

}
