package com.melrelix.beaconset;

/**
 * Receives the connection state of a beacon and the outcome of a settings write.
 */
public interface MinewBeaconConnectionListener {

    void onChangeState(MinewBeaconConnection connection, ConnectionState state);

    /**
     * @param isSuccess         the device took the settings (it restarted)
     * @param isDefaultPassword reported with the single-write path
     */
    void onWriteSettings(MinewBeaconConnection connection, boolean isSuccess, boolean isDefaultPassword);
}
