package com.eltenor.tenement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Clears the app's cache directory when the project (punit) it was filled for changes; a punit id
 * of 0 (logout) clears it unless it was already cleared for 0.
 */
public class CacheCleaner {

    private static final String PREFS = "cache_cleaner";
    private static final String KEY_PUNIT = "punit_id";

    public static void clean(Context context, int punitId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(KEY_PUNIT) && prefs.getInt(KEY_PUNIT, 0) == punitId) {
            return;
        }
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
        prefs.edit().putInt(KEY_PUNIT, punitId).apply();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
