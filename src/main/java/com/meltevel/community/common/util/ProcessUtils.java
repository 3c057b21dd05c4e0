package com.meltevel.community.common.util;

import android.app.Application;
import android.os.Build;

/** Which of the app's processes this code runs in. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The app's own process (named as the package), not a push or service sub-process. */
    public static boolean isMainProcess() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return name == null || name.equals(AppBootstrap.getApp().getPackageName());
    }
}
