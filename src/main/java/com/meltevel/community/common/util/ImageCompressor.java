/*
 * Runs the whole batch on ThreadUtils' executor, compressing each file in turn with compressOne,
 * then posts one result to the main looper. Any exception in any file fails the whole batch, and
 * onFailure gets no partial list; files already written stay in the target folder.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks photos before upload: each image is scaled to at most 1280px on its longer side and
 * written as JPEG (quality 80) into the target folder, in input order. A file that is not an image
 * is passed on as it is. The listener is called on the main thread.
 */
public class ImageCompressor {

    public interface CompressListener {
        void onSuccess(ArrayList<File> files);

        void onFailure();
    }

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;

    private final File targetDir;
    private final CompressListener listener;

    public ImageCompressor(Context context, String targetDir, CompressListener listener) {
        this.targetDir = new File(targetDir);
        this.listener = listener;
    }

    public void compress(final List<File> files) {
        ThreadUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> out = new ArrayList<>();
                boolean ok = true;
                try {
                    for (File file : files) {
                        out.add(compressOne(file));
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener simply drops the result.
                        if (listener == null) {
                            return;
                        }
                        if (success) {
                            listener.onSuccess(out);
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        });
    }

    File compressOne(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // Bounds decoding reads only the header; a non-positive size means the file did not decode
        // as an image, so it is returned unchanged.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longer side at least MAX_SIDE: for
        // 4000 px, 4000/2 = 2000 gives sample 2, then 4000/4 = 1000 stops the loop.
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) {
            return file;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Finishes the exact fit: a 2000x1500 sample becomes 1280x960 at ratio 0.64, and scale
        // recycles the sampled bitmap.
        if (side > MAX_SIDE) {
            float ratio = (float) MAX_SIDE / side;
            bitmap = BitmapFileUtils.scale(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
        }
        // The nanoTime prefix keeps names apart, and only the last extension is dropped: IMG_1.png
        // becomes <nanos>_IMG_1.jpg.
        File out = new File(targetDir, System.nanoTime() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        // save recycles the bitmap; a failed write throws, which fails the whole batch.
        if (!BitmapFileUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, QUALITY, true)) {
            throw new IllegalStateException("cannot write " + out);
        }
        return out;
    }
}
