/*
 * Converts decimal strings, raw characters and loose hex text into hex strings, the last two by
 * building a byte array and passing it to ByteUtils.bytesToHex.
 */
package com.melrelix.beaconset.util;

public class HexUtils {

  /**
   * Each char is cast to a byte, keeping only its low 8 bits.
   */
  public static String charsToEncoded(String value) {
    byte[] bytes = new byte[value.length()];
    for (int i = 0; i < value.length(); i++) {
      bytes[i] = (byte) value.charAt(i);
    }
    return ByteUtils.bytesToHex(bytes);
  }

  public static String toPaddedHex(String input, int size) {
    // The input must be decimal. For example, "255" with size 4 gives "00FF", and a negative value
    // yields 8 two's-complement digits.
    int paramValue = Integer.parseInt(input.toString());
    String paramHex = Integer.toHexString(paramValue);
    while (paramHex.length() < size) {
      paramHex = "0" + paramHex;
    }
    return paramHex.toUpperCase();
  }

  public static String hexToEncoded(String input) {
    String normalized = input.replaceAll("-", "").replaceAll(":", "");
    // For example, "a:bc" becomes "abc", is padded to "0abc", and decodes to bytes 0x0A and 0xBC.
    if (normalized.length() % 2 != 0) {
      normalized = "0" + normalized;
    }
    String lowercase = normalized.toLowerCase();
    String chars = "0123456789abcdef";
    int[] tmp = new int[lowercase.length() / 2];
    byte[] bytes = new byte[lowercase.length() / 2];
    int index = 0;

    for (int i = 0; i < lowercase.length(); i += 2) {
      // A non-hex character gives indexOf -1, which corrupts the byte instead of throwing.
      tmp[index] =
          (chars.indexOf(lowercase.charAt(i)) << 4) | (chars.indexOf(lowercase.charAt(i + 1)));
      bytes[index] = (byte) tmp[index];
      index++;
    }

    return ByteUtils.bytesToHex(bytes);
  }

  public static String toHexShort(String input) {

    int paramValue = Integer.parseInt(input.toString());
    String paramHex = Integer.toHexString(paramValue);
    while (paramHex.length() < 4) {
      paramHex = "0" + paramHex;
    }
    return paramHex;
  }

  public static String toHexInt(String input) {

    // Parsing as long lets values up to 0xFFFFFFFF fit; the result is padded to at least 8 digits.
    long paramValue = Long.parseLong(input.toString());
    String paramHex = Long.toHexString(paramValue);
    while (paramHex.length() < 8) {
      paramHex = "0" + paramHex;
    }
    return paramHex;
  }
}
