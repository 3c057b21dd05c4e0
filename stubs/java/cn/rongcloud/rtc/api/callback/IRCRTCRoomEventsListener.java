// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the room's events.
package cn.rongcloud.rtc.api.callback;

import java.util.List;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import io.rong.imlib.model.Message;

public abstract class IRCRTCRoomEventsListener {
    public abstract void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

    public abstract void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams);

    public abstract void onUserJoined(RCRTCRemoteUser remoteUser);

    public abstract void onUserOffline(RCRTCRemoteUser remoteUser);

    public abstract void onUserLeft(RCRTCRemoteUser remoteUser);

    public abstract void onPublishLiveStreams(List<RCRTCInputStream> streams);

    public abstract void onUnpublishLiveStreams(List<RCRTCInputStream> streams);

    public abstract void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute);

    public abstract void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute);

    public abstract void onVideoTrackAdd(String userId, String tag);

    public abstract void onLeaveRoom(int reason);

    public abstract void onReceiveMessage(Message message);
}
