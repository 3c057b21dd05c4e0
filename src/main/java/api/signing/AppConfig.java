package api.signing;

/**
 * Mutable statics. baseUrl must be set before ApiClient loads, or the derived URLs keep the old
 * value.
 */
public class AppConfig {
    public static String baseUrl = "https://api.example";
    public static String appIden = "pmanage-vendor";
    public static String channel = "Vendor";
}
