package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the ID-card reader: the engine's models and licence copied from the assets, and the
 * pictures taken or cropped.
 */
public class IdcardImageUtils {

    /** A new picture's file name, e.g. IdCard_20240101120000123.jpg. */
    public static String buildFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * The sample size that brings a picture (its bounds in options) down to the screen: the largest
     * power of two that keeps both sides at least the given size, e.g. 2 for a 3000x4000 photo on
     * a 1080x1920 screen.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= maxWidth && options.outHeight / (inSampleSize * 2) >= maxHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static void copyLicenseFile(Context context, String name) {
        copyAssetFile(context, name);
    }

    /** Copies an asset into the app's files folder once; a missing asset is skipped. */
    public static void copyAssetFile(Context context, String name) {
        File dest = new File(context.getFilesDir(), name);
        if (dest.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            dest.delete();
        }
    }

    /** Writes a camera shot (JPEG bytes) into the folder; returns its path, or "" on failure. */
    public String saveImage(byte[] data, String dir, String prefix) {
        File file = new File(dir, buildFileName(prefix + "_"));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** Writes a bitmap as JPEG into the folder; returns its path, or "" on failure. */
    public String saveBitmap(Bitmap bitmap, String dir, String prefix) {
        File file = new File(dir, buildFileName(prefix + "_"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
