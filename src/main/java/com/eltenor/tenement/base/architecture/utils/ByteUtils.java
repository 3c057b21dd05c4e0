package com.eltenor.tenement.base.architecture.utils;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of Bluetooth messages as text for logs and ids.
 */
public final class ByteUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteUtils() {
    }

    /**
     * {0x0A, 0xFF} gives "0aff"; null gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * The bytes as UTF-8 text; null gives "".
     */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
