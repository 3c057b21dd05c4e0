// Stand-in for the RongCloud push client (io.rong.push.RongPushClient), an SDK that no registry serves: only the
// members the program calls. It keeps the configuration it is given.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
