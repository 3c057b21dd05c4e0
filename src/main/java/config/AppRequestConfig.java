package config;

/**
 * Request config of the app/... path calls: signed like every request ({@link CommonHeaderProvider}).
 */
public class AppRequestConfig extends CommonHeaderProvider {
}
