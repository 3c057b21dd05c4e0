/*
 * Stores, in one private SharedPreferences file, whether the push-ringtone guide is finished and
 * when it was last skipped. Each call reopens the file through AppBootstrap's context.
 */
package com.eltenor.tenement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltevel.community.common.util.AppBootstrap;

/**
 * Remembers whether the push-ringtone guide was finished or skipped.
 */
public class PushRingtoneGuidePrefs {

    private static final String PREFS = "push_ringtone_guide";

    private static SharedPreferences prefs() {
        return AppBootstrap.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setRingtoneGuideFinished(boolean finished) {
        // Written asynchronously with apply.
        prefs().edit().putBoolean("finished", finished).apply();
    }

    public static boolean isRingtoneGuideFinished() {
        return prefs().getBoolean("finished", false);
    }

    /** Records when the guide was last skipped. */
    public static void markRingtoneGuideSkipped() {
        prefs().edit().putLong("skipped_at", System.currentTimeMillis()).apply();
    }

    /**
     * Epoch milliseconds of the last skip; 0 when it was never skipped.
     */
    public static long getRingtoneGuideSkippedAt() {
        return prefs().getLong("skipped_at", 0L);
    }
}
