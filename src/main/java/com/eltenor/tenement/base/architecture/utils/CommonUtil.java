/*
 * Tells whether a click follows the previous one within 500 ms, using one timestamp shared by
 * every caller.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.content.Context;

public class CommonUtil {
    public CommonUtil(Context context) {
    }

    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timestamp is updated on every call, so steady taps under 500 ms apart keep returning
        // true.
        lastClickTime = time;
        if (timeD < 500) {
            return true;
        } else {
            return false;
        }
    }
}
