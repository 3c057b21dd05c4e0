/*
 * Names the V3 and V5 device types, plus a none value.
 */
package com.melrelix.beaconset;

public enum Minew {

    DEVICE_TYPE_V3,

    DEVICE_TYPE_V5,

    DEVICE_TYPE_NONE
}
