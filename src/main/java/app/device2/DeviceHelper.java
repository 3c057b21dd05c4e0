/*
 * Wraps DeviceIdManager: init passes the Application through, and getDeviceId upper-cases the ID,
 * so a null ID throws NullPointerException.
 */
package app.device2;

import android.app.Application;

import app.logging.DeviceIdManager;

public class DeviceHelper {
    public static void init(Application application) {
        DeviceIdManager.init(application);
    }

    public static String getDeviceId() {
        return DeviceIdManager.getDeviceId().toUpperCase();
    }
}
