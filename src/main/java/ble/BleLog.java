/*
 * Writes error messages to the Android log under the BleComm tag while enabled is true and the
 * message is not null; logDebug and logInfo discard their input.
 */
package ble;

import android.util.Log;

public final class BleLog {
    public static boolean enabled = true;

    public static void logDebug(String msg) {
    }

    public static void logInfo(String msg) {
    }

    public static void logError(String msg) {
        if (enabled && msg != null) {
            Log.e("BleComm", msg);
        }
    }
}
