/*
 * Builds ezopen playback addresses on open.ys7.com for one device channel, either live or
 * recorded; an empty device serial gives an empty string instead of a URL.
 */
package app.player;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlayUrls {

    private static String formatDate(Date date, String format) {
        try {
            // A new formatter is made on each call; any exception, such as a bad pattern, is
            // printed and an empty string is returned.
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String buildLiveUrl(String accessToken, String deviceSerial, int channelNum, boolean isHD) {
        if (TextUtils.isEmpty(deviceSerial)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("ezopen://");
        if (!TextUtils.isEmpty(accessToken)) {
            sb.append(accessToken).append("@");
        }
        sb.append("open.ys7.com").append("/");
        sb.append(deviceSerial).append("/");
        sb.append(channelNum).append(".");
        if (isHD) {
            sb.append("hd").append(".");
        }
        sb.append("live");
        return sb.toString();
    }

    public static String buildRecordUrl(String accessToken, String deviceSerial, int channelNum, Date beginDate, Date endDate) {
        if (TextUtils.isEmpty(deviceSerial)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("ezopen://");
        if (!TextUtils.isEmpty(accessToken)) {
            sb.append(accessToken).append("@");
        }
        sb.append("open.ys7.com").append("/");
        sb.append(deviceSerial).append("/");
        sb.append(channelNum).append(".");
        sb.append("rec");
        // The time range is optional: end is added only when begin is also present, each as twelve
        // digits in yyyyMMddHHmm form; with no begin the URL ends at .rec.
        if (beginDate != null) {
            sb.append("?begin=");
            sb.append(formatDate(beginDate, "yyyyMMddHHmm"));
            if (endDate != null) {
                sb.append("&end=");
                sb.append(formatDate(endDate, "yyyyMMddHHmm"));
            }
        }
        return sb.toString();
    }
}
