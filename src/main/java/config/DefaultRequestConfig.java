package config;

/**
 * Request config of the /pmanage2 method calls: signed like every request ({@link CommonHeaderProvider}).
 */
public class DefaultRequestConfig extends CommonHeaderProvider {
}
