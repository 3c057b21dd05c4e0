package com.meltevel.community.common.util;

import android.util.Log;

/**
 * Logcat output that the app can switch off ({@code getInstance().setConsoleEnabled(false)}).
 * The first argument is the tag; the others are joined into the message.
 */
public final class LogUtils {

    private static final LogUtils INSTANCE = new LogUtils();
    private static final String DEFAULT_TAG = "LogUtils";

    private volatile boolean consoleEnabled = true;
    private volatile boolean fileEnabled;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public LogUtils setConsoleEnabled(boolean enabled) {
        this.consoleEnabled = enabled;
        return this;
    }

    /** No log file is written; the switch is kept for the callers that set it. */
    public LogUtils setFileEnabled(boolean enabled) {
        this.fileEnabled = enabled;
        return this;
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        if (!INSTANCE.consoleEnabled || contents == null || contents.length == 0) {
            return;
        }
        String tag = contents.length > 1 ? String.valueOf(contents[0]) : DEFAULT_TAG;
        StringBuilder msg = new StringBuilder();
        for (int i = contents.length > 1 ? 1 : 0; i < contents.length; i++) {
            if (msg.length() > 0) {
                msg.append(' ');
            }
            Object c = contents[i];
            msg.append(c instanceof Throwable ? Log.getStackTraceString((Throwable) c) : String.valueOf(c));
        }
        Log.println(priority, tag, msg.toString());
    }
}
