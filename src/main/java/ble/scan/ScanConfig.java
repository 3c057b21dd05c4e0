/*
 * Value object for scan parameters that can only be filled through Builder, which copies its
 * fields into a new ScanConfig. Defaults are no UUID or name filters, no local name, duplicates
 * disallowed, non-strict names and a 10000 ms timeout. The Builder exposes setters only for strict
 * names and the timeout, so the other fields keep their defaults when built this way.
 */
package ble.scan;

import java.util.UUID;

public class ScanConfig {

    private UUID[] serviceUuids = null;

    private String[] names = null;

    private String localName = null;

    private boolean allowDuplicates = false;

    private boolean strictNames = false;

    /**
     * 10000 ms is 10 seconds; Builder uses the same default, so an untouched builder yields
     * identical values.
     */
    private long timeoutMillis = 10000L;

    public ScanConfig() {
    }

    /**
     * 获取蓝牙的蓝牙名称
     */
    public String getLocalName() {
        return localName;
    }

    /**
     * 获取扫描限定的蓝牙名称列表
     */
    public String[] getNames() {
        return names;
    }

    /**
     * 获取扫描的超时时间
     */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 获取扫描的蓝牙服务uuid
     */
    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    /**
     * 是否允许重复的ble设备
     */
    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    /**
     * 是否限定了扫描的蓝牙名称
     */
    public boolean isStrictNames() {
        return strictNames;
    }

    public static class Builder {

        private UUID[] serviceUuids = null;

        private String[] names = null;

        private String localName = null;

        private boolean allowDuplicates = false;

        private boolean strictNames = false;

        private long timeoutMillis = 10000L;

        public Builder() {
        }

        /**
         * Copies array references rather than contents, so a ScanConfig shares its arrays with the
         * builder and with the caller's array.
         */
        void copyTo(ScanConfig scanConfig) {
            scanConfig.serviceUuids = serviceUuids;
            scanConfig.names = names;
            scanConfig.localName = localName;
            scanConfig.allowDuplicates = allowDuplicates;
            scanConfig.strictNames = strictNames;
            scanConfig.timeoutMillis = timeoutMillis;
        }

        public ScanConfig build() {
            ScanConfig scanConfig = new ScanConfig();
            copyTo(scanConfig);
            return scanConfig;
        }

        /**
         * Sets the flag and the name list together. Calling it with no names stores an empty
         * varargs array, not null.
         */
        public Builder setStrictNames(boolean strictNames, String... names) {
            this.strictNames = strictNames;
            this.names = names;
            return this;
        }

        public Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }
    }
}
