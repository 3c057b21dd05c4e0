/*
 * Carries a characteristic-changed callback, a value pushed by the remote device, as an immutable
 * event, so subscribers get the connection and the characteristic together.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class CharacteristicChangedEvent {
    /**
     * The connection that the change arrived on. With several devices connected, it tells them
     * apart.
     */
    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic characteristic;

    public CharacteristicChangedEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }
}
