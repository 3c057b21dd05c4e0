/*
 * Lists five phone settings that affect push ringing, reports the grant state of those the system
 * exposes, and opens a settings page for any of them. Only NOTIFICATION and BATTERY are read from
 * the system. For the other three, isItemGranted gives false and the user is sent to the app
 * details page.
 */
package com.eltenor.tenement.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The phone settings that let push messages ring: which the system can report, whether they are
 * granted, and the settings page of each.
 */
public class PushRingtonePermissionHelper {

    public enum Item {
        NOTIFICATION(true),
        BATTERY(true),
        AUTO_START(false),
        BACKGROUND(false),
        LOCK_SCREEN(false);

        /**
         * Marks the items a caller treats as needed: notification and battery only.
         */
        public final boolean required;

        Item(boolean required) {
            this.required = required;
        }
    }

    /** Notifications and battery optimisation can be read from the system; the vendor pages cannot. */
    public static boolean isItemSupported(Item item) {
        return item == Item.NOTIFICATION || item == Item.BATTERY;
    }

    public static boolean isItemGranted(Context context, Item item) {
        switch (item) {
            case NOTIFICATION:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case BATTERY:
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
            default:
                // Items the system cannot report always read as not granted.
                return false;
        }
    }

    public static void openItemSettings(Activity activity, Item item) {
        Intent intent;
        switch (item) {
            case NOTIFICATION:
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                break;
            case BATTERY:
                // Opens the system prompt asking to exempt this app from battery optimisation,
                // addressed by a package: URI.
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + activity.getPackageName()));
                break;
            default:
                // The remaining three items all open the app's details page.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName()));
                break;
        }
        activity.startActivity(intent);
    }
}
