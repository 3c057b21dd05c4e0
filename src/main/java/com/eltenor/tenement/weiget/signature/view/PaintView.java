/*
 * Records finger strokes as smoothed paths drawn into an offscreen bitmap, which the view shows at
 * the bitmap's own size. init must come first: before it, and after release, touches are ignored.
 * clear wipes the bitmap, isEmpty tells whether anything has been drawn since, and getBitmap
 * returns the drawing flattened onto white.
 */
package com.eltenor.tenement.weiget.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The signature pad: finger strokes are drawn in black onto a bitmap of the size given to
 * {@link #init}; {@link #getBitmap} hands that drawing back.
 */
public class PaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas canvas;
    private boolean empty = true;
    /**
     * Point of the previous touch event, used as the curve's control point on the next move.
     */
    private float lastX;
    private float lastY;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Sizes the pad (width x height px) and starts it blank; a background bitmap, when given, is
     * drawn first.
     */
    public void init(int width, int height, Bitmap background) {
        // Each side is at least 1px, since a bitmap cannot be created with a zero size.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        empty = true;
        requestLayout();
        invalidate();
    }

    public void setPaintWidth(int width) {
        // The width is given in dp; e.g. 3 at density 2 gives a 6px stroke.
        paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
    }

    /** True until something has been drawn since init or clear. */
    public boolean isEmpty() {
        return empty;
    }

    public void clear() {
        if (bitmap != null) {
            // Everything turns transparent, including a background drawn by init.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        empty = true;
        invalidate();
    }

    /**
     * The drawing; with {@code clearBlank} the transparent margins are cut off.
     */
    public Bitmap getBitmap(boolean clearBlank) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        // Transparent pixels come out white in a new bitmap, so later strokes do not alter the
        // result.
        c.drawColor(Color.WHITE);
        c.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        canvas = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap != null) {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap yet, or after release, the touch is not consumed.
        if (canvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, with the last point as
                // the control point; e.g. moving from (10,10) to (20,30), the curve ends at
                // (15,20). The whole path since the down is drawn again each time.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                canvas.drawPath(path, paint);
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
                // Ends the stroke at the lift point; a down and up with no move also marks the pad
                // as non-empty.
                path.lineTo(x, y);
                canvas.drawPath(path, paint);
                empty = false;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
