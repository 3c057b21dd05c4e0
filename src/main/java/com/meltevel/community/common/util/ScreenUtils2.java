package com.meltevel.community.common.util;

/** The screen size in pixels. */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    public static int getScreenWidth() {
        return AppBootstrap.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppBootstrap.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
