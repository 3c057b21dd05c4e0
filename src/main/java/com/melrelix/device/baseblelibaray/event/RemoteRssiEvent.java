/*
 * Carries the result of an RSSI read on an open connection: the signal strength and the status of
 * the read.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class RemoteRssiEvent {
    private final BluetoothGatt gatt;
    /**
     * In dBm, and meaningful only when status is GATT_SUCCESS.
     */
    private final int rssi;
    private final int status;

    public RemoteRssiEvent(BluetoothGatt gatt, int rssi, int status) {
        this.gatt = gatt;
        this.rssi = rssi;
        this.status = status;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public int getRssi() {
        return rssi;
    }

    public int getStatus() {
        return status;
    }
}
