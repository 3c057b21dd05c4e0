package config;

/**
 * Request config of the app/pmanage/... path calls: signed like every request ({@link CommonHeaderProvider}).
 */
public class PmanageRequestConfig extends CommonHeaderProvider {
}
