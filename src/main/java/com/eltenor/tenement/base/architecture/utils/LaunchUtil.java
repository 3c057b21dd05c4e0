/*
 * Keeps values in the preferences file named by init, held in one static field shared by every
 * method. init must come first: until then preferences is null and each other call throws a
 * NullPointerException.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches (login account, account config), in one SharedPreferences
 * file named at init. A value is read back in the type of the default that is passed.
 */
public final class LaunchUtil {

    private static SharedPreferences preferences;

    private LaunchUtil() {
    }

    /**
     * The application context is used, so the Context passed here is not held by the static field.
     */
    public static void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Passing null deletes the key instead of storing a null value.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as Double or String, is stored as its toString text and comes
            // back only through the String branch of get.
            editor.putString(key, value.toString());
        }
        // apply saves the change in the background without waiting, and this method returns no
        // success flag.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        // A missing key returns the default as it was given, so a null default gives null.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        // The type of the default chooses which getter is used. An Integer default reads the key
        // with getInt.
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // A null or non-primitive default reads the value as a String, with the default's text as
        // the fallback.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Clears every value (logout).
     */
    public static void reset() {
        preferences.edit().clear().apply();
    }
}
