/*
 * Receives each scanned device with its signal strength and raw advertisement bytes.
 */
package com.melrelix.beaconset.scanner;

import android.bluetooth.BluetoothDevice;

public interface LeScanListener {
    void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
}
