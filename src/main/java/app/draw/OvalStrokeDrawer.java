/*
 * Renders a stroke as a chain of filled ellipses. Touch moves add curve samples to the shared
 * point list, and at stroke end each neighbouring pair of points is filled with ellipses whose
 * size is interpolated between the two point widths. Each ellipse is upright and half as wide as
 * it is tall, so horizontal runs come out thicker than vertical ones.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import stroke.StrokePoint;

public class OvalStrokeDrawer extends StrokeDrawer {

    /**
     * 绘制点的连线上的椭圆
     *
     * @param canvas       画笔画布
     * @param currentX     当前点的x坐标
     * @param currentY     当前点的y坐标
     * @param currentWidth 当前点的宽度
     * @param nextX        下一个点的x坐标
     * @param nextY        下一个点的y坐标
     * @param nextWidth    下一个点的宽度
     * @param ovalPaint    画笔实例
     */
    private void drawOvals(Canvas canvas, double currentX, double currentY, double currentWidth, double nextX, double nextY, double nextWidth, Paint ovalPaint) {
        double distance = Math.hypot(currentX - nextX, currentY - nextY);
        double factor;
        // Spacing between ellipses grows with the pen: 2 px under width 6, 4 px over 60, else 3;
        // e.g. distance 10 at width 20 gives 4 ellipses, stepping 2.5 px each.
        if (ovalPaint.getStrokeWidth() < 6.0f) {
            factor = 2.0;
        } else if (ovalPaint.getStrokeWidth() > 60.0f) {
            factor = 4.0;
        } else {
            factor = 3.0;
        }
        int steps = (int) (distance / factor) + 1;
        double stepX = (nextX - currentX) / steps;
        double stepY = (nextY - currentY) / steps;
        double stepWidth = (nextWidth - currentWidth) / steps;
        // Draws from the current point up to, but not including, the next one; the next segment
        // starts there.
        for (int step = 0; step < steps; step++) {
            RectF ovalRect = new RectF();
            double halfHeight = currentWidth / 2;
            double quarterWidth = currentWidth / 4;
            ovalRect.set((float) (currentX - quarterWidth), (float) (currentY - halfHeight),
                    (float) (currentX + quarterWidth), (float) (currentY + halfHeight));
            canvas.drawOval(ovalRect, ovalPaint);
            currentX += stepX;
            currentY += stepY;
            currentWidth += stepWidth;
        }
    }

    @Override
    protected void drawBetween(Canvas canvas, StrokePoint point, Paint paint) {
        drawOvals(canvas, currentPoint.x, currentPoint.y, currentPoint.width, point.x, point.y, point.width, paint);
    }

    @Override
    protected void addInterpolatedPoints(double distance) {
        int stepSize = 20;
        // Integer division sets the sample count: distance 30 gives 30/20=1, step 0.5, samples at
        // t=0 and 0.5; under 20 px only t=0 is taken.
        double t, step = 1.0 / (((int) distance / stepSize) + 1);
        for (t = 0.0; t < 1.0; t += step) {
            StrokePoint curvePoint = smoother.pointAt(t);
            points.add(curvePoint);
        }
    }

    /**
     * 遍历所有点，绘制椭圆
     *
     * @param canvas 画布
     */
    @Override
    protected void drawAllPoints(Canvas canvas) {
        for (int pointIndex = 1; pointIndex < points.size(); pointIndex++) {
            StrokePoint nextPoint = points.get(pointIndex);
            drawSegment(canvas, nextPoint, paint);
            currentPoint = nextPoint;
        }
    }
}
