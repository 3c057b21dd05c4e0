/*
 * Reads and writes int settings in the preferences file named app_settings, which is fetched again
 * from the application context on every call.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small screen settings (e.g. the last tab) kept in the app's settings file.
 */
public final class SpUtil {

    private static final String NAME = "app_settings";

    private SpUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply saves in the background, and a getInt right after the call already sees the new
        // value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
