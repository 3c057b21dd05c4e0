// Stand-in for the RongCloud push client (io.rong.push.RongPushClient), an SDK that no registry serves: only the
// members the program calls. It keeps the configuration it is given.
package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }

    /** Removes the notifications that push posted; this stand-in posts none, so there are none to remove. */
    public static void clearAllPushNotifications(Context context) {
    }

    /** The conversation a pushed message belongs to; an unknown value is NONE. */
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static ConversationType setValue(int value) {
            for (ConversationType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
