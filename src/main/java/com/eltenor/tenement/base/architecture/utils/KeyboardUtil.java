package com.eltenor.tenement.base.architecture.utils;

import java.math.BigDecimal;

/**
 * Numbers typed on the number keyboards and shown back: plain text without trailing zeros.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * 12.50 gives "12.5", 3.0 gives "3", 1E+3 gives "1000"; null or text that is no number gives "".
     */
    public static String formatNumber(Object value) {
        BigDecimal number = toBigDecimal(value);
        if (number == null) {
            return "";
        }
        if (number.signum() == 0) {
            return "0";
        }
        return number.stripTrailingZeros().toPlainString();
    }

    /**
     * The value as a Double; null when it is missing or no number.
     */
    public static Double toDouble(Object value) {
        BigDecimal number = toBigDecimal(value);
        return number == null ? null : number.doubleValue();
    }

    private static BigDecimal toBigDecimal(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            if (value instanceof Double || value instanceof Float) {
                return BigDecimal.valueOf(((Number) value).doubleValue());
            }
            if (value instanceof Number) {
                return BigDecimal.valueOf(((Number) value).longValue());
            }
            String text = value.toString().trim();
            return text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
