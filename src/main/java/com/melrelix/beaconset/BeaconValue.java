package com.melrelix.beaconset;

/**
 * One value of a scanned beacon (MinewBeacon.getBeaconValue), read as text or as a number.
 */
public class BeaconValue {
    private final String stringValue;
    private final int intValue;

    BeaconValue(String stringValue, int intValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
