/*
 * Checks each edit of an amount field by building the text the field would hold after the edit.
 * Returning null keeps the edit, and returning "" rejects it.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take only a number that can still be typed into [min, max], with at most the given decimals.
 */
public class DecimalInputFilter implements InputFilter {

    private final float min;
    private final float max;
    private final int decimals;

    public DecimalInputFilter(float min, float max, int decimals) {
        this.min = min;
        this.max = max;
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Joins the text before the replaced range, the new characters, and the text after the
        // range.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        int dot = result.indexOf('.');
        // With decimals 2, adding "5" to "12.34" gives "12.345": the dot is at 2, and 6-2-1=3
        // decimals is more than 2, so the edit is rejected. When decimals is 0, any dot is
        // rejected.
        if (dot >= 0 && (decimals == 0 || result.length() - dot - 1 > decimals)) {
            return "";
        }
        try {
            float value = Float.parseFloat(result);
            // Values below min are rejected only when they are negative. For example, with min 10,
            // typing "5" is kept, since "50" could still follow.
            return value > max || (value < 0 && value < min) ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
