// Stand-in for the RongCloud IM SDK's per-message settings: whether the receiver gets a notification.
package io.rong.imlib.model;

public class MessageConfig {
    private final boolean disableNotification;

    private MessageConfig(boolean disableNotification) {
        this.disableNotification = disableNotification;
    }

    public boolean isDisableNotification() {
        return disableNotification;
    }

    public static class Builder {
        private boolean disableNotification;

        public Builder setDisableNotification(boolean disableNotification) {
            this.disableNotification = disableNotification;
            return this;
        }

        public MessageConfig build() {
            return new MessageConfig(disableNotification);
        }
    }
}
