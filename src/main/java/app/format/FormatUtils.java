/*
 * Formats money amounts with thousands grouping and two decimals. Also turns second-based
 * timestamps into display strings that drop the year when it matches the current year.
 */
package app.format;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 格式化工具类
 */
public class FormatUtils {

    public static String formatMoney(Double v, boolean keepRmbIcon) {
        // A null amount is treated as zero, giving "0.00" or "¥ 0.00".
        if (null == v) {
            v = 0d;
        }
        // The value is first rounded up at the third decimal, then the pattern rounds it to two.
        // For example, 1234.5 becomes 1234.500 and then "1,234.50".
        BigDecimal b = new BigDecimal(v).setScale(3, BigDecimal.ROUND_UP);
        double _v = b.doubleValue();
        String result = new DecimalFormat("###,##0.00").format(_v);
        if (keepRmbIcon) {
            return "¥ " + result;
        }
        return result;
    }

    // 判断时间是否在同一年
    private static boolean isSameYear(long timeStamp) {
        long time = System.currentTimeMillis();
        Date date1 = new Date(time);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date1);

        Date date2 = new Date(timeStamp);
        String chatTimes = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date2);
        if (!StringUtils.isEmpty(now) && !StringUtils.isEmpty(chatTimes)) {
            // Both strings use the same pattern, so the first five characters are the four-digit
            // year and its dash. Equal prefixes mean the same calendar year in the default time
            // zone.
            String nowYear = now.substring(0, 5);
            String chatTimesYear = chatTimes.substring(0, 5);
            return nowYear.equals(chatTimesYear);
        }
        return false;
    }

    public static String formatDisplayTime(long timeStamp) {
        // Input is in seconds; multiplying by 1000 gives the milliseconds used by isSameYear and
        // the formatter.
        long tm = timeStamp * 1000;
        if (isSameYear(tm)) {
            return DateUtils2.format(tm, "MM月dd日 HH:mm");
        }
        return DateUtils2.format(tm, "yyyy年MM月dd日 HH:mm");
    }
}
