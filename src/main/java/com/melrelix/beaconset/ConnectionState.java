package com.melrelix.beaconset;

/**
 * State of a MinewBeaconConnection, reported through MinewBeaconConnectionListener.onChangeState.
 */
public enum ConnectionState {
    BeaconStatus_Connecting,
    BeaconStatus_Connected,
    BeaconStatus_ConnectFailed,
    BeaconStatus_Disconnect
}
