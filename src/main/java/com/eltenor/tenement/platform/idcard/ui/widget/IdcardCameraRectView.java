/*
 * Draws the ID card capture frame over the camera preview. Four translucent black rectangles dim
 * the area around the frame, and a white outline marks the frame itself; both are recomputed from
 * the view's size on each draw.
 */
package com.eltenor.tenement.platform.idcard.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame the ID card is held in: an upright card-shaped rectangle 12% below the top, 80% of
 * the width wide, with the area around it dimmed.
 */
public class IdcardCameraRectView extends View {
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IdcardCameraRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.argb(120, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float left = w * 0.1f;
        float right = w * 0.9f;
        float top = h * 0.12f;
        // Height is the width divided by 0.68, so the frame stands upright; e.g. w=1000 gives a
        // width of 800 and a height of about 1176.
        float bottom = top + (right - left) / 0.68f;
        // Shades above the frame, then below it, then the left and right strips between top and
        // bottom.
        canvas.drawRect(0, 0, w, top, shade);
        canvas.drawRect(0, bottom, w, h, shade);
        canvas.drawRect(0, top, left, bottom, shade);
        canvas.drawRect(right, top, w, bottom, shade);
        canvas.drawRect(left, top, right, bottom, border);
    }
}
