package com.meltevel.community.common.util;

import android.app.Activity;
import android.view.WindowManager;

/** The screen size in pixels; full-screen windows. */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    public static int getScreenWidth() {
        return AppBootstrap.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppBootstrap.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    /** Hides the status bar for this activity's window. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
