package com.eltenor.tenement.platform.comm.data;

/**
 * Whether a Bluetooth LE scan is running (ble.scan.BleScanner allows one at a time).
 */
public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
