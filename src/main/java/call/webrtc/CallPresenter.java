/*
 * Runs one video-intercom call: it fetches call details over HTTP, opens a signalling WebSocket,
 * and sets up a WebRTC peer connection whose remote video goes through a swappable sink. The
 * public startCall leads to the private startCall(WebRTCInfo), which must finish before any socket
 * message can flow. The socket's onOpen sends __connectto; an incoming _create triggers
 * startSession, which sends __call; the peer's _offer is answered through onLocalDescription. When
 * media connects, an HTTP ACCEPT is sent and a one-second timer starts, which hangs up after three
 * minutes. hangUp, a remote hangup or onDestroy all end in releaseResources, which tears down
 * state shared across these callbacks.
 */
package call.webrtc;

import android.annotation.SuppressLint;
import android.util.Log;

import app.websocket.LoggingWebSocketClient;
import app.websocket.PeerConnectionClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCInfo;
import com.eltenor.tenement.platform.call.rh.em.WebRTCOperateType;
import com.eltenor.tenement.platform.call.rh.webrtc.AppRTCAudioManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.LogUtils;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import rxhttp.wrapper.exception.ParseException;

import door.DoorApi;
import app.user.UserManager;
import app.webrtc.WebRtcRequests;
import contract.CallController;
import contract.CallView;
import org.java_websocket.handshake.ServerHandshake;
import net.quavotia.NetErrorHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import app.call.CallRhService;

/**
 * Serves two roles: the view calls it through CallController, and PeerConnectionClient reports
 * WebRTC progress back through PeerEvents. Most peer callbacks arrive off the UI thread, so any
 * handler that touches shared state first hops to the UI thread.
 */
public class CallPresenter implements CallController, PeerConnectionClient.PeerEvents {
    private static final String TAG = "f";
    private CallRhService mainService;
    private LoggingWebSocketClient webSocket;
    private WebRTCInfo webRtcInfo;
    /**
     * Own signalling id, taken from the service's session id; it is also the last path segment of
     * wsUrl, and incoming messages whose "to" differs are dropped.
     */
    private String localId;
    /**
     * Id of the remote device from WebRTCInfo, used as "to" on every outgoing signalling message.
     */
    private String peerId;
    private String wsUrl;
    /**
     * Set when an offer or __call goes out, and read in onConnected only to log how long
     * connecting took.
     */
    private long callStartTime;
    private CallTimer timer;
    /**
     * Seconds counted by CallTimer, one per tick; formatDuration turns it into the status text.
     */
    private long elapsedSeconds = 0;
    /**
     * Fresh random id per call, made in startCall(WebRTCInfo); incoming messages carrying any
     * other sessionId are ignored, so stale traffic from earlier calls is filtered out.
     */
    private String sessionId;
    /**
     * Raw JSON string from the _create message; buildIceServers parses it, and the offer and
     * __call messages echo it back unchanged.
     */
    private String iceServersJson;
    /**
     * Holds the initiator flag, ICE servers and any buffered offer and candidates that
     * startSession reads; it is nulled on release.
     */
    private PeerConnectionClient.SignalingParameters sessionInfo;//会话信息
    private EglBase eglBase;//egl管理
    private VideoSinkProxy videoSink;//视频承载
    private PeerConnectionClient peerClient;
    private PeerConnectionClient.PeerConnectionParameters peerConfig;

    //音频
    private AppRTCAudioManager audioManager;

    //标记
    private boolean sessionStarted;
    /**
     * Only when this is true does releaseResources call stop() on the audio manager.
     */
    private boolean audioManagerStarted;

    /**
     * The visitId passed to startCall, sent with each HTTP operate command (ACCEPT, HANGUP).
     */
    private String targetId;

    private boolean muted;
    /**
     * Starts true, so initPeerConnection routes audio to the loudspeaker unless the user toggles
     * it before then.
     */
    private boolean speakerOn = true;

    private CallView callView;

