/*
 * Checks runtime permissions against the app context with ContextCompat.
 */
package com.meltevel.community.common.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** Every one of the permissions is granted. */
    public static boolean isGranted(String... permissions) {
        // Stops at the first denied permission; an empty argument list is never checked and
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppBootstrap.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
