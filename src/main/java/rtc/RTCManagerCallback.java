package rtc;

import cn.rongcloud.rtc.base.RTCErrorCode;

/** What the call screen learns from the call manager. */
public interface RTCManagerCallback {

    void onCallConnected();

    void onCallEnded(boolean isUserClosed);

    void onCallDurationChanged(long seconds);

    void onCallError(RTCErrorCode code, String message);
}
