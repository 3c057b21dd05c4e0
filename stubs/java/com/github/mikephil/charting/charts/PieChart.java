// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.PieChart), a chart library that no
// registry serves: only the members the program calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws a pie of the entries of a {@link PieData}: one slice per entry in proportion to its value, an optional
 * hole with a translucent ring, and each slice's value (as a percentage of the sum when percent values are
 * on), inside the slice or outside it at the end of a line. Draws no legend or description.
 */
public class PieChart extends View {

    /**
     * Kept so callers can switch them off, but onDraw never draws either one, whereas
     * MPAndroidChart draws its legend and description unless they are disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean touchEnabled = true;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch only reaches the plain View handling here; MPAndroidChart's pie also rotates on a
        // drag and highlights a tapped slice.
        return touchEnabled && super.onTouchEvent(event);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** true: values are drawn as their percentage of the sum of all values. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        this.entryLabelTextSizeDp = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        this.entryLabelTypeface = typeface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this draws nothing, where MPAndroidChart writes its no-data text in the
        // view.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        if (entries.isEmpty() || sum <= 0) {
            return;
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // values drawn outside need room around the pie
        float radius = Math.min(getWidth(), getHeight()) / 2f * (outside ? 0.65f : 0.95f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = dp(set.getSliceSpace());

        float angle = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // The gap is a white line along each slice's starting edge rather than the empty space
            // MPAndroidChart leaves between slices, so it shows white on any background.
            if (gap > 0) {
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(gap);
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }

        angle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                String text = data.getValueFormatter().getFormattedValue(value);
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTypeface(Typeface.DEFAULT);
                if (outside) {
                    drawOutsideValue(canvas, set, i, text, cx, cy, radius, cos, sin);
                } else {
                    drawCentered(canvas, text, cx + cos * radius * 0.6f, cy + sin * radius * 0.6f);
                }
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                textPaint.setTypeface(entryLabelTypeface);
                drawCentered(canvas, entry.getLabel(), cx + cos * radius * 0.75f, cy + sin * radius * 0.75f);
            }
            angle += sweep;
        }
    }

    /** A line from inside the slice out of the pie, then sideways, with the text at its end. */
    private void drawOutsideValue(Canvas canvas, PieDataSet set, int index, String text,
                                  float cx, float cy, float radius, float cos, float sin) {
        float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
        float bend = radius + radius * set.getValueLinePart1Length();
        float x1 = cx + cos * start;
        float y1 = cy + sin * start;
        float x2 = cx + cos * bend;
        float y2 = cy + sin * bend;
        float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
        paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(index) : set.getValueLineColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x1, y1, x2, y2, paint);
        canvas.drawLine(x2, y2, x3, y2, paint);
        textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + textPaint.getTextSize() / 3f, textPaint);
    }

    private void drawCentered(Canvas canvas, String text, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y + textPaint.getTextSize() / 3f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
