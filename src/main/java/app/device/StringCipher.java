/*
 * Thin wrappers over DigestUtils: encodeBytes first passes the bytes through BytesUtils.encode
 * with argument 2, and hashString calls digest.
 */
package app.device;

import util.BytesUtils;
import util.DigestUtils;

public class StringCipher {
    public String encodeString(String input) {
        return DigestUtils.encode(input);
    }

    public String encodeBytes(byte[] input) {
        return DigestUtils.encode(BytesUtils.encode(input, 2));
    }

    public String hashString(String input) {
        return DigestUtils.digest(input);
    }
}
