/*
 * Robolectric tests of live video: tapping a camera row's play button opens a player screen that
 * depends on the camera's type fields. The tests show dtype 1 opening the Ezviz screen, dtype 6
 * HoloSens, dtype 7 HoloSens web, and type 2 a web page. play is the shared entry point, also used
 * by MonitoringPlayBackJobTest; ezvizCamera builds the Ezviz camera JSON that callers extend.
 * setUp resets the shared stub server and logs in before each test.
 */
package com.eltenor.tenement.module.monitoring;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.library.ezui.EZUIPlayer;
import com.eltenor.tenement.module.monitoring.activity.MonitoringListActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfEzvizActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfHolosensActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfHolosensWebActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfWebActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.door.DoorTestSupport;
import player.VideoCacheManager;
import stubserver.ApiStubServer;

/** J2: live video of a camera, picked in the camera list (Ezviz and HoloSens cameras). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringPlayJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * The HoloSens screens ask this stub path for a stream address; the tests check the serial and
     * punitId it is sent.
     */
    private static final String LIVE = "pmanage2/getHoloP2PLiveUrl";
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

    /** Opens the camera list with the one camera and taps its play button. */
    static <T extends Activity> T play(ApiStubServer server, String camera, String... answers) throws Exception {
        // Each entry in answers is a complete "path": answer member and is added after the list
        // answer with commas. With no answers the object holds only the list.
        server.load("{\"" + MonitoringListJobTest.LIST + "\": {\"statusCode\": 0, \"data\": [" + camera + "]}"
                + (answers.length > 0 ? ", " + String.join(", ", answers) : "") + "}");
        MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the row is awaited before it is tapped.
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
        tap(DoorTestSupport.row(rv, "东门入口").findViewById(R.id.play));
        return DoorTestSupport.startNext();
    }

    /**
     * extra is appended straight after validateCode, so it must begin with a comma, as in ",
     * \"isReplay\": 1".
     */
    static String ezvizCamera(String extra) {
        return MonitoringListJobTest.video(1, "东门入口",
                ", \"dtype\": 1, \"appKey\": \"K1\", \"accessToken\": \"AT1\", \"validateCode\": \"VC\"" + extra);
    }

    @Test
    public void ezvizCameraPlaysLive() throws Exception {
        MonitoringPlayOfEzvizActivity screen = play(server, ezvizCamera(""));
        EZUIPlayer player = screen.findViewById(R.id.ezuiPlayer);
        DoorTestSupport.waitFor(() -> player.getStatus() == EZUIPlayer.STATUS_PLAY);
        assertEquals("东门入口", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.videoErrorLayout).getVisibility());
        // the play button pauses: it stops the stream and shows the big play button
        tap(screen.findViewById(R.id.play));
        // On the live screen a pause stops the stream, so the status becomes STATUS_STOP, not a
        // paused state.
        assertEquals(EZUIPlayer.STATUS_STOP, player.getStatus());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoPlay).getVisibility());
    }

    @Test
    public void doubleTapZoomShowsTheScaleUnderACommaLocale() throws Exception {
        MonitoringPlayOfEzvizActivity screen = play(server, ezvizCamera(""));
        EZUIPlayer player = screen.findViewById(R.id.ezuiPlayer);
        DoorTestSupport.waitFor(() -> player.getStatus() == EZUIPlayer.STATUS_PLAY);
        View video = player.getChildAt(0);
        Locale locale = Locale.getDefault();
        // German formatting uses a comma as the decimal separator, and the assertion below still
        // expects "4.0".
        Locale.setDefault(Locale.GERMANY);
        try {
            // Two down/up pairs 100 ms apart, each lasting 50 ms, make a double tap at one point
            // on the video view.
            for (long t : new long[] {0, 100}) {
                video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
                video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            }
            TextView scale = screen.findViewById(R.id.scale);
            DoorTestSupport.waitFor(() -> scale.getVisibility() == View.VISIBLE);
            assertEquals("- 4.0x -", scale.getText().toString());
        } finally {
            // Restores the saved default locale so later tests do not run under German formatting.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void cameraWithoutSerialIsNotPlayed() throws Exception {
        server.load("{\"" + MonitoringListJobTest.LIST + "\": {\"statusCode\": 0, \"data\": ["
                + MonitoringListJobTest.video(1, "东门入口", ", \"dtype\": 1").replace("\"sn\": \"SN1\", ", "") + "]}}");
        MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
        tap(DoorTestSupport.row(rv, "东门入口").findViewById(R.id.play));
        DoorTestSupport.idle();
        // The list still starts the Ezviz screen; the missing serial is only noticed there.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // a screen that finishes while it is created is not resumed
        Activity screen = Robolectric.buildActivity(MonitoringPlayOfEzvizActivity.class, intent).create().get();
        assertEquals("设备SN为空", ShadowToast.getTextOfLatestToast());
        // The toast and isFinishing show that onCreate rejected the camera and closed the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void holosensCameraPlaysTheStreamTheServerGives() throws Exception {
        MonitoringPlayOfHolosensActivity screen = play(server, MonitoringListJobTest.video(1, "东门入口", ", \"dtype\": 6"),
                "\"" + LIVE + "\": {\"statusCode\": 0, \"data\": {\"liveUrl\": \"rtsp://cam.test/live\", \"channelId\": \"3\"}}");
        DoorTestSupport.waitFor(() -> VideoCacheManager.getStreams().contains("rtsp://cam.test/live#3"));
        ApiStubServer.Recorded sent = server.requests(LIVE).get(0);
        assertEquals("SN1", sent.data().getString("sn"));
        // punitId is sent as the string "9" alongside the serial.
        assertEquals("9", sent.data().getString("punitId"));
        assertEquals(View.GONE, screen.findViewById(R.id.videoErrorLayout).getVisibility());
    }

    @Test
    public void holosensStreamRefusedShowsTheReason() throws Exception {
        MonitoringPlayOfHolosensActivity screen = play(server, MonitoringListJobTest.video(1, "东门入口", ", \"dtype\": 6"),
                "\"" + LIVE + "\": {\"statusCode\": 1, \"message\": \"设备不在线\"}");
        TextView error = screen.findViewById(R.id.videoErrorMessage);
        DoorTestSupport.waitFor(() -> "设备不在线".contentEquals(error.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoErrorLayout).getVisibility());
    }

    @Test
    public void webCameraOpensItsLivePage() throws Exception {
        MonitoringPlayOfWebActivity screen = play(server, MonitoringListJobTest.video(1, "东门入口",
                ", \"type\": 2, \"liveUrl\": \"http://127.0.0.1:1/live/1.html\""));
        WebView web = screen.findViewById(R.id.webView);
        // Robolectric's WebView shadow only records the loaded URL, so the address is never
        // fetched.
        assertEquals("http://127.0.0.1:1/live/1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void holosensWebCameraPlaysTheAddressTheServerGives() throws Exception {
        MonitoringPlayOfHolosensWebActivity screen = play(server, MonitoringListJobTest.video(1, "东门入口", ", \"dtype\": 7"),
                "\"" + LIVE + "\": {\"statusCode\": 0, \"data\": {\"liveUrl\": \"https://cam.test/1.m3u8\"}}");
        GSYBaseVideoPlayer player = screen.findViewById(R.id.video_player);
        // The GSY player must reach the playing state with the m3u8 address the server returned.
        DoorTestSupport.waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("https://cam.test/1.m3u8", player.getPlayUrl());
        assertEquals("SN1", server.requests(LIVE).get(0).data().getString("sn"));
    }
}
