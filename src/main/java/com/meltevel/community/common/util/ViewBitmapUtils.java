package com.meltevel.community.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ViewBitmapUtils {

    private ViewBitmapUtils() {
    }

    /** What the laid-out view shows, as a bitmap of its size (null before layout). */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
