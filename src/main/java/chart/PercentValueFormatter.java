/*
 * Formats pie slice labels as "label: value". It uses a percent string when the chart is set and
 * its K() check holds, and the parent formatter's text otherwise.
 */
package chart;

import chartdata.LabeledEntry;

import chartformat.PieLabelFormatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * 描述：饼图数据百分比格式化
 */

public class PercentValueFormatter extends PieLabelFormatter {

    private PieChart pieChart;
    private DecimalFormat decimalFormat;

    public PercentValueFormatter(PieChart pieChart) {
        super(pieChart);
        this.pieChart = pieChart;
        // Groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50", and "1,234.50%"
        // in the label.
        decimalFormat = new DecimalFormat("###,##0.00");
    }

    @Override
    public String getPieLabel(float value, LabeledEntry entry) {
        String s;
        if (pieChart != null && pieChart.K()) {
            s = decimalFormat.format(value) + "%";

        } else {
            s = super.getPieLabel(value, entry);
        }

        return entry.getLabel() + ": " + s;
    }
}
