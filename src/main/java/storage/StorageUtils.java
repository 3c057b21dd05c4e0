package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps the photos it takes: the app's own pictures folder on external storage, or
 * a folder in its private files when there is none.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static File getPictureDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
