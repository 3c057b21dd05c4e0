package com.melrelix.beaconset.util;

/**
 * Reads the transmit-power characteristic (FFF5) in its list form: FF, the selected entry, one
 * byte, then the device's list of power values.
 */
public class HexParser {

    public static byte[] hexToBytes(String hex) {
        return ByteUtils.hexToBytes(hex);
    }

    /**
     * The level (index into the list) that TX selects: TX itself when it is an index of the list,
     * else the index of the list entry equal to TX, else 0.
     */
    public static int parseTxPower(byte[] list, String tx) {
        int value = Integer.parseInt(tx, 16);
        if (value < list.length) {
            return value;
        }
        for (int i = 0; i < list.length; i++) {
            if ((list[i] & 0xFF) == value) {
                return i;
            }
        }
        return 0;
    }
}
