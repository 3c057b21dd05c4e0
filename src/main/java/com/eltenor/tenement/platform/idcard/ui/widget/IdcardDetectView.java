package com.eltenor.tenement.platform.idcard.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the edges of the card that the engine found in the preview: its four corners, given in
 * preview coordinates, scaled to the view.
 */
public class IdcardDetectView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] xs = new float[4];
    private final float[] ys = new float[4];
    private boolean found;

    public IdcardDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(6f);
    }

    /** Called from the detection thread; the view redraws on the main thread. */
    public void drawLines(int[] lineX, int[] lineY, int previewWidth, int previewHeight) {
        synchronized (xs) {
            found = previewWidth > 0 && previewHeight > 0 && (lineX[0] != lineX[3] || lineY[0] != lineY[2]);
            for (int i = 0; i < 4; i++) {
                xs[i] = found ? lineX[i] * (float) getWidth() / previewWidth : 0;
                ys[i] = found ? lineY[i] * (float) getHeight() / previewHeight : 0;
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (xs) {
            if (!found) {
                return;
            }
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(xs[i], ys[i], xs[j], ys[j], paint);
            }
        }
    }
}