    public CallPresenter(CallView callView) {
        this.callView = callView;
        // The call service is looked up by route path; its session id becomes localId right away,
        // so it must be available when the presenter is built.
        mainService = (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain").navigation();
        localId = mainService.getSessionId();
        // the signalling host; the system property "tenement.intercomUrl" points a run or a test at its own
        wsUrl = System.getProperty("tenement.intercomUrl", "ws://web-intercom.example/wswebclient/") + localId;
    }

    @Override
    @SuppressLint("CheckResult")
    public void startCall(String conferenceId, String phoneNumber, String visitId) {
        if (callView == null) {
            return;
        }
        // Stored before the request so that later ACCEPT and HANGUP commands can name the visit.
        targetId = visitId;
        callView.setCallStatus("正在获取通话信息");
        callView.showLoading();
        // Binding to the view's lifecycle owner disposes the request if the screen goes away;
        // success goes to the private startCall overload, failure to onCallError.
        WebRtcRequests.getWebRtcInfo(callView.getLifecycleOwner(), conferenceId)
                .to(RxLife.to(callView.getLifecycleOwner()))
                .subscribe(this::startCall, this::onCallError);
    }

    @Override
    public void onRemoteEvent(int localVisit, String type) {
        //挂断
        if (StringUtils.equals(type, WebRTCOperateType.HANGUP.getValue())) {
            // The remote hangup may be reported off the main thread, and endCall touches the view
            // and the peer objects, so it is run on the UI thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endCall();
                }
            });
        }
    }

    @Override
    public void toggleMute() {
        if (callView == null) {
            return;
        }
        // Muting has no effect until initPeerConnection has built the client; before that the
        // toggle is ignored and the mute state stays unchanged.
        if (peerClient == null) {
            return;
        }
        muted = !muted;
        // muted is the inverse of the audio track state: after the first toggle muted is true and
        // audio is disabled.
        peerClient.setAudioEnabled(!muted);
        callView.setMuteState(muted);
    }

    @Override
    public void openDoor(String operateCode) {
        if (callView == null) {
            return;
        }
        // The door command carries the signed-in user's mobile number together with the operate
        // code; the result is reported through onRequestSuccess or onRequestError.
        String mobile = UserManager.getInstance().getUser().getMobile();
        DoorApi.openDoor(callView.getLifecycleOwner(), operateCode, mobile)
                .to(RxLife.to(callView.getLifecycleOwner()))
                .subscribe(this::onRequestSuccess, this::onRequestError);
    }

    @Override
    public void toggleSpeaker() {
        if (callView == null) {
            return;
        }
        speakerOn = !speakerOn;
        // setSpeakerphone does nothing until audioManager exists, but the flag is kept and applied
        // by initPeerConnection.
        setSpeakerphone(speakerOn);
    }

    @Override
    public void hangUp() {
        // Hangup is announced in two ways: as an HTTP operate command and as an event on the peer
        // connection's channel. Both go out before endCall releases the peer client.
        callView.setCallStatus("通话已结束");
        WebRTCOperateType type = WebRTCOperateType.HANGUP;
        sendOperate(type);
        if (peerClient != null) {
            peerClient.sendEvent(type.getValue());
        }
        endCall();
    }

    /**
     * Releases resources first and only then drops the view, so release steps that still check
     * callView can run.
     */
    @Override
    public void onDestroy() {
        // 释放所有资源
        releaseResources();
        callView = null;
    }

    /**
     * The local SDP is created by the peer client, which calls this back; it is turned into a
     * signalling message for peerId.
     */
    @Override
    public void onLocalDescription(SessionDescription sdp) {
        LogUtils.w(TAG, "peer event local description...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guards against a description arriving after releaseResources has cleared
                // sessionInfo and peerClient.
                if (sessionInfo == null || peerClient == null) {
                    return;
                }
                JSONObject eventRoot = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                JSONObject data = new JSONObject();
                data.put("sessionId", sessionId);
                data.put("sessionType", "app");
                data.put("messageId", messageId);
                data.put("from", localId);
                data.put("to", peerId);
                data.put("sdp", sdp.description);
                // startCall builds sessionInfo with initiator false, so this presenter normally
                // answers the device's offer; the offer branch adds the stream parameters and the
                // ICE server list that the __call message also carries.
                if (sessionInfo.initiator) {
                    callStartTime = System.currentTimeMillis();
                    eventRoot.put("eventName", "__offer");
                    data.put("user", "admin");
                    data.put("pwd", "YOUR_DEVICE_PASSWORD");
                    data.put("mode", "live");
                    data.put("source", "MainStream");
                    data.put("type", "offer");
                    data.put("iceservers", iceServersJson);
                } else {
                    eventRoot.put("eventName", "__answer");
                    data.put("user", "admin");
                    data.put("type", "answer");
                }
                eventRoot.put("data", data);
                // Outgoing event names use a double underscore (__offer, __answer), while names
                // handled from the server use a single one (_offer, _answer).
                sendSocketMessage(eventRoot.toJSONString());
                // Applies the bitrate cap only when one is configured; a value of zero or less
                // leaves the rate unlimited.
                if (peerConfig.videoMaxBitrate > 0) {
                    peerClient.setVideoMaxBitrate(peerConfig.videoMaxBitrate);
                }
            }
        });
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        LogUtils.w(TAG, "peer event ice candidates...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject eventRoot = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                eventRoot.put("eventName", "__ice_candidate");
                JSONObject data = new JSONObject();
                data.put("sessionId", sessionId);
                data.put("sessionType", "app");
                data.put("messageId", messageId);
                data.put("from", localId);
                data.put("to", peerId);
                // Each local candidate is sent with its m-line index as "label" and its mid as
                // "id"; the receiving side of this class ignores those and fixes them when
                // parsing.
                data.put("label", candidate.sdpMLineIndex);
                data.put("id", candidate.sdpMid);
                data.put("candidate", candidate.sdp);
                eventRoot.put("data", data);
                sendSocketMessage(eventRoot.toJSONString());
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        LogUtils.w(TAG, "peer event ice candidates removed...");
    }

    @Override
    public void onIceConnected() {
        LogUtils.w(TAG, "peer event ice connected...");
    }

    @Override
    public void onConnected() {
        LogUtils.w(TAG, "peer event connected...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final long delta = System.currentTimeMillis() - callStartTime;
                LogUtils.i(TAG, "Call connected, delay: " + delta);
                if (peerClient == null) {
                    return;
                }
                // Video is switched on only once media is connected.
                peerClient.setVideoEnabled(true, 1000);
                // Reports acceptance over HTTP, using the sessionId and targetId of this call.
                sendOperate(WebRTCOperateType.ACCEPT);
                // The timer object is reused if it already exists; post (not postDelayed) runs the
                // first tick at once, so the display shows one second immediately.
                if (timer == null) {
                    timer = new CallTimer();
                }
                ThreadUtils.getMainHandler().post(timer);
            }
        });
    }

    @Override
    public void onIceDisconnected() {
        LogUtils.w(TAG, "peer event ice disconnected...");
    }

    /**
     * Only tells the server that the peer dropped; the local call and its resources stay up until
     * a hangup or onDestroy.
     */
    @Override
    public void onPeerDisconnected() {
        sendDisconnectEvent();
    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onStatus(int status, String text) {

    }

    @Override
    public void onStats(StatsReport[] reports) {

    }

    @Override
    public void onFrame(ByteBuffer buffer, int width, int height) {

    }

    @Override
    public void onData(int index, byte[] data) {

    }

    private void onCallError(Throwable throwable) throws Throwable {
        if (callView == null) {
            return;
        }
        // Shows both a short description and the detailed message derived from the failure.
        callView.showInitError(NetErrorHelper.getErrorDescription(throwable),
                NetErrorHelper.getErrorMessage(throwable));
    }

    private void startCall(WebRTCInfo webRtcInfo) throws Throwable {
        if (callView == null) {
            return;
        }
        // A fresh sessionId is made for each call so that signalling left over from a previous
        // call fails the sessionId filter in onMessage.
        this.webRtcInfo = webRtcInfo;
        sessionId = UUID.randomUUID().toString();
        peerId = webRtcInfo.getPeerId();

        // The EGL context is created before the view is told about it, because the view's renderer
        // and the peer client both need the same context.
        eglBase = EglBase.create();

        sessionInfo = new PeerConnectionClient.SignalingParameters(new ArrayList<>(),
                false,
                peerId, null,
                new ArrayList<>());
        // The proxy is handed to the view now and to the peer connection in startSession; frames
        // are dropped until the view sets a target.
        videoSink = new VideoSinkProxy();

        callView.setCallStatus("通话连接中");
        callView.onConnected(eglBase, videoSink, webRtcInfo.getChannelName(), webRtcInfo.getPunitName());
        // connectWebSocket blocks until the handshake ends, so isOpen is reliable here; the peer
        // client is only built once signalling is up.
        connectWebSocket();
        if (webSocket == null || !webSocket.isOpen()) {
            callView.showInitError("", "通话连接失败");
            return;
        }
        initPeerConnection();
    }

    private void onRequestSuccess(String s) throws Throwable {
        if (callView == null) {
            return;
        }
        callView.onDoorOpened();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        if (callView == null) {
            return;
        }
        // A ParseException carries a server error code, which is passed on; other errors have no
        // code and show an empty one.
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            callView.showMessage(parseException.getErrorCode(), parseException.getMessage());
        } else {
            callView.showMessage("", throwable.getMessage());
        }
    }

    private void initPeerConnection() {
        // Built with fixed settings for the peer client; the exact meaning of each position is
        // defined by PeerConnectionClient's constructors.
        PeerConnectionClient.DataChannelParameters videoParams = new PeerConnectionClient.DataChannelParameters(
                true,
                -1,
                30,
                "",
                false,
                0);
        PeerConnectionClient.PeerConnectionParameters parameters = new PeerConnectionClient.PeerConnectionParameters(
                false,
                false, 1024, 768, 30,
                1048576, "H264 Baseline", true, false, 0,
                "OPUS", false,
                false, false, false, false,
                false, false, false, false,
                videoParams
        );
        // Kept so onLocalDescription can read the video bitrate cap later.
        peerConfig = parameters;
        peerClient = new PeerConnectionClient(callView.getViewContext().getApplicationContext(),
                eglBase, parameters, this);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerClient.setOptions(options);
        audioManager = AppRTCAudioManager.create(callView.getViewContext());
        // Called before start so the speaker or earpiece choice is applied as soon as the audio
        // manager exists.
        setSpeakerphone(speakerOn);
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> set) {

            }
        });
        // Only set once start has been called, so a failure earlier in this method leaves
        // releaseResources from stopping a manager that never started.
        audioManagerStarted = true;
    }

    private void connectWebSocket() {
        webSocket = new LoggingWebSocketClient(URI.create(wsUrl)) {
            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                LogUtils.i(TAG, "websocket client message: " + message);
                JSONObject eventRoot = JSON.parseObject(message);
                if (eventRoot == null) {
                    return;
                }
                JSONObject data = eventRoot.getJSONObject("data");
                String to = data.getString("to");
                if (!StringUtils.equals(localId, to)) {
                    return;
                }
                String eventName = eventRoot.getString("eventName");
                String mSessionId = data.getString("sessionId");
                if (!StringUtils.equals(mSessionId, sessionId)) {
                    return;
                }
                // _create supplies the ICE servers; startSession must wait for it, because
                // buildIceServers reads iceServersJson.
                if (StringUtils.equals(eventName, "_create")) {
                    // 创建会话
                    iceServersJson = data.getString("iceServers");
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The session can only start after initPeerConnection has run and
                            // before a release has cleared sessionInfo.
                            if (peerClient == null || sessionInfo == null) {
                                return;
                            }
                            startSession();
                        }
                    });
                } else if (StringUtils.equals(eventName, "_offer")) {
                    String sdp = data.getString("sdp");
                    // The type is built from its canonical wire name; _offer and _answer both end
                    // up in handleRemoteSdp, which decides whether to answer.
                    SessionDescription sdpHolder = new SessionDescription(SessionDescription.Type.fromCanonicalForm("offer"), sdp);
                    handleRemoteSdp(sdpHolder);
                } else if (StringUtils.equals(eventName, "_answer")) {
                    String sdp = data.getString("sdp");
                    SessionDescription sdpHolder = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), sdp);
                    handleRemoteSdp(sdpHolder);
                } else if (StringUtils.equals(eventName, "_ice_candidate")) {
                    // The candidate field is itself a JSON string; empty strings and entries that
                    // fail to parse are skipped.
                    String ices = data.getString("candidate");
                    if (!StringUtils.isEmpty(ices)) {
                        IceCandidate candidate = parseIceCandidate(ices);
                        if (candidate != null) {
                            handleRemoteIceCandidate(candidate);
                        }
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                // Registering with the server starts only once the socket is open; this sends
                // __connectto with the current sessionId and peerId.
                super.onOpen(handShakeData);
                //Send connect event
                sendConnectEvent();
            }
        };
        try {
            // Waits for the handshake to succeed or fail; if interrupted the socket is left
            // unopened, and startCall then shows the connection error.
            webSocket.connectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "JWebSocketClient connectBlocking error, message: " + e.getMessage());
        }
    }

    /**
     * Shared by local hangup and remote hangup; the view is told after resources are gone.
     */
    private void endCall() {
        releaseResources();
        callView.onCallEnded();
    }

    private IceCandidate parseIceCandidate(String candidateJson) {
        try {
            JSONObject candidateObj = JSON.parseObject(candidateJson);
            // Only the inner "candidate" SDP line is used; the mid is fixed to "0" and the m-line
            // index to 0. Malformed JSON is logged and yields null, which the caller skips.
            return new IceCandidate("0", 0, candidateObj.getString("candidate"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void startSession() {
        // ICE servers are filled in here because they are only known after _create has arrived.
        sessionInfo.iceServers = buildIceServers();
        // Remote video is bound to videoSink; the other sinks and stream settings are passed as
        // null.
        peerClient.createPeerConnection(null, videoSink, null, sessionInfo);
        if (sessionInfo.initiator) {
            peerClient.createOffer();
        } else {
            // With no offer already buffered, this side asks the device to call by sending __call;
            // the device's offer then arrives as _offer. A buffered offer is applied and answered
            // at once instead.
            if (sessionInfo.offerSdp != null) {
                peerClient.setRemoteDescription(sessionInfo.offerSdp);
                peerClient.createAnswer();
            } else {
                sendCallEvent();
            }
            // Candidates buffered before the session started are added after the connection
            // exists, because candidates need a created peer connection.
            if (sessionInfo.iceCandidates != null) {
                for (IceCandidate iceCandidate : sessionInfo.iceCandidates) {
                    peerClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
        // Marks that the peer connection was created, which tells releaseResources to dispose of
        // the client.
        sessionStarted = true;
    }

    /**
     * 释放本地所有资源
     */
    private void releaseResources() {
        // 定时任务
        if (timer != null) {
            // The timer is removed first so no tick can update the view or call hangUp during
            // teardown.
            ThreadUtils.getMainHandler().removeCallbacks(timer);
            timer = null;
        }
        // Sent while webSocket is still set; sendDisconnectEvent returns early when the socket is
        // missing or not open.
        sendDisconnectEvent();
        if (videoSink != null) {
            // Detaching the proxy's target makes late frames from the decoder drop instead of
            // reaching a renderer that is being torn down.
            videoSink.setTarget(null);
        }
        //PeerConnection
        if (peerClient != null) {
            // close is only called for a created connection, and dispose only after startSession
            // ran, so release is correct at any stage of setup.
            if (peerClient.isCreated()) {
                peerClient.close();
            }
            if (sessionStarted) {
                peerClient.dispose();
            }
            peerClient = null;
        }

        // AudioManager
        if (audioManager != null) {
            if (audioManagerStarted) {
                audioManager.stop();
            }
            audioManager = null;
        }
        audioManagerStarted = false;

        // Session info
        sessionInfo = null;
        // Web socket
        if (webSocket != null) {
            // close is skipped when the socket is already closed or closing, so release can run
            // more than once without closing it twice.
            if (!webSocket.isClosed() && !webSocket.isClosing()) {
                webSocket.close();
            }
            webSocket = null;
        }
    }

    private List<PeerConnection.IceServer> buildIceServers() {

        List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();

        // iceServersJson holds an object whose "iceServers" array lists entries with "urls",
        // "username" and "credential", following the browser RTCIceServer shape.
        JSONObject json = JSON.parseObject(iceServersJson);
        JSONArray iceServersArr = json.getJSONArray("iceServers");
        PeerConnection.IceServer iceServer;
        for (int i = 0; i < iceServersArr.size(); i++) {
            JSONObject item = iceServersArr.getJSONObject(i);
            String turnUserPwd = item.getString("credential");

            ///user可能为null
            String turnUser = item.getString("username");
            Object urlsObj = item.get("urls");
            // "urls" may be a single string or an array. For example, an entry with urls
            // ["stun:a","turn:b"] yields two IceServer objects that share that entry's username
            // and credential.
            if (urlsObj instanceof String) {
                //单个URL
                iceServer = PeerConnection.IceServer.builder(item.getString("urls"))
                        .setUsername(turnUser)
                        .setPassword(turnUserPwd)
                        .createIceServer();
                iceServers.add(iceServer);
            } else if (urlsObj instanceof JSONArray) {
                JSONArray urlsArr = (JSONArray) urlsObj;
                if (urlsArr != null && !urlsArr.isEmpty()) {
                    for (int j = 0; j < urlsArr.size(); j++) {
                        Object url = urlsArr.get(j);
                        // Non-string items in the urls array are skipped, and entries whose "urls"
                        // is neither a string nor an array add nothing.
                        if (url instanceof String) {
                            PeerConnection.IceServer server = PeerConnection.IceServer.builder(url.toString())
                                    .setUsername(turnUser)
                                    .setPassword(turnUserPwd)
                                    .createIceServer();
                            iceServers.add(server);
                        }
                    }
                }
            }
        }
        return iceServers;
    }

    private void sendConnectEvent() {
        // All three event senders check the socket before posting; sendSocketMessage checks again
        // when the posted code runs.
        if (webSocket == null || !webSocket.isOpen()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject eventRoot = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    // __connectto registers this client for the session; the server's reply is the
                    // _create message handled in onMessage.
                    eventRoot.put("eventName", "__connectto");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    eventRoot.put("data", data);
                    sendSocketMessage(eventRoot.toJSONString());
                } catch (Exception ex) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + ex.getMessage());
                }
            }
        });
    }

    private void sendDisconnectEvent() {
        if (webSocket == null || !webSocket.isOpen()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject eventRoot = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    // Tells the remote side the session is over, using the same sessionId and peer
                    // routing as every other signalling message.
                    eventRoot.put("eventName", "__disconnected");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    eventRoot.put("data", data);
                    sendSocketMessage(eventRoot.toJSONString());
                } catch (Exception ex) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + ex.getMessage());
                }
            }
        });
    }

    private void sendCallEvent() {
        if (webSocket == null || !webSocket.isOpen()) {
            return;
        }
        // The connect delay logged in onConnected is measured from this call request.
        callStartTime = System.currentTimeMillis();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject eventRoot = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    eventRoot.put("eventName", "__call");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    data.put("mode", "live");
                    data.put("source", "MainStream");
                    data.put("iceservers", iceServersJson);
                    data.put("user", "admin");
                    data.put("pwd", "YOUR_DEVICE_PASSWORD");
                    // Asks to send and receive audio but only receive video: the phone shows the
                    // device camera and does not stream its own.
                    data.put("audio", "sendrecv");
                    data.put("video", "recvonly");
                    data.put("datachannel", "true");
                    eventRoot.put("data", data);
                    sendSocketMessage(eventRoot.toJSONString());
                } catch (Exception ex) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + ex.getMessage());
                }
            }
        });
    }

    /**
     * 发送指令
     *
     * @param operateType 指令类型
     */
    private void sendOperate(WebRTCOperateType operateType) {
        // The command is tied to the view's lifecycle owner, so it needs a non-null view when
        // called; the empty onSendComplete ignores any result.
        WebRtcRequests.callWebRtc(sessionId, targetId, operateType)
                .to(RxLife.to(callView.getLifecycleOwner()))
                .subscribe(CallPresenter::onSendComplete);
    }

    private static void onSendComplete(String s) throws Throwable {

    }

    private void setSpeakerphone(boolean on) {
        if (audioManager == null) {
            return;
        }
        // True selects the loudspeaker and false the earpiece; the view's speaker indicator is
        // only updated while a view is attached.
        if (on) {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        } else {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        }
        if (callView != null) {
            callView.setSpeakerState(on);
        }
    }

    /**
     * Handles both offer and answer; the remote description is set before any answer is created,
     * since WebRTC builds an answer from it.
     */
    private void handleRemoteSdp(final SessionDescription sdp) {
        LogUtils.i(TAG, "webrtc Received remote SDP, sdp: " + sdp.type.toString());
        final long delta = System.currentTimeMillis();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerClient == null) {
                    LogUtils.e(TAG, "Received remote SDP for non-initialized peer connection.");
                    return;
                }
                peerClient.setRemoteDescription(sdp);
                // Only the non-initiating side answers; an initiator receiving an answer just
                // stores it.
                if (!sessionInfo.initiator) {
                    peerClient.createAnswer();
                }
            }
        });
    }

    private void handleRemoteIceCandidate(final IceCandidate candidate) {
        LogUtils.w(TAG, "peer event remote ice candidate...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Candidates arriving before initPeerConnection or after release are logged and
                // dropped rather than buffered.
                if (peerClient == null) {
                    Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
                    return;
                }
                peerClient.addRemoteIceCandidate(candidate);
            }
        });
    }

    private void sendSocketMessage(String content) {
        // Messages are dropped silently when the socket is missing or not open, so events sent
        // during setup or teardown may not reach the server.
        if (webSocket == null || !webSocket.isOpen()) {
            return;
        }
        webSocket.send(content);
    }

    /**
     * At one hour or more the format is h:mm:ss (3725 seconds gives 1:02:05); below that it is
     * mm:ss (125 seconds gives 02:05).
     */
    private String formatDuration(long elapsedSeconds) {
        if (elapsedSeconds >= 3600) {
            long hour = elapsedSeconds / 3600;
            long minute = elapsedSeconds % 3600 / 60;
            long second = elapsedSeconds % 60;
            return String.format("%d:%02d:%02d", hour, minute, second);
        }
        long minute = elapsedSeconds % 3600 / 60;
        long second = elapsedSeconds % 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * Re-posts itself every second on the main handler while the call lasts; releaseResources
     * removes it.
     */
    private class CallTimer implements Runnable {
        @Override
        public void run() {
            elapsedSeconds += 1;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callView != null) {
                        callView.setCallStatus(formatDuration(elapsedSeconds));
                    }
                }
            });
            // At 180 seconds the call is hung up. hangUp leads to releaseResources, which drops
            // the timer, so nothing is posted again.
            if (elapsedSeconds >= 3 * 60) {
                hangUp();
            } else {
                ThreadUtils.getMainHandler().postDelayed(this, 1000);
            }
        }
    }

    /**
     * A stable sink handed to the peer connection while the real renderer is attached or detached
     * later through setTarget.
     */
    public static class VideoSinkProxy implements VideoSink {
        private VideoSink target;

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }

        /**
         * Synchronized with setTarget, so a frame is never sent to a target that setTarget is
         * replacing at the same moment; with no target the frame is dropped.
         */
        @Override
        public synchronized void onFrame(VideoFrame frame) {
            VideoSink sink = target;
            if (sink == null) {
                return;
            }
            sink.onFrame(frame);
        }
    }
}
