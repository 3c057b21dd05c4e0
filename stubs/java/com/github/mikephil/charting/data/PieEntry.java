// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieEntry), a chart library that no registry serves: only the members the
// program calls, written from its callers.
package com.github.mikephil.charting.data;

/** One slice: its value and its label. */
public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
