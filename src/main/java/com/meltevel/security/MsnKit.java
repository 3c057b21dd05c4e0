/*
 * Computes MD5 with the standard MessageDigest. MD5 is an algorithm every Java platform must
 * provide, so the checked exception is rethrown unchecked rather than declared to callers.
 */
package com.meltevel.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash that signs requests (api.signing.ApiClient.buildSignature): MD5 of the UTF-8 text, as
 * 32 lower-case hex characters.
 */
public class MsnKit {

    public static String md5(String text) {
        try {
            // text must not be null, since getBytes is called on it directly.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xf strips
                // sign extension, so byte -93 (0xA3) gives "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
