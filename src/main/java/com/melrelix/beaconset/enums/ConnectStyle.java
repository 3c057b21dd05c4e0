package com.melrelix.beaconset.enums;

/**
 * How ConnectService drives a connection: one beacon configured by hand, or a batch.
 */
public enum ConnectStyle {
    connect_single,
    connect_mult
}
