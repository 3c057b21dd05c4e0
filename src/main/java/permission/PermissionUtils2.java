/*
 * Checks runtime permissions and supplies a fixed list of them. Before Android M every permission
 * counts as granted, and a permission with no AppOp mapping is treated as granted without a real
 * check.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;

public class PermissionUtils2 {
    /**
     * Returns false at the first permission that is not granted. A null or empty array returns
     * true.
     */
    public static boolean hasAllPermissions(Context context, @NonNull String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (permissions == null || permissions.length == 0) {
            return true;
        }

        for (String p : permissions) {
            if (!isPermissionGranted(context, p)) {
                return false;
            }
        }

        return true;
    }


    /**
     * Builds a new eight-entry array on each call, so a caller can change the result without
     * affecting other callers.
     */
    public static String[] requiredPermissions() {
        return new String[]{
            Manifest.permission.CAMERA,

            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            Manifest.permission.INTERNET,

            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        };
    }


    /**
     * @return  true表示有权限
     * */
    private static boolean isPermissionGranted(Context context, String permission) {
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {   // 没有对应的 AppOp 时直接返回true
            return true;
        }

        //检查是否有权限
        int i = context.checkCallingOrSelfPermission(permission);
        if (i != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }
}
