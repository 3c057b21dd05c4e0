package com.melrelix.beaconset;

import java.util.List;

/**
 * Receives the scan events of MinewBeaconManager: beacons newly seen, beacons gone for 10 s, the
 * beacons in range (every rangeInterval) and changes of the Bluetooth state.
 */
public interface MinewBeaconManagerListener {

    void onAppearBeacons(List<MinewBeacon> beacons);

    void onDisappearBeacons(List<MinewBeacon> beacons);

    void onRangeBeacons(List<MinewBeacon> beacons);

    void onUpdateState(BluetoothState state);
}
