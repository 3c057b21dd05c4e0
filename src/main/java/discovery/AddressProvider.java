package discovery;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import hk.FallbackAddressProvider;

public interface AddressProvider {

    /**
     * Get a list of potential addresses on which service instances could live
     *
     *
     *
     * @return an array of addresses
     */
    InetAddress[] getAddresses();

    /**
     * 创建单例 AddressProvider
     * <p>如果已配置工厂且其创建成功，则返回该工厂创建的实例，
     * <p>否则回退到默认的提供者实例。
     *
     */
    final class AddressProviderHolder {

        /**
         * 当前的 AddressProvider 实例
         */
        private static volatile AddressProvider instance;

        /**
         * 已配置的工厂 AddressProviderFactories
         */
        private static final AtomicReference<AddressProviderFactory> factory = new AtomicReference<>();

        // 防止实例化
        private AddressProviderHolder() {
        }

        /**
         * Double-checked locking. The volatile field makes a fully built provider visible to other
         * threads. The lock ensures createProvider runs only once.
         */
        public static AddressProvider getInstance() {
            if (instance == null) {
                synchronized (AddressProviderHolder.class) {
                    if (instance == null) {
                        instance = createProvider();
                    }
                }
            }

            // After the first call the same provider is always returned. A factory set later is
            // not used.
            return instance;
        }

        /**
         * 已注册的工厂创建提供者
         *
         *
         *
         * @return 工厂创建的提供者实例，否则为后备提供者
         */
        protected static AddressProvider createProvider() {
            // Reads the factory once, so a concurrent change cannot split the null check from the
            // call.
            final AddressProviderFactory fc = factory.get();
            AddressProvider provider = null;

            if (fc != null) {
                provider = fc.create();
            }

            // 无论哪种情况，都返回备用（如果创建失败）
            return provider != null ? provider : new FallbackAddressProvider();
        }

        /**
         * 创建 AddressProvider 工厂
         *
         *
         *
         */
        public interface AddressProviderFactory {

            /**
             * 创建新的实例 AddressProvider
             *
             *
             *
             * @return 新实例，如果无法创建则为 null
             */
            AddressProvider create();
        }
    }
}
