package com.meltevel.community.common.util;

import android.content.Context;

import java.io.File;

/** The app's compress cache: photos shrunk for an upload. */
public final class CacheUtils {

    private CacheUtils() {
    }

    static File compressDir(Context context) {
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes the compressed copies once they have been sent. */
    public static void clear(Context context) {
        File[] files = compressDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
