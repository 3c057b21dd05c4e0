/*
 * Static error logging for the proxy cache, written to Log.e under a fixed tag or a given tag.
 * Every method is gated by enabled, and empty text is not logged. logException still prints the
 * stack trace when its text is empty.
 */
package app.proxy;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logger for the proxy cache; debug and verbose messages are not written.
 */
public class ProxyLogger {
    static boolean enabled = true;
    public ProxyLogger() {
    }
    public static void logError(String text) {
        if (enabled && !TextUtils.isEmpty(text)) {
            Log.e("HttpProxyCacheDebuger", text);
        }
    }
    public static void logException(String text, Exception e) {
        if (enabled) {
            if (!TextUtils.isEmpty(text)) {
                Log.e("HttpProxyCacheDebuger", text);
            }
            // e must be non-null, since printStackTrace is called on it directly.
            e.printStackTrace();
        }
    }
    public static void logErrorWithTag(String tag, String text) {
        if (enabled && !TextUtils.isEmpty(text)) {
            Log.e(tag, text);
        }
    }
    public static void debug(String text) {
        debugWithTag("HttpProxyCacheDebuger", text);
    }
    public static void debugWithTag(String tag, String text) {
        if (enabled && text != null && !TextUtils.isEmpty(text)) ;
    }
    public static void verbose(String text) {
        verboseWithTag("HttpProxyCacheDebuger", text);
    }
    public static void verboseWithTag(String tag, String text) {
        if (enabled && text != null && !TextUtils.isEmpty(text)) ;
    }
}
