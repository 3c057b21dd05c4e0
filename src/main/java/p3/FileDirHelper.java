package p3;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders for files it records: voice notes of work orders and other recordings.
 */
public final class FileDirHelper {

    private FileDirHelper() {
    }

    /** The app's private files folder (made when missing). */
    public static File getFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** The folder of voice notes, under {@link #getFileDir}. */
    public static File getVoiceDir(Context context) {
        File dir = new File(getFileDir(context), "voice");
        dir.mkdirs();
        return dir;
    }
}
