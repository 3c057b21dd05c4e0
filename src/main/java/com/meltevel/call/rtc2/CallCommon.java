package com.meltevel.call.rtc2;

/**
 * The door-station call's states, media types and call cores.
 */
public class CallCommon {

    /** STANDBY: no call; INCOMING: ringing; CONNECTED: answered. */
    public enum Status { STANDBY, INCOMING, CONNECTED }

    public enum MediaType { AUDIO, VIDEO }

    /** Which call stack carries the call (the notification's tap routes by it). */
    public enum Core {
        RTC_LIB(1), CALL_LIB(2);

        private final int type;

        Core(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public static Core valueOf(int type) {
            for (Core core : values()) {
                if (core.type == type) {
                    return core;
                }
            }
            return null;
        }
    }
}
