package config;

/**
 * Settings of the ID-card reader screens, and the text of the OCR engine's activation codes.
 */
public class IdcardConfig {
    /** A picture from the gallery goes through the crop screen before it is read. */
    public static boolean cropEnabled = true;
    /** The engine logs its corner detection. */
    public static boolean debug = false;
    /** The scan screen shows the licence hint line. */
    public static boolean licTipEnabled = true;

    public static String getErrorMessage(int code) {
        switch (code) {
            case 0:
                return "";
            case -10601:
                return "未找到授权文件";
            case -10602:
                return "授权文件无效";
            case -10603:
                return "授权已过期";
            default:
                return "识别核心初始化失败";
        }
    }
}
