/*
 * Reads the Android release string and the app's versionCode from the package manager.
 */
package com.meltevel.community.common.util;

import android.content.pm.PackageManager;
import android.os.Build;

public final class SystemUtils {

    private SystemUtils() {
    }

    /** The Android release, e.g. "13". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's versionCode; 0 when unknown. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        // Uses the deprecated int versionCode; a package the manager cannot find yields 0 instead
        // of an exception.
        try {
            return AppBootstrap.getApp().getPackageManager().getPackageInfo(AppUtils.getAppPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
