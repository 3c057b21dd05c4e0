// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): engine settings.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;

    private RCRTCConfig(boolean hardwareDecoder, boolean hardwareEncoder) {
        this.hardwareDecoder = hardwareDecoder;
        this.hardwareEncoder = hardwareEncoder;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        /**
         * Nothing reads the two stored flags, so no codec setting takes effect, unlike the SDK.
         */
        public RCRTCConfig build() {
            return new RCRTCConfig(hardwareDecoder, hardwareEncoder);
        }
    }
}
