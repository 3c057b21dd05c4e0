/*
 * Checks runtime permissions and lists the permissions the call features ask for. hasPermissions
 * returns true below Android M, for a null or empty array, or when every entry passes
 * hasPermission. It stops at the first entry that fails.
 */
package com.eltenor.tenement.platform.call.ry.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;

public class PermissionUtil {

   public static boolean hasPermissions(Context context, @NonNull String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (permissions != null && permissions.length != 0) {
            for (final String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String[] getRequiredPermissions() {
        // A new array is built on each call, so callers can change it without affecting later
        // calls.
        String[] strArr = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
        };
        return strArr;
    }


    private static boolean hasPermission(Context context, final String permission) {
        // Any permission for which AppOpsManagerCompat reports no app-op is counted as granted
        // without a check.
        if (AppOpsManagerCompat.permissionToOp(permission) == null) {
            return true;
        }
        // Otherwise the permission must be granted to either the calling process or this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
