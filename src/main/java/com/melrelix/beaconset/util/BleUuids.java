/*
 * Defines fixed Bluetooth GATT service and characteristic UUIDs as static constants, each built by
 * UUID.fromString from a 16-bit short id placed in the base form
 * 0000xxxx-0000-1000-8000-00805f9b34fb. Field initializers and the static blocks run once, in
 * textual order, when the class is first initialized. A malformed string here would make that
 * initialization fail for every constant at once.
 */
package com.melrelix.beaconset.util;

import java.util.UUID;

public class BleUuids {
  /**
   * This is the standard battery service 0x180F, and BATTERY_LEVEL 0x2A19 is the characteristic
   * read under it.
   */
  public static final UUID BATTERY_SERVICE =
          UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
  public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

  public static final UUID CUSTOM_SERVICE_FFF0 =
          UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
  public static final UUID FFFA_SERVICE = UUID.fromString("0000fffa-0000-1000-8000-00805f9b34fb");
  /**
   * This is the standard device information service 0x180A; the 0x2A2x constants below are
   * characteristic ids under it.
   */
  public static final UUID DEVICE_INFO_SERVICE =
          UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
  public static final UUID MANUFACTURER_NAME =
          UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");

  // parsed but not kept as a field
  static {
    UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
  }

  public static final UUID SERIAL_NUMBER = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
  public static final UUID HARDWARE_REVISION =
          UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
  public static final UUID FIRMWARE_REVISION =
          UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");

  // parsed but not kept as a field
  static {
    UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
  }

  public static final UUID SYSTEM_ID = UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb");
  public static final UUID IEEE_CERTIFICATION =
          UUID.fromString("00002a2a-0000-1000-8000-00805f9b34fb");

  /**
   * This holds a UUID equal to CUSTOM_SERVICE_FFF0, so equals and hash-based lookups treat the two
   * as one key.
   */
  public static final UUID CUSTOM_SERVICE_FFF0_ALT =
          UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

  public static final UUID CHARACTERISTIC_FFF1 =
          UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF2 =
          UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF3 =
          UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF4 =
          UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF5 =
          UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF6 =
          UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF7 =
          UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF8 =
          UUID.fromString("0000fff8-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFF9 =
          UUID.fromString("0000fff9-0000-1000-8000-00805f9b34fb");

  /**
   * This equals FFFA_SERVICE, so a UUID-keyed lookup alone cannot tell them apart; the enclosing
   * service decides which is meant.
   */
  public static final UUID FFFA_CHARACTERISTIC =
          UUID.fromString("0000fffa-0000-1000-8000-00805f9b34fb");

  /**
   * UUID.fromString reads hex digits case-insensitively, so the capital B gives the same value as
   * 0000fffb.
   */
  public static final UUID CHARACTERISTIC_FFFB =
          UUID.fromString("0000fffB-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFFE =
          UUID.fromString("0000fffe-0000-1000-8000-00805f9b34fb");
  public static final UUID CHARACTERISTIC_FFFF =
          UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
}
