package com.melrelix.beaconset;

/**
 * State of the phone's Bluetooth radio, as MinewBeaconManager.checkBluetoothState reports it.
 */
public enum BluetoothState {
    BluetoothStateNotSupported,
    BluetoothStatePowerOff,
    BluetoothStatePowerOn
}
