/*
 * Receives the beacons found by a scan, delivered as one list.
 */
package com.melrelix.beaconset.interfaces;

import com.melrelix.beaconset.MinewBeacon;

import java.util.List;

/**
 *从扫描回调
 */
public interface ScanResultCallback {

    void onScanResult(List<MinewBeacon> minewBeaconList);
}
