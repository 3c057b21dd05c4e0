// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): a joined room.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser;
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId, String localUserId) {
        this.roomId = roomId;
        this.localUser = new RCRTCLocalUser(roomId, localUserId);
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public RCRTCRemoteUser getRemoteUser(String userId) {
        return RtcServerStandIn.remoteUser(roomId, userId);
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        listener = null;
    }

    IRCRTCRoomEventsListener listener() {
        return listener;
    }
}
