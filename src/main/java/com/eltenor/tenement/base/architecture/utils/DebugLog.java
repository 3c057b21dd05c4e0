/*
 * Debug output switch: log returns at once unless the static enabled flag is set.
 */
package com.eltenor.tenement.base.architecture.utils;

import androidx.annotation.NonNull;

/**
 * log调试工具
 */
public final class DebugLog {
    /**
     * False by default, so every log call returns without touching its message.
     */
    private static boolean enabled;

    public static void log(@NonNull Object message) {
        if (!enabled) {
            return;
        }

        message.toString();
    }
}
