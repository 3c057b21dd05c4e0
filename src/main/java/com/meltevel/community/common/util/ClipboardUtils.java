/*
 * Copies text to the system clipboard as a plain-text clip labelled with the package name; nothing
 * happens when the clipboard service is unavailable.
 */
package com.meltevel.community.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) AppBootstrap.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(AppBootstrap.getApp().getPackageName(), text));
        }
    }
}
