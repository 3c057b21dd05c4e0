/*
 * Draws a grey dashed circle outline centred in the view, sized to fit the smaller dimension. The
 * paint and a reusable path are built once at construction, and each draw rebuilds the path from
 * the current width and height.
 */
package com.eltenor.tenement.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DashedCircleView extends View {

    private Paint dashPaint;

    private Path circlePath;

    public DashedCircleView(Context context) {
        // Delegates with null attributes so both constructors share the paint setup.
        this(context, null);
    }

    public DashedCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    private void initPaint() {
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor("#999999"));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1));
        // Dashes are 10px drawn and 10px skipped, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        circlePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The circle stays 5px inside the nearer edge: a 100x60 view gives centre (50,30) and
        // radius 25.
        int radius = Math.min(centerX, centerY) - 5;

        // Resetting first is needed because the path is reused; without it each draw would add
        // another circle.
        circlePath.reset();
        circlePath.addCircle(centerX, centerY, radius, Path.Direction.CCW);

        canvas.drawPath(circlePath, dashPaint);
    }
}
