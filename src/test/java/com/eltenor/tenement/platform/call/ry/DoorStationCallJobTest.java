/*
 * Drives an incoming call on CallFromRTCActivity. Call invitations are delivered through
 * ImServerStandIn, RTC room state is read from RtcServerStandIn, and HTTP answers are loaded into
 * ApiStubServer. Before each test, start resets these and the RtcCallManager singleton, logs a
 * user in, initialises the call module and connects the IM service. Each test delivers
 * CallInviteMessage JSON from a station, builds the screen from the intent it started, and taps
 * its buttons. It then checks the statuses the app sent back, the room state and the HTTP
 * requests. The statuses seen are 1 once the screen opens, 3 after answering and 6 on hang-up.
 */
package com.eltenor.tenement.platform.call.ry;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import com.eltenor.tenement.UserTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.call.core.CallCoreAppLike;
import com.eltenor.tenement.platform.call.ry.activity.CallFromRTCActivity;
import com.meltevel.call.rtc2.RtcCallManager;
import com.meltevel.call.rtc2.message.CallInviteMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RtcServerStandIn;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import io.rong.imlib.ImServerStandIn;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import service.RongCallService;
import stubserver.ApiStubServer;

/**
 * M1: a door station calls over the IM host, the call screen rings, the user answers with video,
 * opens the door and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorStationCallJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * Shared by the class and reset before each test, so loaded answers and recorded requests do
     * not carry over.
     */
    private static ApiStubServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.reset();
        // RtcCallManager keeps a static instance; setting it to null through reflection gives each
        // test a fresh manager.
        Field calls = RtcCallManager.class.getDeclaredField("instance");
        calls.setAccessible(true);
        calls.set(null, null);
        HttpTokenCompat.get().init();
        // Its RY token RY-5 is registered below as the IM user pm5, and its mobile is what the
        // openDoor request carries.
        User user = new User();
        user.setPmuid(5L);
        user.setMobile("13800000000");
        user.setRyToken("RY-5");
        logIn(user);
        ImServerStandIn.clear();
        ImServerStandIn.addUser("RY-5", "pm5");
        RtcServerStandIn.clear();
        RCRTCEngine.getInstance().reset();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the call module's start, then the main screen's IM connect
        new CallCoreAppLike().onInit(app);
        ((RongCallService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation()).connectDelayed(0);
    }

    /**
     * Delivers an invitation from station for room R1 with the given status. sentTime and offline
     * decide whether a stale offline invitation rings. The trailing argument is 0, the value the
     * chat message that ends the batch gets in the offline-batch test. Idling runs the app's
     * handling before returning.
     */
    private static void ring(String station, int status, long sentTime, boolean offline) {
        ImServerStandIn.deliver(station, new CallInviteMessage("{\"status\":" + status + ",\"data\":{\"roomId\":\"R1\","
                + "\"punitName\":\"2栋\",\"unitName\":\"1单元\",\"deviceSn\":\"SN9\",\"deviceType\":0}}"), sentTime, offline, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The status codes that the app sent to the station, oldest first. */
    private static String sentStatuses(String station) {
        StringBuilder sb = new StringBuilder();
        for (Message m : ImServerStandIn.sentMessages()) {
            if (station.equals(m.getTargetId())) {
                // Every message sent to the station is read as a CallInviteMessage and only its
                // status is kept, giving for example 1 3 6.
                sb.append(JSON.parseObject(((CallInviteMessage) m.getContent()).getContent()).getIntValue("status")).append(' ');
            }
        }
        return sb.toString().trim();
    }

    private static void tap(View view) {
        // past the screen's double-tap guard
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTaps.tap(view);
    }

    @Test
    public void answerOpenTheDoorAndHangUp() throws Exception {
        server.load("{\"pmanage2/openDoor\": {\"statusCode\": 0, \"data\": \"\"}}");
        // Publishing door-3's audio and video in R1 beforehand lets the video answer subscribe to
        // R1/door-3.
        RtcServerStandIn.publish("R1", "door-3", RCRTCMediaType.AUDIO, RCRTCMediaType.VIDEO);

        ring("door-3", 0, System.currentTimeMillis(), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CallFromRTCActivity.class.getName(), intent.getComponent().getClassName());
        CallFromRTCActivity activity = Robolectric.buildActivity(CallFromRTCActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("2栋", ((TextView) activity.findViewById(R.id.tv_incoming_punit_name)).getText().toString());
        assertEquals("1单元", ((TextView) activity.findViewById(R.id.tv_incoming_channel_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_incoming_open).getVisibility());
        // the screen confirmed the invitation
        assertEquals("1", sentStatuses("door-3"));

        tap(activity.findViewById(R.id.ll_incoming_opt_accept_video));
        assertEquals("R1", RtcServerStandIn.joinedRoom());
        assertTrue(RtcServerStandIn.subscriptions().contains("R1/door-3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_connected_container).getVisibility());
        assertEquals("1 3", sentStatuses("door-3"));

        tap(activity.findViewById(R.id.iv_connected_open));
        // The openDoor request completes asynchronously, so the test polls up to 300 times,
        // sleeping 10 ms each round (about 3 s of real time) and idling the looper each round.
        for (int i = 0; i < 300 && server.requests("pmanage2/openDoor").isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        // The request carries the invitation's deviceSn SN9 and the logged-in user's mobile.
        assertEquals("SN9", server.requests("pmanage2/openDoor").get(0).data().getString("sn"));
        assertEquals("13800000000", server.requests("pmanage2/openDoor").get(0).data().getString("mobile"));
        for (int i = 0; i < 300 && !"开门成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.ll_connected_opt_hangup));
        assertEquals("1 3 6", sentStatuses("door-3"));
        assertNull(RtcServerStandIn.joinedRoom());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gateOpensFromTheRingingScreenAndTheCallEnds() throws Exception {
        server.load("{\"pmanage2/openRoadGate\": {\"statusCode\": 0, \"data\": \"\"}}");
        // deviceType 1, with punitId sent as the string "9" and channelId 4; the openRoadGate
        // request below carries punitId as the number 9.
        ImServerStandIn.deliver("gate-1", new CallInviteMessage("{\"status\":0,\"data\":{\"roomId\":\"R2\","
                + "\"punitId\":\"9\",\"channelId\":4,\"punitName\":\"北门\",\"deviceType\":1}}"),
                System.currentTimeMillis(), false, 0);
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        CallFromRTCActivity activity = Robolectric.buildActivity(CallFromRTCActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        tap(activity.findViewById(R.id.iv_incoming_open));
        // The same 3 s polling as in the door test, this time waiting for the gate toast.
        for (int i = 0; i < 300 && !"道闸已打开".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("道闸已打开", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONObject gate = server.requests("pmanage2/openRoadGate").get(0).data();
        assertEquals(9L, gate.getLongValue("punitId"));
        assertEquals(4, gate.getIntValue("channelId"));
        // opened while still ringing: the call ends, and the station hears the hang-up 3 s later
        assertTrue(activity.isFinishing());
        assertEquals("1", sentStatuses("gate-1"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1 6", sentStatuses("gate-1"));
    }

    @Test
    public void stationHangsUpWhileRinging() throws Exception {
        ring("door-3", 0, System.currentTimeMillis(), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CallFromRTCActivity activity = Robolectric.buildActivity(CallFromRTCActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // A second invitation from the same station with status 6, while the screen still rings,
        // ends the call.
        ring("door-3", 6, System.currentTimeMillis(), false);
        assertEquals("通话已结束", ((TextView) activity.findViewById(R.id.tv_incoming_state)).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void staleOfflineCallDoesNotRing() throws Exception {
        // An offline invitation sent 40 s ago starts no screen; the one 5 s old below does, so the
        // cut-off lies between those ages.
        ring("door-3", 0, System.currentTimeMillis() - 40_000, true);
        assertNull(shadowOf(app).getNextStartedActivity());
        ring("door-3", 0, System.currentTimeMillis() - 5_000, true);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineCallRingsWhenTheBatchEndsWithAChatMessage() throws Exception {
        // The invitation arrives offline with trailing argument 1, then a chat message from
        // another sender with 0 ends the batch; after both, the call screen has been started.
        ImServerStandIn.deliver("door-3", new CallInviteMessage("{\"status\":0,\"data\":{\"roomId\":\"R1\"}}"),
                System.currentTimeMillis() - 5_000, true, 1);
        ImServerStandIn.deliver("pm7", TextMessage.obtain("在吗"), System.currentTimeMillis() - 4_000, true, 0);
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CallFromRTCActivity.class.getName(), intent.getComponent().getClassName());
    }
}
