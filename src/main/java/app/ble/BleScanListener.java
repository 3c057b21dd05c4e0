/*
 * Receives the scan start with a success flag, then each result as it arrives.
 */
package app.ble;

import bluetooth.device.BluetoothScanResult;

public interface BleScanListener {
    void onScanStarted(boolean success);

    void onScanning(BluetoothScanResult result);
}
