/*
 * Loads bitmaps from resources and files, scales, rotates and watermarks them, and writes them to
 * disk through FileUtils. The transform methods take a recycle flag that frees the source only
 * when a new bitmap was made. The save overloads all end in the five-argument save, which defaults
 * quality to 100, and saveToAlbum then asks the media scanner to index the file.
 */
package com.meltevel.community.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Bitmaps from resources and files, their transforms, and saving them. */
public final class BitmapFileUtils {

    private static final int THUMBNAIL_SIZE = 150;

    private BitmapFileUtils() {
    }

    public static Bitmap toBitmap(int drawableRes) {
        return BitmapFactory.decodeResource(AppBootstrap.getApp().getResources(), drawableRes);
    }

    /** The image scaled to fit 150x150 (share thumbnails). */
    public static Bitmap toThumbnail(int drawableRes) {
        Bitmap src = toBitmap(drawableRes);
        if (src == null) {
            return null;
        }
        // The ratio is capped at 1, so small images are never enlarged; for example, 600x300 gives
        // 150/600 = 0.25 and a 150x75 result.
        float ratio = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(src.getWidth(), src.getHeight()));
        // Math.max keeps each side at least 1 px, since createScaledBitmap rejects a zero size;
        // the source is not recycled here.
        return scale(src, Math.max(1, Math.round(src.getWidth() * ratio)), Math.max(1, Math.round(src.getHeight() * ratio)), false);
    }

    public static Bitmap getBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static Bitmap getBitmap(File file) {
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** The bitmap turned by degrees about (px, py). */
    public static Bitmap rotate(Bitmap src, int degrees, float px, float py, boolean recycle) {
        // A null input or zero degrees returns the input itself, and no new bitmap is made.
        if (src == null || degrees == 0) {
            return src;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        // createBitmap can hand back the source itself, so the source is recycled only when a
        // distinct bitmap came back.
        if (recycle && ret != src) {
            src.recycle();
        }
        return ret;
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        if (src == null) {
            return null;
        }
        Bitmap ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        if (recycle && ret != src) {
            src.recycle();
        }
        return ret;
    }

    /** A copy of src with the watermark drawn at (x, y) with the alpha (0-255). */
    public static Bitmap addWatermark(Bitmap src, Bitmap watermark, int x, int y, int alpha, boolean recycle) {
        if (src == null) {
            return null;
        }
        // Canvas needs a mutable bitmap, hence the mutable copy; a source with no known config is
        // copied as ARGB_8888.
        Bitmap ret = src.copy(src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAlpha(alpha);
            new Canvas(ret).drawBitmap(watermark, x, y, paint);
        }
        if (recycle && !src.isRecycled() && ret != src) {
            src.recycle();
        }
        return ret;
    }

    /**
     * Uses quality 100; PNG ignores the quality value.
     */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return save(src, new File(filePath), format, 100, false);
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        return save(src, new File(filePath), format, 100, recycle);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        return save(src, file, format, 100, false);
    }

    /** Writes the bitmap into the file (its folder made as needed); false when it can't. */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (src == null || src.isRecycled() || file == null) {
            return false;
        }
        // createFile deletes any existing file first and makes the parent folder when needed.
        if (!FileUtils.createFile(file)) {
            return false;
        }
        boolean ok;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            ok = src.compress(format, quality, os);
        } catch (IOException e) {
            ok = false;
        }
        // The source is recycled even when writing failed, as long as recycle is set.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ok;
    }

    /** Saves into the public Pictures folder under the app's name and lets the gallery see it. */
    public static File saveToAlbum(Bitmap src, Bitmap.CompressFormat format) {
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // The folder is named by the package name, and save creates it when it is missing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.getAppPackageName());
        // The file name is the current time in milliseconds plus the extension.
        File file = new File(dir, System.currentTimeMillis() + ext);
        if (!save(src, file, format)) {
            return null;
        }
        FileUtils.scanFile(file);
        return file;
    }
}
