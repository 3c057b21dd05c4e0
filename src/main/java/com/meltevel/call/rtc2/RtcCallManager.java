/*
 * Answers one-to-one audio and video calls that are signalled through IM messages and carried by
 * the RongCloud RTC engine. Incoming messages are parsed into call statuses that move shared state
 * through STANDBY, INCOMING and CONNECTED. Accepting a call joins the invite's room, publishes the
 * default local streams and subscribes to the caller's streams. One Handler runs two one-second
 * tickers: a 35-tick ring timeout and a 185-tick call limit. Offline invites are held until the
 * offline batch is drained, and every end path goes through releaseResources. init must run first
 * so that the receive listener is registered.
 */
package com.meltevel.call.rtc2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.constant.MessageType;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.rtc2.message.CallInviteMessage;

import callback.CallStatusListener;
import callback.MessageListener;
import rtc.RTCManagerCallback;

import parser.CallMessageParser;
import parser.DlyMessageParser;
import parser.TextMessageParser;

import executor.TaskRunner;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageConfig;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A process-wide singleton that also serves as the room events listener for the room it joins;
 * only publish and leave events drive call state.
 */
public class RtcCallManager extends IRCRTCRoomEventsListener {

    private static final String TAG = "com.meltevel.call.rtc2.c";

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static RtcCallManager instance;
    private Context context;
    /**
     * Both tickers and delayed hang-up messages run on this Handler's Looper, so it decides which
     * thread they run on.
     */
    private Handler handler;
    private CallStatusListener callListener;
    private RTCManagerCallback uiCallback;//UI层的事件
    private long callDuration;//后台记报通话时间，当达到185S的时候，自动关闭
    /**
     * Ring-timeout ticks counted by CallTimeoutTask; releaseResources sets it back to 0.
     */
    private long ringTime;
    /**
     * Non-null while the duration ticker is scheduled; releaseResources cancels it and clears it
     * so the next connected call starts a fresh task.
     */
    private CallDurationTask durationTask;
    /**
     * Non-null while ringing; acceptCall and releaseResources cancel and clear it, and
     * startTimeoutCheck creates it again.
     */
    private CallTimeoutTask timeoutTask;
    /**
     * Null until init runs; after that it is STANDBY when idle, INCOMING while ringing and
     * CONNECTED after acceptCall.
     */
    private CallCommon.Status status;
    private RCRTCRoom room;
    private RCRTCLocalUser localUser;
    /**
     * Invite data for the current call, or null when there is no call; remoteUserId comes from the
     * message sender and localUserId is filled in after joining the room.
     */
    private RTCCallInfo callInfo;
    /**
     * Extra text that came with the invite; it is handed to the listener with the incoming-call
     * notice.
     */
    private String extra;
    /**
     * When true, publish events from anyone other than the caller are ignored.
     */
    private boolean singleUserMode;
    private MessageListener messageListener;
    private FrameLayout videoContainer;
    private CallCommon.MediaType mediaType;
    /**
     * Set by the newest unexpired offline invite and held until the offline batch ends or a later
     * hang-up or timeout from the same sender cancels it.
     */
    private boolean hasPendingCall;
    /**
     * Sent time of the held offline invite; offline HangUp or TimeOut messages older than this do
     * not cancel it.
     */
    private long pendingCallTime;
    /**
     * When true, received messages are dropped before the message listener or any call handling
     * sees them.
     */
    private boolean receiveDisabled = false;

    private boolean initialized = false;

    /**
     * Private so that getInstance is the only way to get the shared instance.
     */
    private RtcCallManager() {}

    private class CallDurationTask implements Runnable {

        @Override
        public void run() {
            // The first tick runs at once because the task is posted with zero delay, so tick N
            // comes about N-1 seconds after connecting.
            callDuration++;
            notifyCallDuration(callDuration);
            // The limit 60 * 3 + 5 is 185 ticks, reached about 184 s in; the call is then released
            // and reported to the UI with isTimeout true.
            if (callDuration >= 60 * 3 + 5) {
                releaseResources();
                notifyCallEnded(true);
            } else {
                // The task reposts itself every second; removeCallbacks in releaseResources is the
                // only thing that stops the loop.
                getHandler().postDelayed(this, 1000);
            }
        }
    }

