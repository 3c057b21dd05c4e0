package call.webrtc;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import com.eltenor.tenement.UserTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.MainAppLike;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.call.rh.R;
import com.eltenor.tenement.platform.call.rh.activity.CallFromWebRTCActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.RemotePeer;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import callstate.CallManager;
import hc.PushManager;
import intercom.IntercomRelay;
import permission.PermissionUtils2;
import stubserver.ApiStubServer;

/**
 * M2: a video-intercom call arrives by push, the user opens it, the call connects through the
 * signalling host with the door station, the user opens the door and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomCallJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static ApiStubServer server;
    private static IntercomRelay relay;
    private Application app;
    private DoorStation station;

    @BeforeClass
    public static void startHosts() throws Exception {
        server = ApiStubServer.shared();
        // Port 0 lets the relay pick a free port, and the loop waits about 2 s at most for the
        // bound port, because the client URL depends on it.
        relay = new IntercomRelay(0);
        relay.start();
        for (int i = 0; i < 100 && relay.getPort() == 0; i++) {
            Thread.sleep(20);
        }
        System.setProperty("tenement.intercomUrl", relay.clientUrl());
    }

    @AfterClass
    public static void stopRelay() throws Exception {
        // Stops the relay, waiting up to 1000 ms.
        relay.stop(1000);
    }

    /** The door station's side of the signalling, as the device plays it. */
    static class DoorStation extends WebSocketClient {
        /**
         * The WebSocket thread writes this list and the test thread reads it, hence the
         * copy-on-write list.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        DoorStation(String id) {
            super(URI.create(relay.clientUrl() + id));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        /**
         * Answers each signalling event as a door station does: _connectto gets ICE servers back,
         * _call gets an SDP offer and _answer gets an ICE candidate. Every event name is recorded,
         * whether it is answered or not.
         */
        @Override
        public void onMessage(String message) {
            JSONObject event = JSON.parseObject(message);
            String name = event.getString("eventName");
            JSONObject data = event.getJSONObject("data");
            events.add(name);
            // The sender's id becomes the "to" of the reply, so the reply goes back to the app
            // that sent the event.
            String app = data.getString("from");
            if ("_connectto".equals(name)) {
                reply("__create", app, data, "iceServers",
                        "{\"iceServers\":[{\"urls\":[\"stun:127.0.0.1:3478\"],\"username\":\"u\",\"credential\":\"p\"}]}");
            } else if ("_call".equals(name)) {
                reply("__offer", app, data, "sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
            } else if ("_answer".equals(name)) {
                reply("__ice_candidate", app, data, "candidate",
                        "{\"candidate\":\"candidate:2 1 udp 2122260223 127.0.0.1 5000 typ host\"}");
            }
        }

        /**
         * Each reply keeps the request's sessionId and names door-7 as its sender, which matches
         * the deviceId in the push.
         */
        private void reply(String eventName, String to, JSONObject request, String key, String value) {
            JSONObject data = new JSONObject();
            data.put("sessionId", request.getString("sessionId"));
            data.put("from", "door-7");
            data.put("to", to);
            data.put(key, value);
            JSONObject event = new JSONObject();
            event.put("eventName", eventName);
            event.put("data", data);
            send(event.toJSONString());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.reset();
        // Clears what an earlier test left behind: the messages the peer received and the in-call
        // flag, which makes a call push open nothing.
        RemotePeer.clear();
        CallManager.getInstance().setInCall(false);
        HttpTokenCompat.get().init();
        User user = new User();
        user.setPmuid(5L);
        user.setMobile("13800000000");
        logIn(user);
        // The push manager's singleton is cleared by reflection, so the onInit below builds and
        // registers a new one for this test's app.
        Field push = PushManager.class.getDeclaredField("instance");
        push.setAccessible(true);
        push.set(null, null);
        // the main module's start registers the push handler
        new MainAppLike().onInit(app);
        // Grants the permissions listed as required, so the call screen can go on without asking.
        shadowOf(app).grantPermissions(PermissionUtils2.requiredPermissions());
    }

    /**
     * Builds a push in the form the push SDK delivers, with the call in its custom JSON, and
     * clicks it through the app's click handler. Returns the activity that was started, or null if
     * none was.
     */
    private Intent tapCallPush(long callTime) throws Exception {
        // callTime is in seconds; the last test makes a stale call by moving it back.
        String custom = "{\"cmd\":\"callSyWebRTC\",\"data\":{\"w\":\"W1\",\"callToken\":\"T1\",\"deviceId\":\"door-7\",\"callTime\":"
                + callTime + "}}";
        JSONObject body = new JSONObject();
        body.put("text", "门口机呼叫");
        body.put("custom", custom);
        org.json.JSONObject raw = new org.json.JSONObject().put("display_type", "notification").put("msg_id", "c" + callTime)
                .put("body", new org.json.JSONObject(body.toJSONString()));
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, new UMessage(raw));
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), running the main looper each time; one more
     * idle runs before the final check.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void answerOpenTheDoorAndHangUp() throws Exception {
        server.load("{\"apis/app/pmanage/getWebrtcInfo\": {\"statusCode\": 0, \"data\": {\"peerId\": \"door-7\","
                + " \"unitName\": \"1栋\", \"dcName\": \"1单元\"}},"
                + " \"apis/app/pmanage/callWebRtc\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"pmanage2/openDoor\": {\"statusCode\": 0, \"data\": \"\"}}");
        station = new DoorStation("door-7");
        // The station connects to the relay before the push, so it is there when the app connects.
        assertTrue(station.connectBlocking());

        // The call time is the current time in seconds, so the call is fresh.
        Intent intent = tapCallPush(System.currentTimeMillis() / 1000);
        assertEquals(CallFromWebRTCActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CallFromWebRTCActivity> controller =
                Robolectric.buildActivity(CallFromWebRTCActivity.class, intent).setup();
        CallFromWebRTCActivity activity = controller.get();

        // connected: the app tells the server that it took the call
        await(() -> server.requests("apis/app/pmanage/callWebRtc").size() == 1);
        assertEquals("accept", server.requests("apis/app/pmanage/callWebRtc").get(0).data().getString("operateType"));
        assertTrue(server.requests("apis/app/pmanage/getWebrtcInfo").get(0).data().containsValue("W1"));
        // The first four events the station got must be the signalling steps in this order; any
        // later events are not checked.
        assertEquals(java.util.Arrays.asList("_connectto", "_call", "_answer", "_ice_candidate"),
                station.events.subList(0, 4));
        assertEquals("1栋", ((TextView) activity.findViewById(R.id.unit_name_text)).getText().toString());
        assertEquals("1单元", ((TextView) activity.findViewById(R.id.channel_name_text)).getText().toString());

        // Opening the door must send one open request and show the success toast; the test waits
        // for both together.
        UserTaps.tap(activity, R.id.open_door_button);
        await(() -> server.requests("pmanage2/openDoor").size() == 1
                && "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject open = server.requests("pmanage2/openDoor").get(0).data();
        // The open request names the door by the call's deviceId and carries the user's mobile.
        assertEquals("door-7", open.getString("sn"));
        assertEquals("13800000000", open.getString("mobile"));

        UserTaps.tap(activity, R.id.hang_up_button);
        await(() -> server.requests("apis/app/pmanage/callWebRtc").size() == 2);
        assertEquals("hangup", server.requests("apis/app/pmanage/callWebRtc").get(1).data().getString("operateType"));
        // Hanging up also sends exactly one hangup to the remote peer.
        assertEquals(java.util.Collections.singletonList("hangup"), RemotePeer.received());
        assertTrue(activity.isFinishing());
        // Once the activity is destroyed, the in-call flag is off again.
        controller.destroy();
        assertTrue(!CallManager.getInstance().isInCall());
        station.closeBlocking();
    }

    @Test
    public void sessionRefusedShowsTheReason() throws Exception {
        // The refused getWebrtcInfo carries a message, which the screen shows in tv_message.
        server.load("{\"apis/app/pmanage/getWebrtcInfo\": {\"statusCode\": 1, \"message\": \"通话已结束\"}}");
        Intent intent = tapCallPush(System.currentTimeMillis() / 1000);
        CallFromWebRTCActivity activity = Robolectric.buildActivity(CallFromWebRTCActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_message) != null);
        assertEquals("通话已结束", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
        UserTaps.tap(activity, R.id.tv_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableSignallingHostSaysSo() throws Exception {
        server.load("{\"apis/app/pmanage/getWebrtcInfo\": {\"statusCode\": 0, \"data\": {\"peerId\": \"door-7\"}}}");
        // Port 1 is expected to refuse the connection, so the screen shows the failure text; the
        // finally block puts the relay's URL back for the other tests.
        System.setProperty("tenement.intercomUrl", "ws://127.0.0.1:1/");
        try {
            Intent intent = tapCallPush(System.currentTimeMillis() / 1000);
            CallFromWebRTCActivity activity = Robolectric.buildActivity(CallFromWebRTCActivity.class, intent).setup().get();
            await(() -> activity.findViewById(R.id.tv_message) != null);
            assertEquals("通话连接失败", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
        } finally {
            System.setProperty("tenement.intercomUrl", relay.clientUrl());
        }
    }

    @Test
    public void staleCallOrCallDuringACallOpensNothing() throws Exception {
        // A call time 121 s in the past makes the call stale, so no screen is started.
        assertNull(tapCallPush(System.currentTimeMillis() / 1000 - 121));
        // While a call is marked as active, a fresh call opens nothing either.
        CallManager.getInstance().setInCall(true);
        assertNull(tapCallPush(System.currentTimeMillis() / 1000));
    }
}
