/*
 * Holds the shared state of a chart axis: grid and axis-line styling, the label entries with their
 * formatter, and the range derived from data. calculate turns a data minimum and maximum, padded
 * by spaceMin and spaceMax or replaced by custom bounds, into axisMinimum, axisMaximum and
 * axisRange. getFormattedLabel and getLongestLabel read the entries array through
 * getValueFormatter, which rebuilds its DefaultFormatter whenever decimals no longer matches it.
 * The entries, decimals and entryCount fields are public and are filled from outside the class.
 */
package app.chart2;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import formatter.DefaultFormatter;
import formatter.ValueFormatter;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

import app.chart.Utils2;

public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1.0f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1.0f;
    /**
     * Label values in axis units. getFormattedLabel indexes into this array, and an empty array
     * yields no labels.
     */
    public float[] entries = new float[]{};
    public float[] centeredEntries = new float[]{};
    private int labelCount = 6;
    protected float granularity = 1.0f;
    protected boolean inverted = false;
    protected boolean startAtZero = false;
    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean showOnlyMinMax = false;
    private DashPathEffect axisLineDashPathEffect = null;
    private DashPathEffect gridDashPathEffect = null;
    protected boolean drawLimitLinesBehindData = false;
    protected boolean drawZeroLine = true;
    protected ValueFormatter valueFormatter;
    /**
     * Decimal places for the default formatter. Changing it makes the next getValueFormatter call
     * replace a DefaultFormatter that has a different count.
     */
    public int decimals;
    protected float spaceMin = 0.0f;
    protected float spaceMax = 0.0f;
    /**
     * When true, calculate keeps the stored axisMinimum instead of deriving it from data.
     * customAxisMax does the same for axisMaximum.
     */
    protected boolean customAxisMin = false;
    protected boolean customAxisMax = false;
    public float axisMaximum = 0;
    public float axisMinimum = 0;
    public float axisRange = 0;
    /**
     * In this class only whether it is above zero matters: isShowOnlyMinMax stays false while it
     * is zero.
     */
    public int entryCount;
    protected List<LimitLine> limitLines;

    public AxisBase() {
        // Replaces the ComponentBase defaults with pixel values converted from dp.
        this.textSize = Utils2.convertDpToPixel(10f);
        this.xOffset = Utils2.convertDpToPixel(5f);
        this.yOffset = Utils2.convertDpToPixel(5f);
        this.limitLines = new ArrayList<>();
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    /**
     * Example: data from 2 to 8 with spaceMin 1 and spaceMax 2 gives min 1, max 10 and range 9.
     * With customAxisMin set, the stored axisMinimum is used in place of dataMin - spaceMin.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : (dataMin - spaceMin);
        float max = customAxisMax ? axisMaximum : (dataMax + spaceMax);

        // an empty range is widened by one on each side
        if (Math.abs(max - min) == 0) {
            // For example, data from 5 to 5 with no spacing becomes 4 to 6 with range 2, so
            // axisRange is not left at zero.
            max += 1f;
            min -= 1f;
        }
        this.axisMinimum = min;
        this.axisMaximum = max;
        // The range is absolute, so a custom maximum below the minimum still gives a positive
        // range.
        this.axisRange = Math.abs(max - min);
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashPathEffect;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * An index outside entries returns an empty string instead of throwing.
     */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entries.length) {
            return "";
        } else {
            return getValueFormatter().getFormattedValue(entries[index], this);
        }
    }

    public float getGranularity() {
        return granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public List<LimitLine> getLimitLines() {
        return this.limitLines;
    }

    /**
     * Compares labels by character count and skips null labels. On ties the earlier label is kept.
     * With no entries the result is "".
     */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            final String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length())
                longest = text;
        }
        return longest;
    }

    /**
     * A custom formatter that is not a DefaultFormatter is kept whatever decimals is. A missing
     * formatter, or a DefaultFormatter built with a different decimals value, is replaced.
     */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null
                || (valueFormatter instanceof DefaultFormatter &&
                ((DefaultFormatter) valueFormatter).getDecimals() != this.decimals)) {
            valueFormatter = new DefaultFormatter(this.decimals);
        }
        return valueFormatter;
    }

    /**
     * Both the flag and at least one entry are required.
     */
    public boolean isShowOnlyMinMax() {
        return showOnlyMinMax && entryCount > 0;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawLimitLinesBehindData() {
        return drawLimitLinesBehindData;
    }
}
