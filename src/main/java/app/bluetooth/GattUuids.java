/*
 * Holds the service, notify and write UUID strings that BleManager parses to find its GATT
 * characteristics.
 */
package app.bluetooth;

/**
 * UUID
 */

public class GattUuids {

    public static String serviceUuid = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static String notifyUuid = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    public static String writeUuid = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

}
