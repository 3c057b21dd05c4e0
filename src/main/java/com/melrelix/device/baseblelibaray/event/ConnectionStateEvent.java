/*
 * Carries a connection-state change of a GATT client as an immutable value: the status of the
 * operation and the new state.
 */
package com.melrelix.device.baseblelibaray.event;

import android.bluetooth.BluetoothGatt;

/**
 * Posted on EventBus by BaseBleManager from its BluetoothGattCallback.
 */
public class ConnectionStateEvent {
    private final BluetoothGatt gatt;
    private final int status;
    /**
     * One of the BluetoothProfile states, such as STATE_CONNECTED or STATE_DISCONNECTED. Read it
     * together with status, which is not GATT_SUCCESS when the change followed a failure.
     */
    private final int newState;

    public ConnectionStateEvent(BluetoothGatt gatt, int status, int newState) {
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public int getStatus() {
        return status;
    }

    public int getNewState() {
        return newState;
    }
}
