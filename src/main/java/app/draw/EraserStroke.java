/*
 * Erases along a finger path on a supplied canvas: touch-down starts a new path, each move extends
 * it with a smoothed curve and redraws it, and touch-up joins it to the last touch point.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

public class EraserStroke {
    private Paint paint;
    private Path path;
    private float lastX;
    private float lastY;

    public EraserStroke(int eraserWidth) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(eraserWidth);
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
        paint.setDither(true);
        // CLEAR mode turns the covered pixels transparent whatever the paint color, so the stroke
        // erases rather than paints white.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        path = new Path();
    }

    public boolean onTouch(MotionEvent event, Canvas canvas) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The control point is the previous touch and the curve ends at the midpoint, e.g.
                // last (0,0) and now (10,20) end the curve at (5,10), which rounds the corners.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                canvas.drawPath(path, paint);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(lastX, lastY);
                canvas.drawPath(path, paint);
                break;
        }
        return true;
    }
}
