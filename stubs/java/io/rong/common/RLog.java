// Stand-in for the RongCloud IM SDK's log facade (io.rong.common.RLog), an SDK that no registry serves: only
// the members the program calls, written to android.util.Log.
package io.rong.common;

import android.util.Log;

public final class RLog {

    private RLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
