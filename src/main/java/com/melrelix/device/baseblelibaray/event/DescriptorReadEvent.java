/*
 * Carries the outcome of a descriptor read as an immutable value: the connection, the descriptor
 * that was read, and the GATT status.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class DescriptorReadEvent {
    private final BluetoothGatt gatt;
    private final BluetoothGattDescriptor descriptor;
    /**
     * GATT_SUCCESS (0) when the descriptor's value was read. Any other code reports why the read
     * failed.
     */
    private final int status;

    public DescriptorReadEvent(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        this.gatt = gatt;
        this.descriptor = descriptor;
        this.status = status;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }

    public int getStatus() {
        return status;
    }
}
