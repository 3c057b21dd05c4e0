/*
 * Opens a security alarm's detail through the router with the extras id 42 and punitId 9, using
 * canned getSecurityAlarmInfo replies. One test covers the success path: the shown text, the
 * request fields and the state of the video player. The other covers a refusal, where the server's
 * message has to appear somewhere in the window. The stub server is shared by the class and reset
 * before each test, and DoorTestSupport does the login.
 */
package com.eltenor.tenement.module.alarm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.alarm.activity.AlarmDetailActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** J7: a security alarm's detail, opened from its message as MessageNavigator does. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDetailJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String INFO = "pmanage2/getSecurityAlarmInfo";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Both extras are longs; the route's navigation starts an intent, and
     * DoorTestSupport.startNext builds the activity from it.
     */
    private static AlarmDetailActivity open() throws Exception {
        ARouter.getInstance().build("/App/ActivityAlarmDetail").withLong("id", 42L).withLong("punitId", 9L)
                .navigation(RuntimeEnvironment.getApplication());
        return DoorTestSupport.startNext();
    }

    @Test
    public void showsTheAlarmAndPlaysItsVideo() throws Exception {
        server.load("{\"" + INFO + "\": {\"statusCode\": 0, \"data\": {\"id\": 42, \"name\": \"东门摄像头\","
                + " \"alarmInfo\": \"区域入侵\", \"alarmTime\": 1700000000, \"videoUrl\": \"//video.test/a.mp4\"}}}");
        AlarmDetailActivity screen = open();
        TextView content = screen.findViewById(R.id.tv_content);
        DoorTestSupport.waitFor(() -> "区域入侵".contentEquals(content.getText()));
        ApiStubServer.Recorded sent = server.requests(INFO).get(0);
        // The long extras go out as strings, punitId 9 as "9" and id 42 under the key detailId as
        // "42".
        assertEquals("9", sent.data().getString("punitId"));
        assertEquals("42", sent.data().getString("detailId"));
        GSYBaseVideoPlayer player = screen.findViewById(R.id.video_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("https://video.test/a.mp4", player.getPlayUrl());
        // The player must already be playing once the content is shown, without a tap.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void refusedAlarmShowsTheServersReason() throws Exception {
        // statusCode 1 with a message stands for a refused lookup; no data is sent.
        server.load("{\"" + INFO + "\": {\"statusCode\": 1, \"message\": \"告警已删除\"}}");
        AlarmDetailActivity screen = open();
        // The whole decor view is searched, because the test does not fix which view shows the
        // reason.
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(screen.getWindow().getDecorView(), "告警已删除"));
    }
}
