package api.signing;

/**
 * Mutable statics. baseUrl must be set before ApiClient loads, or the derived URLs keep the old
 * value. The system property "tenement.baseUrl" gives it (a run or test points it at the server
 * stand-in, stubs/server).
 */
public class AppConfig {
    public static String baseUrl = System.getProperty("tenement.baseUrl", "https://api.example");
    public static String appIden = "pmanage-vendor";
    public static String channel = "Vendor";
}
