// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the engine: joins and leaves the
// rooms that the RTC host stand-in (RtcServerStandIn) holds. No media flows.
package cn.rongcloud.rtc.api;

import android.content.Context;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private RCRTCConfig config;
    private RCRTCRoom room;
    private RCRTCCameraOutputStream videoStream = new RCRTCCameraOutputStream();
    private RCRTCMicOutputStream audioStream = new RCRTCMicOutputStream();
    private boolean speakerEnabled;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.config = config;
    }

    /** Joins as the IM user that is connected; the IM connection is needed, and one room at a time. */
    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        RCRTCRoom joined;
        synchronized (this) {
            String userId = RongIMClient.getInstance().getCurrentUserId();
            if (config == null || userId == null || RongIMClient.getInstance().getCurrentConnectionStatus()
                    != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                joined = null;
            } else if (room != null) {
                callback.onFailed(RTCErrorCode.RongRTCCodeJoinRepeatedRoom);
                return;
            } else {
                room = new RCRTCRoom(roomId, userId);
                RtcServerStandIn.joined(room);
                joined = room;
            }
        }
        if (joined == null) {
            callback.onFailed(RTCErrorCode.RongRTCCodeIMNotConnected);
        } else {
            callback.onSuccess(joined);
        }
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCRoom left;
        synchronized (this) {
            left = room;
            room = null;
        }
        if (left == null) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        RtcServerStandIn.left(left);
        callback.onSuccess();
    }

    public synchronized RCRTCCameraOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public synchronized RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public synchronized void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    /** Forgets the room and the streams (a run or a test starts afresh). */
    public synchronized void reset() {
        room = null;
        config = null;
        videoStream = new RCRTCCameraOutputStream();
        audioStream = new RCRTCMicOutputStream();
        speakerEnabled = false;
    }
}
