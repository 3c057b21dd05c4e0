package com.meltevel.community.common.util;

import java.util.regex.Pattern;

/** Checks of what the user typed: a mobile number, an IPv4 address, a web address. */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern URL = Pattern.compile("^(https?)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    private PhoneUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(CharSequence s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** A dotted IPv4 address (also a netmask, gateway or DNS). */
    public static boolean isValid(CharSequence s) {
        return s != null && IPV4.matcher(s).matches();
    }

    /** An http(s) address. */
    public static boolean isValidUrl(CharSequence s) {
        return s != null && URL.matcher(s).matches();
    }
}
