/*
 * Reads package facts about this app and others through the Application held by AppBootstrap, and
 * builds the installer intent for an apk. It ends the app by finishing each activity that
 * ActivityStack knows of and then exiting the process.
 */
package com.meltevel.community.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/** Facts about this app and the apps beside it. */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return AppBootstrap.getApp().getPackageName();
    }

    /** The app's label; "" when unknown. */
    public static String getAppName() {
        PackageManager pm = AppBootstrap.getApp().getPackageManager();
        ApplicationInfo info = AppBootstrap.getApp().getApplicationInfo();
        CharSequence label = info.loadLabel(pm);
        return label == null ? "" : label.toString();
    }

    /** The versionName of the app; "" when unknown. */
    public static String getAppVersionName() {
        try {
            String name = AppBootstrap.getApp().getPackageManager()
                    .getPackageInfo(getAppPackageName(), 0).versionName;
            // A package may declare no versionName, so null becomes "", the same as a missing
            // package.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device's ANDROID_ID. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppBootstrap.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Only the thrown NameNotFoundException separates an installed package from an absent
            // one; flags 0 asks for no extra info.
            AppBootstrap.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the apk to the system installer (through the app's FileProvider "<package>.fileprovider"). */
    public static void installApp(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppBootstrap.getApp(), getAppPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppBootstrap.getApp().startActivity(intent);
    }

    /** Finishes every open activity and ends the process. */
    public static void exitApp() {
        // Iterates over a copy, so destroy callbacks that remove entries can't disturb the loop.
        for (Activity activity : ActivityStack.getActivities()) {
            activity.finish();
        }
        System.exit(0);
    }
}
