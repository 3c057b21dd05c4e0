/*
 * Immutable-looking snapshot of an image view's geometry: base, display, view and image
 * rectangles, a pivot point, scale, rotation angle and scale type, captured in one constructor
 * call.
 */
package com.eltenor.tenement.utils.imageview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public  class ImageViewState {
    float scale,angle;
    RectF baseRect = new RectF();
    RectF displayRect = new RectF();
    RectF viewRect =new RectF();
    ImageView.ScaleType scaleType;
    RectF imageRect =new RectF();
    PointF pivot = new PointF();

    /**
     * Each rect and the pivot are copied into this object's own instances with set(), so later
     * changes to the caller's objects do not alter the snapshot.
     */
    public ImageViewState(RectF baseRect,RectF displayRect,RectF viewRect,RectF imageRect,PointF pivot,float scale, float angle, ImageView.ScaleType scaleType) {
        this.baseRect.set(baseRect);
        this.displayRect.set(displayRect);
        this.viewRect.set(viewRect);
        this.scale=scale;
        this.scaleType=scaleType;
        this.angle=angle;
        this.imageRect.set(imageRect);
        this.pivot.set(pivot);

    }
}
