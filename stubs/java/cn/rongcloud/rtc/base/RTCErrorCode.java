// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): error codes.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeOk(0), UnknownError(-1), RongRTCCodeJoinRepeatedRoom(50022), RongRTCCodeNotInRoom(50010),
    RongRTCCodeRoomNotExist(50011), RongRTCCodeIMNotConnected(50005);

    private final int value;

    RTCErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
