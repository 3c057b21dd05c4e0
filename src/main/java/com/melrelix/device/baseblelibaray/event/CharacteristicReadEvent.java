/*
 * Carries the outcome of a characteristic read as an immutable value: the connection, the
 * characteristic whose value was read, and the GATT status.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class CharacteristicReadEvent {
    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic characteristic;
    /**
     * BluetoothGatt.GATT_SUCCESS (0) when the read worked. With any other code, the
     * characteristic's value is not a fresh read.
     */
    private final int status;

    public CharacteristicReadEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.status = status;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public int getStatus() {
        return status;
    }
}
