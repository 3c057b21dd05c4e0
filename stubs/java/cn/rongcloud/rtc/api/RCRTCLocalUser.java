// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the app's user in the room:
// what it publishes and subscribes is told to the RTC host stand-in (RtcServerStandIn).
package cn.rongcloud.rtc.api;

import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCLocalUser {
    private final String userId;
    private final String roomId;

    RCRTCLocalUser(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        if (!RtcServerStandIn.published(roomId, userId)) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        callback.onSuccess();
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        if (!RtcServerStandIn.subscribed(roomId, streams)) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        callback.onSuccess();
    }
}
