package filename;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a new photo file after the moment it is taken, e.g. AcmeCm20240101_120000123.jpg: the
 * prefix by which the watermark gallery knows the camera's photos.
 */
public class FileNameUtils {

    public static String generateFileName() {
        return "AcmeCm" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ".jpg";
    }
}
