/*
 * Delegates to DigestUtils.digest, the same call StringCipher.hashString makes.
 */
package app.device;

import util.DigestUtils;

public class StringDigester {
    public String digestString(String input) {
        return DigestUtils.digest(input);
    }
}
