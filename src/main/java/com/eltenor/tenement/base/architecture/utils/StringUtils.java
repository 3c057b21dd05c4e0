package com.eltenor.tenement.base.architecture.utils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * Text rules of the screens: empty checks, the text shown for a missing value, times and dates
 * (from the server's Unix timestamps in seconds), masked mobile numbers and joined lists.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True for a non-empty text of digits only, e.g. "3". */
    public static boolean isNumeric(CharSequence s) {
        return isNotEmpty(s) && s.chars().allMatch(Character::isDigit);
    }

    /**
     * The text shown for a value that may be missing: null gives "".
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String defaultIfEmpty(String s, String defaultText) {
        return isEmpty(s) ? defaultText : s;
    }

    /**
     * A timestamp in seconds as "yyyy-MM-dd HH:mm"; null or 0 gives "".
     */
    public static String formatTime(Number seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * A timestamp in seconds as "yyyy-MM-dd"; null or 0 gives "".
     */
    public static String formatDate(Number seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    private static String format(Number seconds, String pattern) {
        if (seconds == null || seconds.longValue() == 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds.longValue() * 1000L));
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
     * Other text is returned unchanged.
     */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * The items' texts with the separator between them; an empty collection gives "".
     */
    public static String join(Collection<?> items, char separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * The first character of a name, shown in place of a missing face image; "" for no name.
     */
    public static String getNameInitial(String name) {
        return isEmpty(name) ? "" : name.substring(0, name.offsetByCodePoints(0, 1));
    }
}
