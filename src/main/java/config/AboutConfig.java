/*
 * Holds app-wide settings in static fields that start with built-in defaults and are overwritten
 * by init from about.properties. Code that reads them before init sees the defaults, and all four
 * feature flags read false. page turns relative addresses into URLs under
 * api.signing.AppConfig.baseUrl. Calling init again is harmless for the addresses, because values
 * that are already absolute pass through page unchanged. The logo, share icon and placeholder
 * getters return fixed resources, and getRequestOptions gives Glide that placeholder both while
 * loading and on error.
 */
package config;

import com.bumptech.glide.request.RequestOptions;
import com.eltenor.tenement.R;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's own "about" settings: its name, service line, dialog title, the agreement, web and
 * download addresses and the feature switches. {@link #init()} reads them from about.properties
 * on the class path (ArchitectureAppLike calls it at start).
 */
public class AboutConfig {

    public static final String DIALOG_TITLE = "提示";

    public static String APP_NAME = "物业管理";
    public static String KEFU_MOBILE = "";
    public static String USER_AGREEMENT_URL = "";
    public static String PRIVACY_POLICY_URL = "";
    public static String webUrl = "";
    public static String downloadUrl = "";
    public static String icpNumber = "";

    private static boolean shareEnabled;
    private static boolean weWorkShareEnabled;
    private static boolean idcardOcrEnabled;
    private static boolean pushEnabled;

    public static void init() {
        Properties properties = new Properties();
        // When the file is missing, the stream is null and nothing is loaded: every setting keeps
        // its current value and every flag becomes false.
        try (InputStream in = AboutConfig.class.getResourceAsStream("/about.properties")) {
            if (in != null) {
                properties.load(new java.io.InputStreamReader(in, "UTF-8"));
            }
        } catch (Exception e) {
            // A read failure is only printed; the lookups below still run against whatever the
            // properties hold, falling back to the current values.
            e.printStackTrace();
        }
        APP_NAME = properties.getProperty("app.name", APP_NAME);
        KEFU_MOBILE = properties.getProperty("kefu.mobile", KEFU_MOBILE);
        // Relative values are resolved against baseUrl at the moment init runs, so baseUrl must
        // already be set; for example, "agreement.html" becomes baseUrl + "/agreement.html".
        USER_AGREEMENT_URL = page(properties.getProperty("user.agreement.url", USER_AGREEMENT_URL));
        PRIVACY_POLICY_URL = page(properties.getProperty("privacy.policy.url", PRIVACY_POLICY_URL));
        webUrl = page(properties.getProperty("web.url", webUrl));
        downloadUrl = page(properties.getProperty("download.url", downloadUrl));
        icpNumber = properties.getProperty("icp.number", icpNumber);
        // Unlike the strings, the flags do not keep their earlier value. parseBoolean accepts only
        // "true", in any case, so any other text such as "yes" gives false.
        shareEnabled = Boolean.parseBoolean(properties.getProperty("share.enabled", "false"));
        weWorkShareEnabled = Boolean.parseBoolean(properties.getProperty("share.wework.enabled", "false"));
        idcardOcrEnabled = Boolean.parseBoolean(properties.getProperty("idcard.ocr.enabled", "false"));
        pushEnabled = Boolean.parseBoolean(properties.getProperty("push.enabled", "false"));
    }

    /** An address without a scheme is a page under the app's base URL; an empty one stays empty. */
    private static String page(String address) {
        // Any value containing "://" counts as absolute, whatever its scheme.
        if (address.isEmpty() || address.contains("://")) {
            return address;
        }
        return api.signing.AppConfig.baseUrl + "/" + address;
    }

    public static int getLogoRes() {
        return R.mipmap.ic_launcher;
    }

    public static int getShareIcon() {
        return R.mipmap.ic_launcher;
    }

    public static int getPlaceholder() {
        return R.drawable.about_placeholder;
    }

    public static RequestOptions getRequestOptions() {
        return new RequestOptions().placeholder(getPlaceholder()).error(getPlaceholder());
    }

    /** Directory for compressed images, under the system temp dir of the app. */
    public static String getCompressDir() {
        // Created on demand under the JVM temp directory, and an existing directory is left as it
        // is.
        File dir = new File(System.getProperty("java.io.tmpdir"), "compress");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isShareEnabled() {
        return shareEnabled;
    }

    public static boolean isWeWorkShareEnabled() {
        return weWorkShareEnabled;
    }

    public static boolean isIdcardOcrEnabled() {
        return idcardOcrEnabled;
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }
}
