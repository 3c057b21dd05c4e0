package com.meltevel.community.common.util;

import java.util.Collection;
import java.util.Iterator;

/** String checks and the text forms that lists and details show. */
public final class StringUtils {

    private StringUtils() {
    }

    /** null or "" (whitespace counts as text) */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Equal texts; two nulls are equal. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** The items' texts with the separator between them; "" for null or no items. */
    public static String join(Collection<?> items, CharSequence separator) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }
}
