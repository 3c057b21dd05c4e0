/*
 * Immutable pairing of whether a headset is plugged with its type, wired or Bluetooth A2DP. Each
 * type carries an integer code, 0 or 1, exposed through getValue.
 */
package com.eltenor.tenement.platform.call.ry.util;

public class HeadsetInfo {

    public enum HeadsetType {
        WiredHeadset(0),
        BluetoothA2dp(1);

        int value;
        HeadsetType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    private boolean plugged;
    private HeadsetType headsetType;

    public HeadsetInfo(boolean plugged, HeadsetType headsetType) {
        this.plugged = plugged;
        this.headsetType = headsetType;
    }

    public HeadsetType getHeadsetType() {
        return headsetType;
    }

    public boolean isPlugged() {
        return plugged;
    }

}
