/*
 * Carries the end of service discovery. With GATT_SUCCESS, the gatt's services can then be looked
 * up.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class ServicesDiscoveredEvent {
    private final BluetoothGatt gatt;
    /**
     * GATT_SUCCESS (0) when discovery completed.
     */
    private final int status;

    public ServicesDiscoveredEvent(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        this.status = status;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public int getStatus() {
        return status;
    }
}
