// Stand-in for the RongCloud IM SDK's log facade (io.rong.common.rlog.RLog), an SDK that no registry serves:
// only the members the program calls, written to android.util.Log.
package io.rong.common.rlog;

import android.util.Log;

public final class RLog {

    private RLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
