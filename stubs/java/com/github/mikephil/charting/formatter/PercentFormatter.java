// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.PercentFormatter), a chart library that no registry serves: only the members the
// program calls, written from its callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/** Prints a value as a percentage with one decimal, e.g. "12.5 %". */
public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /** The chart gives slice values as percentages when it uses percent values; others are printed as given. */
    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (pieChart == null || pieChart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
