package app.chart;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.data.BarSeries;
import app.chart.data.CandleSeries;
import app.chart.data.LineSeries;
import app.chart.data.ScatterSeries;
import app.chart.entry.BarEntry;
import app.chart.entry.DataEntry;

/**
 * Transformer class that contains all matrices and is responsible for
 * transforming values into pixels on the screen and backwards.
 */
public class ChartTransformer {

    /**
     * matrix to map the values to the screen pixels
     */
    protected Matrix matrixValue = new Matrix();

    /**
     * matrix for handling the different offsets of the chart
     */
    protected Matrix matrixOffset = new Matrix();
    protected ChartContext chart;

    public ChartTransformer(ChartContext chartContext) {
        this.chart = chartContext;
    }

    protected float[] valuesBarBuffer = new float[1];
    /**
     * Fills the shared buffer with x,y pairs and maps them to pixels. The returned array is
     * overwritten by the next call. Example: from 0, to 9, phaseX 0.5 gives (int)(5.5)*2 = 10
     * floats, which is 5 points.
     */
    public float[] generateBarPoints(BarSeries dataSet, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;

        // The buffer is replaced only when the size changes, so repeated draws of the same range
        // allocate nothing.
        if (valuesBarBuffer.length != count) {
            valuesBarBuffer = new float[count];
        }
        float[] valuePoints = valuesBarBuffer;

        for (int i = 0; i < count; i += 2) {
            BarEntry entry = dataSet.getEntryForIndex(i / 2 + from);
            if (entry != null) {
                valuePoints[i + 0] = entry.getX();
                valuePoints[i + 1] = entry.getPlotY() * phaseY;
            } else {
                valuePoints[i + 0] = 0.0f;
                valuePoints[i + 1] = 0.0f;
            }
        }

        getValueToPixelMatrix().mapPoints(valuePoints);
        return valuePoints;
    }

    protected float[] valuesLineBuffer = new float[1];
    /**
     * phaseX is not applied, so every entry from..to is mapped. Example: 0..9 gives 20 floats.
     */
    public float[] generateLinePoints(LineSeries dataSet, float phaseY, int from, int to) {

        int count = (to - from + 1) * 2;

        if (valuesLineBuffer.length != count) {
            valuesLineBuffer = new float[count];
        }
        float[] valuePoints = valuesLineBuffer;

        for (int i = 0; i < count; i += 2) {
            DataEntry entry = dataSet.getEntryForIndex(i / 2 + from);
            if (entry != null) {
                valuePoints[i + 0] = entry.getX();
                valuePoints[i + 1] = entry.getY() * phaseY;
            } else {
                valuePoints[i + 0] = 0.0f;
                valuePoints[i + 1] = 0.0f;
            }
        }

        getValueToPixelMatrix().mapPoints(valuePoints);
        return valuePoints;
    }

    protected float[] valuesCandleBuffer = new float[1];
    public float[] generateCandlePoints(CandleSeries dataSet, float phaseX, float phaseY, int from, int to) {

        // Truncates before adding 1. For non-negative spans this gives the same count as the bar
        // and scatter versions.
        int count = ((int) ((to - from) * phaseX) + 1) * 2;

        if (valuesCandleBuffer.length != count) {
            valuesCandleBuffer = new float[count];
        }
        float[] valuePoints = valuesCandleBuffer;

        for (int i = 0; i < count; i += 2) {
            DataEntry entry = dataSet.getEntryForIndex(i / 2 + from);
            if (entry != null) {
                valuePoints[i + 0] = entry.getX();
                valuePoints[i + 1] = entry.getY() * phaseY;
            } else {
                valuePoints[i + 0] = 0.0f;
                valuePoints[i + 1] = 0.0f;
            }
        }

        getValueToPixelMatrix().mapPoints(valuePoints);
        return valuePoints;
    }


    protected float[] valuesScatterBuffer = new float[1];
    public float[] generateScatterPoints(ScatterSeries dataSet, float phaseX, float phaseY, int from, int to) {

        int count = (int) ((to - from) * phaseX + 1) * 2;

        if (valuesScatterBuffer.length != count) {
            valuesScatterBuffer = new float[count];
        }
        float[] valuePoints = valuesScatterBuffer;

        for (int i = 0; i < count; i += 2) {
            DataEntry entry = dataSet.getEntryForIndex(i / 2 + from);
            if (entry != null) {
                valuePoints[i + 0] = entry.getX();
                valuePoints[i + 1] = entry.getY() * phaseY;
            } else {
                valuePoints[i + 0] = 0.0f;
                valuePoints[i + 1] = 0.0f;
            }
        }

        getValueToPixelMatrix().mapPoints(valuePoints);
        return valuePoints;
    }


    /**
     * Matrix to map the values to the screen pixels. This matrix is used for
     * transforming axis values.
     */
    public Matrix getValueToPixelMatrix() {
        // Order matters: value, then touch, then offset. The shared snapshot is returned, so
        // callers must not keep it across calls.
        matrixSnapshot.set(matrixValue);
        matrixSnapshot.postConcat(chart.matrixTouch);
        matrixSnapshot.postConcat(matrixOffset);

        return matrixSnapshot;
    }

    private Matrix matrixSnapshot = new Matrix();

    private Matrix matrixSpare = new Matrix();

