package filename;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a new photo file after the moment it is taken, e.g. IMG_20240101_120000123.jpg.
 */
public class FileNameUtils {

    public static String generateFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ".jpg";
    }
}
