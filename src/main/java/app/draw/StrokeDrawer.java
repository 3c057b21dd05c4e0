/*
 * Turns single-finger touch events into a variable-width stroke. onTouchEvent routes down, move
 * and up to onTouchDown, onTouchMove and onTouchUp. Each move derives a width from speed, feeds
 * the point to the shared smoother and lets the subclass append curve samples to points. Touch-up
 * samples the end of the curve, draws everything through drawStroke and drawAllPoints, and clears
 * the list. The paint must be set, normally through setPaint, before a stroke starts, since
 * onTouchDown rejects a null paint.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

import smoothing.StrokeSmoother;
import stroke.StrokePoint;
import stroke.TouchPoint;

public abstract class StrokeDrawer {

    protected Paint paint;

    /**
     * 画笔基本宽度
     */
    private double baseWidth;

    /**
     * 上一个点的坐标
     */
    protected StrokePoint lastPoint;

    /**
     * 上一个点的速度
     */
    private double lastSpeed;

    /**
     * 上一个点的宽度
     */
    private double lastWidth;

    /**
     * 当前点的坐标
     */
    protected StrokePoint currentPoint;

    /**
     * 一笔完整笔画的所有点集合
     */
    protected ArrayList<StrokePoint> points = new ArrayList<>();


    protected StrokeSmoother smoother = new StrokeSmoother();
    /**
     * Id of the pointer whose moves are followed; reset to 0 when a second finger goes down.
     */
    private int PID = 0;

    /**
     * Width shrinks as the blended speed rises: baseWidth times (2k) to the power of minus (0.6v +
     * 0.4vPrev). With k=1.7, v=0.8, vPrev=0 and base 10 this gives about 5.6.
     */
    public double computeWidth(double v, double vPrev, double d, double k, double wPrev) {
        double v_ = (0.6 * v + 0.4 * vPrev);
        double f = -v_ * Math.log(2 * k);
        return baseWidth * Math.exp(f);
    }

    protected StrokeDrawer() {
        lastPoint = new StrokePoint(0, 0);
    }

    public void clearPoints() {
        points.clear();
    }

    public TouchPoint toPoint(MotionEvent event) {
        return new TouchPoint(event.getX(0), event.getY(0), event.getPressure(), event.getToolType(0));
    }

    public void drawStroke(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (points != null && points.size() >= 1) {
            currentPoint = points.get(0);
            drawAllPoints(canvas);
        }
    }

    /**
     * 绘制所有点
     */
    protected abstract void drawAllPoints(Canvas canvas);

    /**
     * 绘制线段
     *
     * @param canvas 画笔画布
     * @param point  当前点
     */
    protected void drawSegment(Canvas canvas, StrokePoint point, Paint paint) {
        // Repeated coordinates are skipped, so no zero-length segment is drawn.
        if (!(currentPoint.x == point.x && currentPoint.y == point.y)) {
            drawBetween(canvas, point, paint);
        }
    }

    /**
     * 绘制两点之间的线段
     *
     * @param canvas 画布
     * @param point  当前点
     * @param paint  画笔
     */
    protected abstract void drawBetween(Canvas canvas, StrokePoint point, Paint paint);

    public boolean isPaintNull() {
        if (paint == null) return true;
        return false;
    }

    /**
     * TouchDown时调用
     *
     * @param point  当前笔画起点
     * @param canvas 画布
     */
    public void onTouchDown(TouchPoint point, Canvas canvas) {
        Objects.requireNonNull(paint, "paint不能为null");
        // A subclass may swap in a tuned paint; the default returns null and keeps the current
        // one.
        if (adjustPaint(paint) != null) this.paint = adjustPaint(this.paint);
        points.clear();
        StrokePoint downPoint = new StrokePoint(point.x, point.y);
        // Strokes start at 70% of the base width with zero speed.
        lastWidth = baseWidth * 0.7;
        downPoint.width = (float) lastWidth;
        lastSpeed = 0;
        lastPoint = downPoint;
    }

    /**
     * TouchMove时调用
     *
     * @param point  当前点
     * @param canvas 画布
     */
    public void onTouchMove(TouchPoint point, Canvas canvas) {
        double width;
        StrokePoint movePoint = new StrokePoint(point.x, point.y);
        double distance = Math.hypot(movePoint.x - lastPoint.x, movePoint.y - lastPoint.y);
        double v1 = 1.7;
        // Speed is the distance covered per event, scaled down, so 100 px gives about 0.8.
        double speed = distance * 0.00800000037997961;
        // Until two samples exist, the smoother is restarted from the last point and lastSpeed
        // stays unchanged. Moves under 20 px add one sample each, so this can last several moves.
        if (points.size() < 2) {
            width = computeWidth(speed, lastSpeed, distance, v1, lastWidth);
            movePoint.width = (float) width;
            smoother.start(lastPoint, movePoint);
        } else {
            width = computeWidth(speed, lastSpeed, distance, v1, lastWidth);
            lastSpeed = speed;
            movePoint.width = (float) width;
            smoother.addPoint(movePoint);
        }
        lastWidth = width;
        addInterpolatedPoints(distance);
        lastPoint = movePoint;
    }

    protected abstract void addInterpolatedPoints(double distance);

    public boolean onTouchEvent(MotionEvent motionEvent, Canvas canvas) {
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        // Masking with getActionMasked leaves the bare action; 0, 1, 2, 5 and 6 are down, up,
        // move, pointer-down and pointer-up.
        int event = copy.getAction() & copy.getActionMasked();
        switch (event) {
            default:
                return false;
            // A second finger resets the speed and the followed id and puts the last point under
            // the new finger; the event is reported as unhandled.
            case 5:
                PID = 0;
                lastSpeed = 0;
                lastPoint = new StrokePoint(copy.getX(copy.getActionIndex()), copy.getY(copy.getActionIndex()));
                return false;
            case 6:
                onTouchUp(toPoint(copy), canvas);
                return true;
            case 2:
                // Moves are ignored unless the followed pointer is at the action index.
                if (PID != copy.getPointerId(copy.getActionIndex()))
                    return true;
                onTouchMove(toPoint(copy), canvas);
                return true;
            case 1:
                PID = copy.getPointerId(0);
                onTouchUp(toPoint(copy), canvas);
                return true;
            case 0:
                PID = copy.getPointerId(0);
                onTouchDown(toPoint(copy), canvas);
                return true;
        }
    }

    /**
     * TouchUp时调用
     *
     * @param point  当前笔画终点
     * @param canvas 画布
     */
    public void onTouchUp(TouchPoint point, Canvas canvas) {
        // Without any collected samples, for instance after a tap with no move, nothing is drawn.
        if (points.size() == 0) {
            return;
        }
        currentPoint = new StrokePoint(point.x, point.y);
        double distance = Math.hypot(currentPoint.x - lastPoint.x, currentPoint.y - lastPoint.y);
        currentPoint.width = 0;
        smoother.addPoint(currentPoint);
        int stepSize = 20;
        // Uses the same spacing as the subclass uses while moving, one sample per 20 px plus one;
        // the curve is sampled once before finish and once after it.
        double t, step = 1.0 / ((int) distance / stepSize + 1);
        for (t = 0.0; t < 1.0; t += step) {
            StrokePoint curvePoint = smoother.pointAt(t);
            points.add(curvePoint);
        }
        smoother.finish();
        for (t = 0.0; t < 1.0; t += step) {
            StrokePoint curvePoint = smoother.pointAt(t);
            points.add(curvePoint);
        }
        // The list is drawn once and then cleared, so each stroke is rendered at touch-up.
        drawStroke(canvas);
        clearPoints();
    }

    protected Paint adjustPaint(Paint paint) {
        return null;
    }


    public void setPaint(Paint paint) {
        this.paint = paint;
        // The base width comes from the paint's stroke width and is read only here.
        baseWidth = paint.getStrokeWidth();
    }
}
