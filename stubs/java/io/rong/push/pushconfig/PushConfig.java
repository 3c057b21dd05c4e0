// Stand-in for the RongCloud push configuration (io.rong.push.pushconfig.PushConfig), an SDK that no registry
// serves: only the members the program calls; it holds the vendor channels that are switched on.
package io.rong.push.pushconfig;

public class PushConfig {

    private String oppoAppId;
    private String oppoAppKey;
    private String miAppId;
    private String miAppKey;
    private boolean hwPush;
    private boolean vivoPush;
    private boolean honorPush;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableOppoPush(String appId, String appKey) {
            config.oppoAppId = appId;
            config.oppoAppKey = appKey;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            config.vivoPush = enable;
            return this;
        }

        public Builder enableHonorPush(boolean enable) {
            config.honorPush = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
