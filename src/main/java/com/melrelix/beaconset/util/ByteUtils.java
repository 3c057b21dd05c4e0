package com.melrelix.beaconset.util;

import com.melrelix.beaconset.adRecord.AdRecord;
import com.melrelix.beaconset.adRecord.AdRecordParser;
import com.melrelix.beaconset.adRecord.AdRecordStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Byte and hex helpers of the beacon SDK, and the advertisement summary that MinewBeaconManager
 * reads (toJsonObject).
 */
public class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two digits a byte: {0x0A, (byte) 0xBC} gives "0ABC". */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** Reads two hex digits a byte; an odd length gets a leading zero. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** The bytes of a string made by HexUtils (hex text). */
    public static byte[] toBytes(String encoded) {
        return hexToBytes(encoded);
    }

    /** Reverses the array in place (little-endian UUID bytes to their written order). */
    public static void reverseBytes(byte[] bytes) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte t = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = t;
        }
    }

    /**
     * Summary of an advertisement: "manufacturerData" (type 0xFF, company id included),
     * "serviceData" (type 0x16, the 16-bit service UUID as sent first), "serviceUUIDs" (a JSON
     * array of the listed service UUIDs, bytes as sent) and "txPowerLevel" (type 0x0A), all as
     * upper-case hex. A type that is absent is left out.
     */
    public static JSONObject toJsonObject(byte[] scanRecord) {
        JSONObject json = new JSONObject();
        if (scanRecord == null) {
            return json;
        }
        JSONArray uuids = new JSONArray();
        for (AdRecord record : new AdRecordStore(AdRecordParser.decodeRecords(scanRecord)).getRecords()) {
            byte[] data = record.getData();
            try {
                switch (record.getType()) {
                    case 0x02:
                    case 0x03:
                    case 0x06:
                    case 0x07:
                        int size = record.getType() <= 0x03 ? 2 : 16;
                        for (int i = 0; i + size <= data.length; i += size) {
                            uuids.put(bytesToHex(Arrays.copyOfRange(data, i, i + size)));
                        }
                        break;
                    case 0x0A:
                        json.put("txPowerLevel", bytesToHex(data));
                        break;
                    case 0x16:
                        json.put("serviceData", bytesToHex(data));
                        break;
                    case 0xFF:
                        json.put("manufacturerData", bytesToHex(data));
                        break;
                    default:
                        break;
                }
            } catch (JSONException ignored) {
            }
        }
        if (uuids.length() > 0) {
            try {
                json.put("serviceUUIDs", uuids);
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
