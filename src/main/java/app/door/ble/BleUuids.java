/*
 * Holds the BLE service UUID and the tx and rx characteristic UUIDs as strings; only the service
 * one is also a parsed, final UUID.
 */
package app.door.ble;

import java.util.UUID;

public class BleUuids {

    public static String serviceUuidText = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final UUID serviceUuid = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static String txCharUuidText = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    public static String rxCharUuidText = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";

}
