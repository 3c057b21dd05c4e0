/*
 * Joins connection callbacks with scan events; subclasses must handle disconnection, while
 * onConnected does nothing unless overridden.
 */
package app.ble;

import bluetooth.device.BluetoothScanResult;

public abstract class BleDeviceConnectCallback extends BleConnectCallback implements BleScanListener {

    public abstract void onDisconnected(BluetoothScanResult result);

    public void onConnected(BluetoothScanResult result){

    }

}
