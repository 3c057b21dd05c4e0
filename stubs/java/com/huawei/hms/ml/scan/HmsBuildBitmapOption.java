package com.huawei.hms.ml.scan;

import android.graphics.Color;

/**
 * Stand-in for the HMS Scan Kit (not served): colours of a built code bitmap.
 */
public class HmsBuildBitmapOption {

    private final int backgroundColor;
    private final int bitmapColor;

    private HmsBuildBitmapOption(int backgroundColor, int bitmapColor) {
        this.backgroundColor = backgroundColor;
        this.bitmapColor = bitmapColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;
        private int bitmapColor = Color.BLACK;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(backgroundColor, bitmapColor);
        }
    }
}
