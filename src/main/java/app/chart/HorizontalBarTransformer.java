package app.chart;

/**
 * Transformer whose inverted offset mirrors the x-axis instead of the y-axis.
 */
public class HorizontalBarTransformer extends ChartTransformer {

    public HorizontalBarTransformer(ChartContext chartContext) {
        super(chartContext);
    }

    /**
     * Prepares the matrix that moves the values by the chart offsets.
     * When inverted, the x-axis is mirrored.
     *
     * @param inverted whether the axis is inverted
     */
    @Override
    public void prepareMatrixOffset(boolean inverted) {
        matrixOffset.reset();
        // Not inverted: identical to the base offset.
        if (!inverted)
            matrixOffset.postTranslate(chart.getOffsetLeft(), chart.getChartHeight() - chart.getOffsetBottom());
        else {
            // Inverted: screen x becomes chartWidth - offsetRight - x, so x = 0 sits at the right
            // content edge and grows to the left. y is unchanged.
            matrixOffset.setTranslate(-(chart.getChartWidth() - chart.getOffsetRight()), chart.getChartHeight() - chart.getOffsetBottom());
            matrixOffset.postScale(-1.0f, 1.0f);
        }
    }
}
