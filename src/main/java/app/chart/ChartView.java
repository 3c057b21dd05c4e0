/*
 * Declares no members of its own and takes all behavior from ChartContext.
 */
package app.chart;

public class ChartView extends ChartContext {
}
