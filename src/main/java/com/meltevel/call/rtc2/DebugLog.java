package com.meltevel.call.rtc2;

import android.util.Log;

/** The call module's debug log, by tag. */
final class DebugLog {

    private DebugLog() {
    }

    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