    private class CallTimeoutTask implements Runnable {

        @Override
        public void run() {
            // The first tick also fires at once, so the 35th tick, which ends the ringing, comes
            // about 34 s after the timer starts.
            ringTime++;
            if (ringTime >= 35) {
                //  响铃结束，挂断
                RTCCallInfo tmp = callInfo != null ? convertByJson(callInfo, RTCCallInfo.class) : null;
                // The copy taken just before this is needed because releaseResources clears
                // callInfo, and the listener should still receive the call data in onCallEnded.
                releaseResources();
                notifyCallEnded(true);
                if (callListener != null) {
                    callListener.onCallEnded(tmp);
                }
            } else {
                getHandler().postDelayed(this, 1000);
            }
        }
    }

    /**
     * Each notify helper does nothing when no UI callback is set and otherwise runs the callback
     * through TaskRunner rather than on the calling thread.
     */
    private void notifyCallReady() {
        if (uiCallback == null) {
            return;
        }
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                uiCallback.onCallConnected();
            }
        });
    }

    /**
     * isTimeout is true for the tickers' limits and for a received TimeOut status, and false for
     * hang-ups and for a remote user leaving.
     */
    private void notifyCallEnded(final boolean isTimeout) {
        if (uiCallback == null) {
            return;
        }
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                uiCallback.onCallEnded(isTimeout);
            }
        });
    }

    private void notifyCallDuration(final long duration) {
        if (uiCallback == null) {
            return;
        }
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                uiCallback.onCallDurationChanged(duration);
            }
        });
    }

    /**
     * Used on every failure path after releaseResources, so the UI is told about the error once
     * state is already back to STANDBY.
     */
    private void notifyError(final RTCErrorCode errCode, final String errMsg) {
        if (uiCallback == null) {
            return;
        }
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                uiCallback.onCallError(errCode, errMsg);
            }
        });
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // The tickers are cancelled first so that no tick can run against the reset fields below.
        DebugLog.log(TAG, "退出，准备释放资源");
        if (durationTask != null) {
            getHandler().removeCallbacks(durationTask);
            durationTask = null;
        }

        if (timeoutTask != null) {
            getHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        // The room is left only after a successful join, which is when both callInfo and room are
        // set; in any other state this method only resets fields.
        if (callInfo != null && room != null) {
            // The listener is unregistered before leaving so that this manager no longer receives
            // the room's events.
            room.unregisterRoomListener();
            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    DebugLog.log(TAG, "退出房间成功");
                }

                @Override
                public void onFailed(RTCErrorCode errCode) {
                    String errMsg = "退出房间失败, RTCErrorCode：" + errCode;
                    DebugLog.log(TAG, errMsg);
                    // A failed leave resets state again and reports the error to the UI.
                    releaseResources();
                    notifyError(errCode, errMsg);
                }
            });
        }
        // lastMessageType, singleUserMode, hasPendingCall and the listeners are not reset here.
        status = CallCommon.Status.STANDBY;
        callInfo = null;
        extra = "";
        room = null;
        callDuration = 0;
        ringTime = 0;
        mediaType = null;
    }

    /**
     * Subscribes whenever a remote user publishes during a call; in single-user mode, publishes
     * from anyone but the caller are ignored.
     */
    @Override
    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        if (callInfo == null) {
            return;
        }
        if (remoteUser == null) {
            return;
        }
        if (singleUserMode) {
            // 量方通话
            if (!remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
                //  是外部用户
                return;
            }
        }
        // Every stream the user currently has is subscribed, not just the streams passed in this
        // event.
        subscribeRemoteStreams(remoteUser);
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {

    }

    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {

    }

    /**
     * The call ends with isTimeout false only when the caller goes offline; other users going
     * offline are ignored, and onUserLeft uses this same path.
     */
    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        if (callInfo == null) {
            return;
        }

        if (remoteUser != null && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
            releaseResources();
            notifyCallEnded(false);
        }
    }

    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        onUserOffline(remoteUser);
    }

    //===================MessageHandler========================
    private MessageType lastMessageType;


    /**
     * Message flow: a gate check, then a parser chosen by message type, then a branch on whether
     * the message was stored offline, ending with the type recorded for replies.
     */
    private OnReceiveMessageWrapperListener receiveMessageListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(final Message message, ReceivedProfile profile) {
            if (isReceiveDisabled()) {
                DebugLog.log(TAG, "ReceiveMessageDisable为true, 将不处理消息");
                return;
            }
            DebugLog.log(TAG, "onReceived unReadCount: " + profile.getLeft());
            DebugLog.log(TAG, "onReceived " + message.getObjectName() + " sentTime: " + message.getSentTime());
            if (messageListener != null) {
                // The listener sees every message, call-related or not, along with the count of
                // messages still to come.
                messageListener.onMessageReceived(message, profile.getLeft());
            }
            // Non-call messages still check whether the offline batch has drained, so a held
            // invite is announced even when the batch ends with an unrelated message.
            MessageType messageType = getMessageType(message);
            if (messageType == null) {
                announcePendingCallIfDrained(profile);
                return;
            }
            CallMessageParser msg = null;
            if (messageType == MessageType.DLYMessage) {
                msg = new DlyMessageParser(message);
            } else if (messageType == MessageType.TextMessage) {
                msg = new TextMessageParser(message);
            }

            // Messages whose content gives no call status are skipped in the same way.
            if (msg.getStatus() == null) {
                announcePendingCallIfDrained(profile);
                return;
            }
            long sentTime = message.getSentTime();
            boolean offline = profile.isOffline();
            DebugLog.log(TAG, "当前消息为" + (offline ? "离线" : "在线") + "消息");

            // Offline messages are replayed in order and only update the held invite; nothing is
            // announced until the batch ends.
            if (offline) {
                if (status != CallCommon.Status.STANDBY) {
                    DebugLog.log(TAG, "当前通话状态不在闲置中，不处理该消息");
                    return;
                }

                switch (msg.getStatus()) {
                    case Call:
                        // An invite older than 35 s is dropped, and each newer valid invite
                        // overwrites the one held before it.
                        if (!isWithinCallTimeout(sentTime)) {
                            // 忽略超时的
                            return;
                        }
                        hasPendingCall = true;
                        pendingCallTime = message.getSentTime();
                        callInfo = msg.getCallInfo();
                        callInfo.setRemoteUserId(message.getSenderUserId());
                        extra = msg.getExtra();
                        break;
                    case HangUp:
                    case TimeOut:
                        // Only a hang-up sent after the held invite cancels it; for example, an
                        // invite at t=100 is kept if the hang-up was sent at t=90.
                        if (callInfo == null || callInfo.getRemoteUserId().equals(message.getSenderUserId())) {
                            if (hasPendingCall && sentTime > pendingCallTime) {
                                // 重置
                                hasPendingCall = false;
                                callInfo = null;
                                extra = "";
                            }
                        }
                        break;
                    default:
                        break;
                }


                // Runs after every offline call message, so the announcement happens on whichever
                // message has no others left after it.
                announcePendingCallIfDrained(profile);

            } else {

                switch (msg.getStatus()) {
                    case Call:
                        DebugLog.log(TAG, "当前通话状态码：" + status);
                        // A non-idle status with no call data is stale, so it is set back to
                        // STANDBY rather than treating the new call as busy.
                        if (status != CallCommon.Status.STANDBY && callInfo == null) {
                            status = CallCommon.Status.STANDBY;
                        }
                        // While ringing or connected, a Busy reply goes back in the invite's
                        // message format and the listener learns whether the current call is
                        // connected.
                        if (getStatus() != CallCommon.Status.STANDBY) {
                            // 发送忙线
                            final RTCCallInfo tmpCallInfo = msg.getCallInfo();
                            tmpCallInfo.setRemoteUserId(message.getSenderUserId());
                            sendMessage(message.getSenderUserId(), messageType, SendHandleMessageStatus.Busy, null);
                            if (callListener != null) {
                                callListener.onBusyCall(tmpCallInfo, msg.getExtra(), status == CallCommon.Status.CONNECTED);
                            }
                            return;
                        }
                        // The new invite becomes the current call, the state moves to INCOMING and
                        // the 35-tick ring timer starts.
                        callInfo = msg.getCallInfo();
                        callInfo.setRemoteUserId(message.getSenderUserId());
                        extra = msg.getExtra();

                        status = CallCommon.Status.INCOMING;
                        DebugLog.log(TAG, "CallInfo：" + callInfo.toString());
                        DebugLog.log(TAG, "是否已经设置接听回调事件：" + (callListener != null));
                        if (callListener != null) {
                            callListener.onIncomingCall(callInfo, msg.getExtra());
                        }
                        startTimeoutCheck();
                        break;
                    case TimeOut:
                    case HangUp:
                        // The end is honoured when there is no current call or when the sender is
                        // the current remote user; messages from anyone else are ignored.
                        if (callInfo == null || callInfo.getRemoteUserId().equals(message.getSenderUserId())) {

                            final RTCCallInfo tmp = convertByJson(callInfo, RTCCallInfo.class);
                            releaseResources();
                            // Only a TimeOut status reports isTimeout true; a HangUp reports
                            // false.
                            notifyCallEnded(msg.getStatus() == ReceiveHandleMessageStatus.TimeOut);
                            if (callListener != null) {
                                callListener.onCallEnded(tmp);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Replies reuse the format of the last processed message, including offline ones,
            // through sendStatusWithExtra and hangUpAfter.
            lastMessageType = messageType;
        }
    };

    /**
     * A held invite is raised only for the last offline message (getLeft() == 0) and only while
     * idle; the state moves to INCOMING before the null check, and releaseResources then sets it
     * back to STANDBY.
     */
    private void announcePendingCallIfDrained(ReceivedProfile profile) {
        if (profile.isOffline() && profile.getLeft() == 0 && hasPendingCall && status == CallCommon.Status.STANDBY) {
            //  当收到只剩最后一条未离线消息时 && 存在最后一条有效的呼叫消息，则通知来电并开始超时判定。
            hasPendingCall = false;
            status = CallCommon.Status.INCOMING;
            DebugLog.log(TAG, "是否已经设置接听回调事件：" + (callListener != null));
            if (callInfo == null) {
                releaseResources();
                notifyError(RTCErrorCode.UnknownError, "CallInfo 没有数据");
                return;
            }
            if (callListener != null) {
                callListener.onIncomingCall(callInfo, extra);
            }
            startTimeoutCheck();
        }
    }

    /**
     * Makes a deep copy by a Gson round trip through JSON; any exception is printed and null is
     * returned.
     */
    private static <T> T convertByJson(T src, Type destType){
        try {
            Gson gson = new Gson();    //通过GsonBuilder().serializeNulls();这个方法，可以将null值也转换成json
            String json = gson.toJson(src);
            return gson.fromJson(json, destType);
        }catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //==============================Public============================

    public static RtcCallManager getInstance() {
        // Lazily creates the one shared manager under a class lock.
        if (instance == null) {
            synchronized (RtcCallManager.class) {
                if (instance == null) {
                    instance = new RtcCallManager();
                }
            }
        }

        return instance;
    }

    /**
     * Handler() binds to the calling thread's Looper, so the first call must come from a thread
     * that has one. init replaces the handler with a new one.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }

        return handler;
    }

    /**
     * 判定消息是否为通话消息：文本消息需 status 为 0，呼叫邀请消息直接判定为是
     */
    public static boolean isSuccessfulCallMessage(String messageName, String messageContent) {
        // Example: a text message with content {"status":0} gives true, {"status":1} or unparsable
        // JSON gives false, and any content under the invite message's tag gives true.
        if (TextUtils.isEmpty(messageName) || TextUtils.isEmpty(messageContent)) {
            return false;
        }

        // Names are compared with the object names registered in each content class's MessageTag
        // annotation.
        String objName = TextMessage.class.getAnnotation(MessageTag.class).value();
        if (messageName.equals(objName)) {
            try {
            JSONObject json = JSON.parseObject(messageContent);
                if (json != null && json.containsKey("status") && json.getIntValue("status") == 0) {
                    return true;
                }
            } catch (JSONException e) {

            }
            return false;
        }

        objName = CallInviteMessage.class.getAnnotation(MessageTag.class).value();
        if (messageName.equals(objName)) {
            return true;
        }

        return false;
    }

    public static boolean isWithinCallTimeout(long timestamp) {
        long currentTimeStamp = System.currentTimeMillis();
        // Integer division truncates toward zero: a message sent 34 999 ms ago gives 34, which
        // passes, and one sent 35 000 ms ago gives 35, which fails.
        return (currentTimeStamp - timestamp) / 1000 < 35;
    }

    /**
     * 开始超时判定
     */
    private void startTimeoutCheck() {
        // The task object is reused if one exists, and posting with zero delay makes its first
        // tick run at once.
        if (timeoutTask == null) {
            timeoutTask = new CallTimeoutTask();
        }
        getHandler().postDelayed(timeoutTask, 0);
    }

    /**
     * Runs through TaskRunner because it creates and attaches views; the caller's video streams
     * get a full-size view only on video calls, and then all of the user's streams are subscribed.
     */
    private void subscribeRemoteStreams(final RCRTCRemoteUser remoteUser) {
        TaskRunner.post(new Runnable() {
            @Override
            public void run() {
                for (RCRTCInputStream stream : remoteUser.getStreams()) {
                    if (mediaType == CallCommon.MediaType.VIDEO && stream.getMediaType() == RCRTCMediaType.VIDEO && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
                        RCRTCVideoView view = new RCRTCVideoView(context);
                        if (videoContainer != null) {
                            // The container holds one remote view: an existing first child is
                            // removed before the new view is added.
                            if (videoContainer.getChildCount() > 0) {
                                videoContainer.removeViewAt(0);
                            }
                            videoContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        }
                        RCRTCVideoInputStream videoStream = (RCRTCVideoInputStream) stream;
                        videoStream.setVideoView(view);
                        videoStream.setStreamType(RCRTCStreamType.NORMAL);
                    }
                }
                // Audio and any other streams are subscribed too, and a subscribe failure ends the
                // call and reports the error.
                localUser.subscribeStreams(remoteUser.getStreams(), new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        DebugLog.log(TAG, "订阅资源成功");
                    }

                    @Override
                    public void onFailed(RTCErrorCode errCode) {
                        String errMsg = "订阅资源失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RemoteUserId：" + remoteUser.getUserId() + ", RTCErrorCode：" + errCode;
                        DebugLog.log(TAG, errMsg);
                        releaseResources();
                        notifyError(errCode, errMsg);
                    }
                });
            }
        });
    }

    /**
     * Returns the live object, not a copy, so changes to it affect the current call.
     */
    public RTCCallInfo getCallInfo() {
        return callInfo;
    }

    public void answer(Context context, CallCommon.MediaType mediaType) {
        // Always answers in single-user mode, so only the caller's streams are subscribed.
        acceptCall(context, mediaType, true);
    }

    /**
     * 接听
     */
    public void acceptCall(Context context, CallCommon.MediaType mediaType, boolean isSingleUser) {
        // The ring timer is stopped before the state check, so it is cancelled even when accepting
        // fails.
        if (timeoutTask != null) {
            getHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        // Accepting needs a ringing call; otherwise the state is reset and the UI gets "call
        // already ended".
        if (status == CallCommon.Status.INCOMING && callInfo != null) {
            this.singleUserMode = isSingleUser;
            this.context = context;
            status = CallCommon.Status.CONNECTED;
            this.mediaType = mediaType;

            // The engine and video settings are set up before joining, since joining goes through
            // the same engine instance.
            RtcCallManager.getInstance().initRtcEngine(context);
            RtcCallManager.getInstance().initVideoConfig(context);
            RtcCallManager.getInstance().prepareCallMedia(context);
            // The answer is signalled before the room is joined, with the reply type chosen from
            // mediaType.
            sendStatus(mediaType == CallCommon.MediaType.AUDIO ? SendHandleMessageStatus.AnswerOfAudio : SendHandleMessageStatus.AnswerOfVideo);
            RCRTCEngine.getInstance().joinRoom(callInfo.getRoomId(), new IRCRTCResultDataCallback<RCRTCRoom>() {
                @Override
                public void onSuccess(RCRTCRoom rcrtcRoom) {
                    // callInfo can be cleared by a hang-up or timeout message that arrives while
                    // the join is still in progress.
                    if (callInfo == null) {
                        releaseResources();
                        notifyError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到对方通话的数据");
                        return;
                    }
                    if (rcrtcRoom == null) {
                        DebugLog.log(TAG, "加入房间成功，但获取不到房间数据");
                        releaseResources();
                        notifyError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到房间数据");
                        return;
                    }
                    DebugLog.log(TAG, "加入房间成功，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", LocalUserId: " + rcrtcRoom.getLocalUser().getUserId());
                    RtcCallManager.this.room = rcrtcRoom;
                    localUser = room.getLocalUser();

                    callInfo.setLocalUserId(localUser.getUserId());
                    // 关闭摄像头
                    RCRTCCameraOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
                    // The camera is stopped and the microphone unmuted right after joining,
                    // whatever the media type.
                    videoStream.stopCamera();
                    //开启麦克风
                    RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);

                    // Events are registered only once room and localUser are set, since handlers
                    // use both.
                    room.registerRoomListener(RtcCallManager.this);

                    // Covers a caller who is already in the room when this side joins; later
                    // publishes arrive through onRemoteUserPublishResource.
                    RCRTCRemoteUser remoteUser = room.getRemoteUser(callInfo.getRemoteUserId());
                    if (remoteUser != null) {
                        subscribeRemoteStreams(remoteUser);
                    }
                    localUser.publishDefaultStreams(new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            DebugLog.log(TAG, "发布资源成功");
                        }

                        @Override
                        public void onFailed(RTCErrorCode errCode) {
                            String errMsg = "发布资源失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RTCErrorCode：" + errCode;
                            DebugLog.log(TAG, errMsg);
                            releaseResources();
                            notifyError(errCode, errMsg);
                        }
                    });

                    // The UI is told the call is connected and the duration ticker starts without
                    // waiting for the publish result.
                    notifyCallReady();

                    if ( durationTask == null) {
                        durationTask = new CallDurationTask();
                    }
                    getHandler().postDelayed(durationTask, 0);
                }

                @Override
                public void onFailed(RTCErrorCode errCode) {
                    String errMsg = "加入房间失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RTCErrorCode：" + errCode;
                    DebugLog.log(TAG, errMsg);
                    // On a repeated-join error the engine leaves the room as well, since
                    // releaseResources does not leave when room is null.
                    leaveRoomIfRepeated(errCode);
                    releaseResources();
                    notifyError(errCode, errMsg);
                }
            });
        } else {
            DebugLog.log(TAG, "点击接听不是呼叫状态或CallInfo为空，status: "+ status +", callInfo data: " + (callInfo != null ? callInfo.toString() : ""));
            releaseResources();
            notifyError(RTCErrorCode.UnknownError, "通话已结束");
        }
    }

    public CallCommon.Status getStatus() {
        return status;
    }

    /**
     * 挂断
     */
    public void hangUp() {
        hangUpAfter(0);
    }

    /**
     * With a delay, the remote id is read now because endCall clears callInfo, and the call ends
     * locally at once while the hang-up message goes out later.
     */
    public void hangUpAfter(long delayMillis) {
        if (delayMillis != 0) {
            final String remoteUserId = callInfo.getRemoteUserId();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage(remoteUserId, lastMessageType, SendHandleMessageStatus.HangUp,  null);
                }
            }, delayMillis);
        } else {
            // A zero delay sends the hang-up right away, before state is reset.
            sendStatus(SendHandleMessageStatus.HangUp);
        }
        endCall();
    }

    private void endCall() {
        releaseResources();
        notifyCallEnded(false);
    }

    /**
     * Failures in the leave callback and any exception thrown by the call are not reported to the
     * UI.
     */
    private void leaveRoomIfRepeated(RTCErrorCode errCode) {
        if (errCode == RTCErrorCode.RongRTCCodeJoinRepeatedRoom) {
            try {
                RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(RTCErrorCode errorCode) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only once because of the flag; it creates the Handler on the calling thread's Looper
     * and registers the IM receive listener.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        handler = new Handler();
        status = CallCommon.Status.STANDBY;
        callInfo = null;
        extra = "";
        RongIMClient.addOnReceiveMessageListener(receiveMessageListener);
    }

    public void initRtcEngine(Context context) {
        // Hardware encoding and decoding are turned on before the engine is initialized.
        RCRTCConfig config = RCRTCConfig.Builder.create().enableHardwareDecoder(true).enableHardwareEncoder(true).build();
        RCRTCEngine.getInstance().init(context, config);
    }

    public void initVideoConfig(Context context) {
        // Sets 480x640 resolution, 15 fps and a 200–900 bitrate range, and applies it only if the
        // engine already has a default video stream.
        RCRTCVideoStreamConfig videoConfig = RCRTCVideoStreamConfig.Builder.create().setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640).setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15).setMinRate(200).setMaxRate(900).build();
        RCRTCCameraOutputStream stream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (stream != null) {
            stream.setVideoConfig(videoConfig);
        }
    }

    public void prepareCallMedia(Context context) {

    }

    /**
     * Sends InviteConfirm to the current caller; like every sendStatus call it does nothing when
     * there is no current call.
     */
    public void confirmInvite() {
        sendStatus(SendHandleMessageStatus.InviteConfirm);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isReceiveDisabled() {
        return receiveDisabled;
    }

    /**
     * Clears the UI and message listeners, but the call listener and the IM receive listener stay
     * in place.
     */
    public void release() {
        uiCallback = null;
        messageListener = null;
        releaseResources();
    }

    /**
     * The Reject message is sent while callInfo still holds the caller's id, and endCall then
     * clears it.
     */
    public void reject() {
        sendStatus(SendHandleMessageStatus.Reject);
        endCall();
    }

    public void sendStatus(SendHandleMessageStatus status) {
        sendStatusWithExtra(status, null);
    }

    /**
     * The target is the current remote user and the format follows lastMessageType; with no
     * current call nothing is sent.
     */
    public void sendStatusWithExtra(SendHandleMessageStatus status, String extraInfo) {
        if (callInfo == null) {
            return;
        }
        sendMessage(callInfo.getRemoteUserId(), lastMessageType, status, extraInfo);
    }

    /**
     * Nothing is sent for a null or unknown message type, or when the parser builds no content for
     * this status.
     */
    public void sendMessage(String targetID, MessageType messageType, SendHandleMessageStatus status, String extraInfo) {
        CallMessageParser msg = null;
        if (messageType == MessageType.DLYMessage) {
            msg = new DlyMessageParser();
        } else if (messageType == MessageType.TextMessage) {
            msg = new TextMessageParser();
        }
        if (msg == null) {
            return;
        }

        MessageContent content = msg.buildContent(status, extraInfo);
        if (content == null) {
            return;
        }
        Message message = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, content);
        // Notifications stay enabled for these private-conversation messages, and the send result
        // is only logged.
        MessageConfig config = new MessageConfig.Builder()
                .setDisableNotification(false)
                .build();
        message.setMessageConfig(config);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                DebugLog.log(TAG, "消息已存储，待发送");
            }

            @Override
            public void onSuccess(Message message) {
                DebugLog.log(TAG, "发送消息成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                DebugLog.log(TAG, "发送消息失败, RTCErrorCode：" + errorCode);
            }
        });
    }

    public void setUiCallback(RTCManagerCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    public void setCallListener(CallStatusListener callListener) {
        this.callListener = callListener;
    }

    public void setVideoContainer(FrameLayout videoContainer) {
        this.videoContainer = videoContainer;
    }

    /**
     * 根据消息内容判定消息类型
     */
    private MessageType getMessageType(Message message) {
        // TextMessage content is checked first; any other message counts as a call message only if
        // its object name contains "DLY:", and everything else returns null.
        if (message.getContent() instanceof TextMessage) {
            return MessageType.TextMessage;
        } else if (message.getObjectName().indexOf("DLY:") != -1) {
            return MessageType.DLYMessage;
        } else {
            return null;
        }
    }

// Rtc UnusedEvent

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {

    }

    @Override
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {

    }

    @Override
    public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {

    }

    @Override
    public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {

    }

    @Override
    public void onVideoTrackAdd(String userId, String tag) {

    }

    @Override
    public void onLeaveRoom(int reason) {

    }

// RongIM

    @Override
    public void onReceiveMessage(Message message) {

    }
}
