/*
 * Immutable value pairing whether a headset is connected with its kind, wired or Bluetooth A2DP,
 * and each kind exposes a fixed integer code of 0 or 1 through getCode.
 */
package com.meltevel.call.util;

public class HeadsetInfo {
    private boolean connected;
    private HeadsetType type;

    public HeadsetInfo(boolean connected, HeadsetType type) {
        this.connected = connected;
        this.type = type;
    }

    public HeadsetType getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

    public enum HeadsetType {
        WiredHeadset(0),
        BluetoothA2dp(1);

        int code;

        HeadsetType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
