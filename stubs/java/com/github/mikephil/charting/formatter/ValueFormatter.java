// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.ValueFormatter), a chart library that no registry serves: only the members the
// program calls, written from its callers.
package com.github.mikephil.charting.formatter;

/** Turns a drawn value into text; this one prints it as it is. */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
