package callback;

import com.meltevel.call.rtc2.bean.RTCCallInfo;

/** The door-station calls that arrive, as the call manager reports them. */
public interface CallStatusListener {

    void onIncomingCall(RTCCallInfo callInfo, String extra);

    /** Another station called during a call; it was answered busy. */
    void onBusyCall(RTCCallInfo callInfo, String extra, boolean connected);

    void onCallEnded(RTCCallInfo callInfo);
}
