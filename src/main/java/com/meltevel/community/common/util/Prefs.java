/*
 * Lazily creates one Prefs around the private file "prefs" and forwards reads and writes to it.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's plain key-value settings (one SharedPreferences file). */
public final class Prefs {

    private static volatile Prefs instance;
    private final SharedPreferences sp;

    private Prefs(SharedPreferences sp) {
        this.sp = sp;
    }

    public static Prefs getInstance() {
        // Double-checked locking on the volatile field creates the instance once even when threads
        // race on first use.
        if (instance == null) {
            synchronized (Prefs.class) {
                if (instance == null) {
                    instance = new Prefs(AppBootstrap.getApp().getSharedPreferences("prefs", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, String value) {
        // Each write commits its own editor with apply, so the value is readable at once from
        // memory while the disk write happens in the background.
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
