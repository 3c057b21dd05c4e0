package com.melrelix.beaconset;

/**
 * Receives the outcome of MinewBeaconConnection.writePowerOffByAuth.
 */
public interface MinewBeaconWriteListener {

    void onPowerOff(boolean success);
}
