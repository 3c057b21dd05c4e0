/*
 * Reads and writes images in a DCIM subfolder of shared storage through MediaStore.
 * loadAlbumImages queries, on a ThreadUtils task, the images whose stored path lies under
 * DCIM/dirNames, and passes LocalMedia items to an ImageCallback. saveBitmapToAlbum writes a
 * bitmap in one of two ways. Below Android Q it checks the storage permission and writes a file
 * into DCIM directly. On Q and later it inserts a pending MediaStore row, streams the compressed
 * bitmap into it, and then clears the pending flag. Both methods branch on the SDK version.
 */
package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.FileUtils;
import com.meltevel.community.common.util.UriUtils;
import com.meltevel.community.common.util.AppBootstrap;
import com.meltevel.community.common.util.BitmapFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 图片工具
 * </p>
 */
public class ImageUtils {
    /**
     * 加载相册
     *
     * @param context  Context
     * @param dirNames 相册文件夹名
     * @param callback 回调
     */
    public static void loadAlbumImages(final Context context, final String dirNames, final ImageCallback callback) {
        // The list built in doInBackground is given to callback.onSuccess, and onFail forwards its
        // throwable to callback.onError.
        ThreadUtils.execute(new ThreadUtils.Task<List<LocalMedia>>() {
            @Override
            public List<LocalMedia> doInBackground() throws Throwable {
                List<LocalMedia> list = new ArrayList<>();
                ContentResolver contentResolver = context.getContentResolver();
                File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                // For example, dirNames "Camera" gives the pattern "<DCIM path>/Camera/%". Because
                // % also matches slashes, files in nested subfolders are returned too.
                String[] selectionArgs = new String[]{
                    new File(externalFilesDir, dirNames).getAbsolutePath() + "/%"};

                Uri imageUri;
                String[] projection;
                // On Q and later, the _ID column is read and each row becomes a content URI. Below
                // Q, the DATA path is read directly. Both branches still filter on the DATA
                // column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    projection = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.RELATIVE_PATH,
                        MediaStore.Images.Media.DATE_TAKEN
                    };
                } else {
                    imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    projection = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DATE_TAKEN};
                }
                try {
                    // Rows come back ordered by DATE_ADDED, newest first.
                    Cursor cursor = contentResolver.query(
                        imageUri, projection,
                        MediaStore.Images.Media.DATA + " LIKE ?", selectionArgs,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor != null) {
                        // The cursor is closed in finally, even when building a LocalMedia throws
                        // partway through the loop.
                        try {
                        while (cursor.moveToNext()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                                // For example, id "42" is appended to the external images URI as
                                // "/42". UriUtils then resolves that URI to a file path for
                                // generateLocalMedia.
                                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id);
                                LocalMedia localMedia = LocalMedia.generateLocalMedia(context, UriUtils.uriToFile(uri).getAbsolutePath());
                                list.add(localMedia);
                                continue;
                            }
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            String fullPath = new File(path).getAbsolutePath();
                            LocalMedia localMedia = LocalMedia.generateLocalMedia(context, fullPath);
                            list.add(localMedia);
                        }
                        } finally {
                            cursor.close();
                        }
                    }
                } catch (Exception used) {
                }
                // Any exception during the query or the loop is swallowed, so the caller receives
                // the items read before the failure. That list may be empty.
                return list;
            }

            @Override
            public void onSuccess(List<LocalMedia> localMediaList) {
                callback.onSuccess(localMediaList);
            }

            @Override
            public void onFail(Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Receives the loaded list on success, or the throwable from a failed task.
     */
    public interface ImageCallback {
        void onSuccess(List<LocalMedia> localMediaList);

        void onError(Throwable t);
    }

    /**
     * Returns the saved file, or null in several cases: the permission is missing, the file save
     * fails, the insert yields no URI, or writing throws. The image argument is the folder name,
     * and a null or empty value falls back to the app's package name.
     */
    @Nullable
    public static File saveBitmapToAlbum(Bitmap bitmap, @Nullable String image, Bitmap.CompressFormat format, int quality, String fileName, boolean recycle) {
        String dirName = image;
        if (TextUtils.isEmpty(image)) {
            dirName = AppBootstrap.getApp().getPackageName();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }

            // For example, dirName "Shots" and fileName "a.jpg" give DCIM/Shots/a.jpg under shared
            // storage.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName + "/" + fileName);
            if (!BitmapFileUtils.save(bitmap, file, format, quality, recycle)) {
                return null;
            }

            // The file reaches FileUtils.scanFile only after BitmapFileUtils.save has reported
            // success.
            FileUtils.scanFile(file);
            return file;
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            Uri external;
            // The external images collection is used when external storage is mounted; otherwise
            // the internal collection is used.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
            // IS_PENDING set to 1 keeps the new row hidden from other apps until the bytes are
            // written.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
            Uri uri = AppBootstrap.getApp().getContentResolver().insert(external, values);
            if (uri == null) {
                return null;
            }
            OutputStream os = null;
            try {
                os = AppBootstrap.getApp().getContentResolver().openOutputStream(uri);
                // A false return from compress is turned into an exception, so the catch below
                // deletes the inserted row.
                if (!bitmap.compress(format, quality, os)) {
                    throw new IOException("compress returned false");
                }

                // The values are cleared first, so the update changes only the pending flag and
                // leaves the name and path alone.
                values.clear();
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                AppBootstrap.getApp().getContentResolver().update(uri, values, null, null);
                return UriUtils.uriToFile(uri);
            } catch (Exception e) {
                // The half-written row is removed, and the method falls through to return null.
                AppBootstrap.getApp().getContentResolver().delete(uri, null, null);
                e.printStackTrace();
            } finally {
                // The stream is closed on every path, including after the successful return above.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

}
