/*
 * Collects small static helpers used across the app: clipboard copy, masking of phone numbers and
 * other strings, money formatting for Double, Float and String amounts, access to the default MMKV
 * store, file-extension extraction, and turning picked media into paths or files. The helpers
 * share no state. The three money formatters follow the same steps, rounding up at three places
 * and then formatting to two, and getMediaFiles builds on getMediaPaths.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the copied text is the second.
        ClipData data = ClipData.newPlainText("Code", text);
        cmb.setPrimaryClip(data);
    }

    /**
     * 对中国大陆手机号脱敏，保留前3位和后4位
     */
    public static String maskPhone(String mobilePhone) {
        // An 11-digit number keeps 3 and 4 digits, so 13812345678 becomes 138****5678.
        return maskRange(mobilePhone, 3, 4);
    }


    /**
     * 对字符串脱敏，保留开头和末尾指定位数，中间以*代替
     *
     * @param text     目标字符串
     * @param preSize  开头保留位数
     * @param endSize  末尾保留位数
     */
    public static String maskRange(String text, int preSize, int endSize) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        int size = preSize + endSize;
        // If the parts to keep are longer than the whole text, nothing is masked.
        if (size > text.length()) {
            return text;
        }

        if (preSize < 0 || endSize < 0) {
            return text;
        }

        // For text 13812345678 with 3 and 4, starSize is 11 - 7 = 4.
        int starSize = text.length() - size;
        StringBuffer starBuff = new StringBuffer();
        for (int i = 0; i < starSize; i++) {
            starBuff.append("*");
        }

        // The middle group needs at least one word character, so when preSize + endSize equals the
        // length, nothing is replaced.
        text = text.replaceAll("(\\w{" + String.valueOf(preSize) + "})(\\w+)(\\w{" + String.valueOf(endSize) + "})", "$1" + starBuff + "$3");
        return text;
    }

    /**
     * 格式化Double货币
     */
    public static String formatMoneyDouble(Double val, boolean isSymbol) {
        if (val == null) {
            val = 0d;
        }
        // new BigDecimal(double) holds the exact binary value, so 0.1 becomes
        // 0.1000000000000000055...; rounding up at 3 places gives 0.101, which the two-decimal
        // format shows as 0.10.
        BigDecimal b = new BigDecimal(val);
        val = b.setScale(3, BigDecimal.ROUND_UP).doubleValue();
        // The pattern groups thousands and always prints at least one integer digit and two
        // decimals, so 1234567.891 shows as 1,234,567.89.
        DecimalFormat format = new DecimalFormat("###,##0.00");
        String moneyStr = format.format(val);
        if (isSymbol) {
            moneyStr = "¥ " + moneyStr;
        }
        return moneyStr;
    }

    /**
     * 格式化Float货币
     */
    public static String formatMoneyFloat(Float val, boolean isSymbol) {
        if (val == null) {
            val = 0f;
        }
        // The float is widened to double, so 0.1f carries extra binary digits (0.10000000149...);
        // rounding up at 3 places gives 0.101 before formatting.
        BigDecimal b = new BigDecimal(val);
        double rounded = b.setScale(3, BigDecimal.ROUND_UP).doubleValue();
        DecimalFormat format = new DecimalFormat("###,##0.00");
        String moneyStr = format.format(rounded);
        if (isSymbol) {
            moneyStr = "¥ " + moneyStr;
        }
        return moneyStr;
    }

    /**
     * 格式化String货币
     */
    public static String formatMoneyString(String val, boolean isSymbol) {
        // Any parse failure, such as non-numeric text, lands in the catch and yields zero, with
        // the symbol when one is requested.
        try {
            String moneyStr = "0.00";
            if (!StringUtils.isEmpty(val)) {
                // Parsing the string directly keeps its decimal digits exact, unlike the Double
                // and Float versions.
                BigDecimal b = new BigDecimal(val);
                Double money = b.setScale(3, BigDecimal.ROUND_UP).doubleValue();
                DecimalFormat format = new DecimalFormat("###,##0.00");
                moneyStr = format.format(money);
            }
            if (isSymbol) {
                moneyStr = "¥ " + moneyStr;
            }
            return moneyStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSymbol ? "¥ 0.00" : "0.00";
    }

    /**
     * 获取默认kv仓库
     */
    public static MMKV getDefaultKv() {
        // MMKV must already be initialized before this call; the second argument is the store's
        // encryption key.
        MMKV kv = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
        return kv;
    }

    /**
     * 获取文件扩展名 图片.png ==> png
     */
    public static String getFileExtension(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // A path ending in the separator has no file name, so it has no extension.
        if (url.endsWith("/")) {
            return "";
        }
        // end stops the extension before the last character with code 35. If that character is
        // absent or comes before the last code-46 character, the extension instead runs to the
        // end.
        int end = url.lastIndexOf(35);
        if (end < 0 || end < url.lastIndexOf(46)) {
            end = url.length();
        }
        int start = url.lastIndexOf(46) + 1;
        // The text after the last code-46 character is returned only when that character lies
        // after the last code-47 character; otherwise the result is empty.
        return start > url.lastIndexOf(47) ? url.substring(start, end) : "";
    }

    /**
     * 获取媒体文件(图片、视频)
     */
    public static ArrayList<File> getMediaFiles(List<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> filePaths = getMediaPaths(list);
        ArrayList<File> files = new ArrayList<>();
        for (String path : filePaths) {
            files.add(new File(path));
        }
        return files;
    }

    /**
     * 获取媒体文件路径(图片、视频)，优先使用压缩后的路径
     */
    public static ArrayList<String> getMediaPaths(List<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : list) {
            // The compressed path wins when it is non-empty, otherwise the real path is used; the
            // result keeps the input order, one path per item.
            String path = media.getRealPath();
            if (!StringUtils.isEmpty(media.getCompressPath())) {
                path = media.getCompressPath();
            }
            paths.add(path);
        }
        return paths;
    }
}
