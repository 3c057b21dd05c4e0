/*
 * Adds a length limit to an EditText without dropping its other filters.
 */
package com.meltevel.community.common.util;

import android.text.InputFilter;
import android.widget.EditText;

public final class EditTextUtils {

    private EditTextUtils() {
    }

    /** Limits the text to maxLength characters, keeping the field's other filters. */
    public static void setMaxLength(EditText editText, int maxLength) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Each call appends another LengthFilter, so after limits of 10 and then 5 the stricter 5
        // applies.
        filters[old.length] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }
}
