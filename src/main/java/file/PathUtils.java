package file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the camera screens store the photos they take: the app's own pictures folder, or its
 * cache folder when there is no external storage.
 */
public class PathUtils {

    public static File getDefaultDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
