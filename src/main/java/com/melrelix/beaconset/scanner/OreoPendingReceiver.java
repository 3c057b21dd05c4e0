/*
 * Handles the broadcasts that the platform Bluetooth LE scanner sends for a scan started with a
 * PendingIntent, and routes their contents to the shared OreoScanner. An intent without a result
 * list carries an error code, which is reported unless it is 0. Otherwise the scanner's current
 * settings pick the route: a positive report delay sends the whole list as a batch, and a delay of
 * 0 sends only the first result. Any exception is caught and logged so it does not escape
 * onReceive.
 */
package com.melrelix.beaconset.scanner;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

@TargetApi(26)
public class OreoPendingReceiver extends BroadcastReceiver {
    private static String TAG = "OreoPendingReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "beaconset OreoPendingReceiver onReceive=" + intent.getIntExtra("number",0));
        if (context == null) {
            return;
        }
        try {
            OreoScanner scannerV26 = OreoScanner.getInstance();
            if (scannerV26 == null) {
                return;
            }

            List<ScanResult> scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            if (scanResults == null) {
                int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
                if (errorCode != 0) {

                    scannerV26.onScanError(errorCode);
                }
                return;
            }
            // Without settings the route cannot be chosen, so the intent is dropped.
            ScanSettings settings = scannerV26.getScanSettings();
            if (settings == null) {
                return;
            }
            if (settings.getReportDelayMillis() > 0L) {
                scannerV26.onBatchResults(scanResults);
            } else if (!scanResults.isEmpty()) {
                int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                scannerV26.onResult(callbackType, scanResults.get(0));
            }
        } catch (Exception e) {
            Log.e(TAG,"OreoPendingReceiver error");
        }
    }
}
