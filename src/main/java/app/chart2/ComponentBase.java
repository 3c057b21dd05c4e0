/*
 * Base state shared by chart components: an enabled flag, x and y offsets, typeface, text size and
 * text color, all read through getters. Subclasses such as AxisBase and Description overwrite
 * these defaults in their constructors.
 */
package app.chart2;

import android.graphics.Color;
import android.graphics.Typeface;

import app.chart.Utils2;

public abstract class ComponentBase {

    protected boolean enabled = true;
    /**
     * These defaults are plain 5 units; AxisBase replaces them with 5dp converted to pixels.
     */
    protected float xOffset = 5f;
    protected float yOffset = 5f;
    protected Typeface typeface = null;
    /**
     * Converted from 10dp through Utils2 each time an instance is created.
     */
    protected float textSize = Utils2.convertDpToPixel(10f);
    protected int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
