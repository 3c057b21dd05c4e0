/*
 * Draws a filled, anti-aliased dot centred in its bounds, applying color, alpha and color filter
 * through one shared Paint. Radius and size are set separately: size fixes the intrinsic width and
 * height and the dirty rectangle, while radius alone controls the drawn circle.
 */
package app.widget3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DotDrawable extends Drawable {
    private static final String TAG = DotDrawable.class.getSimpleName();
    private float radius;
    private float size;

    private Paint paint;

    /**
     * Dirty rectangle, sized from size and moved to the top-left corner of the bounds whenever the
     * bounds change.
     */
    final Rect dirtyBounds = new Rect(0, 0, 0, 0);

    public DotDrawable(int color, float size, float radius) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.radius = radius;
        setSize(size);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * Sets the intrinsic and dirty size to twice size plus 2, truncated, so 4.7 gives 11. Unlike
     * the other setters, it does not invalidate.
     */
    public void setSize(float i) {
        size = i;
        dirtyBounds.right = dirtyBounds.bottom = (int) (size * 2) + 2;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Draws with radius minus one, so a radius of 6 paints a circle of radius 5 at the centre
        // of the bounds.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius - 1, paint);
    }

    @Override
    public Rect getDirtyBounds() {
        return dirtyBounds;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (size * 2) + 2;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (size * 2) + 2;
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirtyBounds.offsetTo(bounds.left, bounds.top);
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only when the alpha actually changes.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the color or alpha.
        return PixelFormat.TRANSLUCENT;
    }

}
