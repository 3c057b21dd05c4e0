package com.meltevel.community.common.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses photos into the app's compress cache ({@link CacheUtils#clear} empties it after a
 * submit). When compressing fails the original files go on, so the listener always gets a list.
 */
public final class ImageCompressUtils {

    public interface OnCompressListener {
        void onSuccess(List<File> files);
    }

    private ImageCompressUtils() {
    }

    public static void compress(Context context, final List<File> files, final OnCompressListener listener) {
        File dir = CacheUtils.compressDir(context);
        new ImageCompressor(context, dir.getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(ArrayList<File> compressed) {
                listener.onSuccess(compressed);
            }

            @Override
            public void onFailure() {
                listener.onSuccess(files);
            }
        }).compress(files);
    }
}