    /**
     * Prepares the matrix that moves the values by the chart offsets.
     * When inverted, the y-axis is flipped.
     *
     * @param inverted whether the y-axis is inverted
     */
    public void prepareMatrixOffset(boolean inverted) {
        matrixOffset.reset();

        // y grows downward on screen. Together with the negated y scale in matrixValue, value 0
        // sits at the bottom content edge and larger values go up.
        if (!inverted)
            matrixOffset.postTranslate(chart.getOffsetLeft(), chart.getChartHeight() - chart.getOffsetBottom());
        else {
            // Inverted: a screen y becomes offsetTop - y. After the negated value scale, larger
            // values move down from the top edge.
            matrixOffset.setTranslate(chart.getOffsetLeft(), -chart.getOffsetTop());
            matrixOffset.postScale(1.0f, -1.0f);
        }
    }
    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     */
    public void prepareMatrixValue(float xChartMin, float deltaX, float deltaY, float yChartMin) {

        // Pixels per value unit. Example: width 300 and deltaX 10 give 30. A zero delta gives
        // infinity, which is replaced by 0 so that every point collapses.
        float scaleX = (chart.getContentWidth() / deltaX);
        float scaleY = (chart.getContentHeight() / deltaY);

        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        // setup all matrices
        matrixValue.reset();
        // Translation comes before scaling, so xChartMin maps to pixel 0. Example: xChartMin 2,
        // value 5, scale 30 gives 90.
        matrixValue.postTranslate(-xChartMin, -yChartMin);
        // y is negated so that larger values map to smaller screen y.
        matrixValue.postScale(scaleX, -scaleY);
    }

    float[] pointBuffer = new float[2];


    protected Matrix matrixInverse = new Matrix();
    /**
     * Transforms the given pixel positions (x, y, x, y, ...) into chart values.
     */
    public void pixelsToValues(float[] valuePoints) {

        // One inverse matrix is reused for all three steps, so each invert overwrites the previous
        // one.
        Matrix tmp = matrixInverse;
        tmp.reset();

        // invert all matrixes to determine the final offset
        // invert the offset matrix
        matrixOffset.invert(tmp);
        tmp.mapPoints(valuePoints);

        // invert the scale+translation matrix
        chart.getMatrixViewPort().invert(tmp);
        tmp.mapPoints(valuePoints);

        // invert the value-to-pixel matrix
        matrixValue.invert(tmp);
        tmp.mapPoints(valuePoints);
    }

    /**
     * make a determination of pixels from axisvalues
     */
    public void valuesToPixels(float[] valuesPoints) {
        // Value, viewport and offset, the same order as pathValueToPixel and rectValueToPixel.
        matrixValue.mapPoints(valuesPoints);
        chart.getMatrixViewPort().mapPoints(valuesPoints);
        matrixOffset.mapPoints(valuesPoints);
    }
    /**
     * transform an AxisValue into Pixel point
     *
     * @param x float value to be transformed
     * @param y float value to be transformed
     * @return ChartPointD
     */
    public ChartPointD getValueByPixel(float x, float y) {

        // pointBuffer is shared with pixelToValue, so calls must not overlap.
        float[] pts = pointBuffer;
        pts[0] = x;
        pts[1] = y;

        valuesToPixels(pts);
        // Returns a pooled point. The caller gives it back with ChartPointD.recycle().
        return ChartPointD.obtain(pts[0], pts[1]);
    }

    /**
     * Transforms a pixel position into chart values.
     *
     * @param x x-pixel-position
     * @param y y-pixel-position
     * @param pixel ChartPointD to store the results in
     */
    public void pixelToValue(float x, float y, ChartPointD pixel) {

        float[] pts = pointBuffer;

        pts[0] = x;
        pts[1] = y;

        pixelsToValues(pts);
        float xTouchVal = pts[0];
        float yTouchVal = pts[1];

        // Float results are widened into the double fields.
        pixel.pointX = xTouchVal;
        pixel.pointY = yTouchVal;
    }

    /**
     * Transforms a path of values into pixels.
     */
    public void pathValueToPixel(Path path) {

        path.transform(matrixValue);
        path.transform(chart.getMatrixViewPort());
        path.transform(matrixOffset);
    }


    /**
     * depens on touch-matrix, also viewport (zoom)
     *
     * @param x x-pixel-position
     * @param y y - pixel-position
     * @return a pooled ChartPointD
     */
    public ChartPointD getValueByTouchPoint(float x, float y) {
        // Pooled result. The caller recycles it.
        ChartPointD result = ChartPointD.obtain(0, 0);
        pixelToValue(x, y, result);
        return result;
    }

    /**
     * Scales the top and bottom of the rectangle by the phase, then transforms it from values into pixels.
     */
    public void rectValueToPixelScaledY(RectF rect, float phaseY) {
        // The phase scales the value rectangle before mapping. Example: phase 0.5 turns a top of 8
        // into 4. The rectangle is changed in place.
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        // mapRect returns axis-aligned bounds, so top and bottom are re-sorted after the y flip.
        matrixValue.mapRect(rect);
        chart.getMatrixViewPort().mapRect(rect);
        matrixOffset.mapRect(rect);
    }

    /**
     * Scales the left and right of the rectangle by the phase, then transforms it from values into pixels.
     */
    public void rectValueToPixelScaledX(RectF rect, float phaseX) {
        // Same as the Y variant, but scales left and right.
        rect.left *= phaseX;
        rect.right *= phaseX;
        matrixValue.mapRect(rect);
        chart.getMatrixViewPort().mapRect(rect);
        matrixOffset.mapRect(rect);
    }

    /**
     * Transforms the rectangle from values into pixels.
     */
    public void rectValueToPixel(RectF rect) {
        matrixValue.mapRect(rect);
        chart.getMatrixViewPort().mapRect(rect);
        matrixOffset.mapRect(rect);
    }
}
