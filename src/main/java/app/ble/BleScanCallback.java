/*
 * Scan listener that also receives the full result list when a scan finishes; onLeScan does
 * nothing unless overridden.
 */
package app.ble;

import bluetooth.device.BluetoothScanResult;

import java.util.List;

public abstract class BleScanCallback implements BleScanListener{

    public abstract void onScanFinished(List<BluetoothScanResult> scanResultList);

    public void onLeScan(BluetoothScanResult leDevice){

    }
}
