package com.meltevel.community.common.util;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppBootstrap.getApp(), colorRes);
    }

    /** The colour darkened by a fifth, for the pressed state of a button of that colour. */
    public static int getPressedColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
