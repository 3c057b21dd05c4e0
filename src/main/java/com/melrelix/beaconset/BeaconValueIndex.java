package com.melrelix.beaconset;

/**
 * The values of a scanned beacon that MinewBeacon.getBeaconValue reads.
 */
public enum BeaconValueIndex {
    MinewBeaconValueIndex_UUID,
    MinewBeaconValueIndex_Major,
    MinewBeaconValueIndex_Minor,
    MinewBeaconValueIndex_Name,
    MinewBeaconValueIndex_MAC,
    MinewBeaconValueIndex_RSSI,
    MinewBeaconValueIndex_BatteryLevel,
    MinewBeaconValueIndex_TxPower
}
