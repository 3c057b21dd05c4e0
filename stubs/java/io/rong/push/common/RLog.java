// Stand-in for the RongCloud push SDK's log facade (io.rong.push.common.RLog), an SDK that no registry serves:
// only the members the program calls, written to android.util.Log.
package io.rong.push.common;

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

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
