/*
 * Converts between files and uris: FileProvider content uris for sharing files, and local files
 * for uris picked from other apps. uriToFile tries the path behind the uri first and copies the
 * content into the cache directory only when no readable path exists.
 */
package com.meltevel.community.common.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {

    private UriUtils() {
    }

    /** A content uri through the app's FileProvider ("<package>.fileprovider"). */
    public static Uri fromFile(File file) {
        return androidx.core.content.FileProvider.getUriForFile(AppBootstrap.getApp(),
                AppBootstrap.getApp().getPackageName() + ".fileprovider", file);
    }

    /** The file behind a file:// or content:// uri; a content without a path is copied to the cache. */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = AppBootstrap.getApp().getContentResolver();
        // The legacy DATA column may hold a real path; a missing or unreadable file falls through
        // to the copy.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return new File(path);
                }
            }
        } catch (RuntimeException ignored) {
            // no DATA column: copy below
        }
        // Each copy gets a time-based name in the cache directory and is not deleted here; the
        // caller owns it.
        File copy = new File(AppBootstrap.getApp().getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8KB chunks until read reports the end; any I/O failure returns null.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return copy;
        } catch (Exception e) {
            return null;
        }
    }
}
