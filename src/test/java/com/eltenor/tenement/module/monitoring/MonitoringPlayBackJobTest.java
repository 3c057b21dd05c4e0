/*
 * Robolectric tests of the recordings screen for an Ezviz camera, which is reached through the
 * live screen's play-back button. They also cover the token checks made when a camera row is
 * tapped. Each test empties the shared stub API server, logs in, and seeds the SDK's fake record
 * files for serial SN1 before any screen opens. openPlayBack reuses MonitoringPlayJobTest.play for
 * the list-to-live step, so CAMERA must keep the fields that helper and the list row expect. The
 * token tests point the Ezviz API at the stub server through a system property and clear it in a
 * finally block.
 */
package com.eltenor.tenement.module.monitoring;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.library.ezui.EZUIPlayer;
import com.eltenor.tenement.module.monitoring.activity.MonitoringListActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayBackOfEzvizActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfEzvizActivity;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZRecordFile;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** J3: a camera's recordings, from its live video's play-back button. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringPlayBackJobTest {
    @Rule public RouterRule router = new RouterRule();

    // a recording camera whose access token is still valid (no new token is asked for)
    private static final String CAMERA = MonitoringPlayJobTest.ezvizCamera(
            ", \"isReplay\": 1, \"ysId\": 5, \"appSecret\": \"S1\", \"expireTime\": 4102444800000");
    /**
     * Stub path of the call that stores a renewed token; the renewal test reads the camera's ysId,
     * the new token and its expiry from this call's body.
     */
    private static final String SAVE = "pmanage2/saveAccessToken";
    /**
     * One server instance is fetched once per class and reset before every test, so answers and
     * recorded requests from earlier tests do not leak in.
     */
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Reset comes before logIn, so any login traffic is recorded against a clean server.
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Goes from the camera list to live to play-back and returns the activity started last.
     * Callers seed record files first, because the play-back screen is expected to be playing
     * without further action.
     */
    private static MonitoringPlayBackOfEzvizActivity openPlayBack() throws Exception {
        MonitoringPlayOfEzvizActivity live = MonitoringPlayJobTest.play(server, CAMERA);
        View playBack = live.findViewById(R.id.playBack);
        // Play-back needs a visible button here; CAMERA sets isReplay to 1.
        assertEquals(View.VISIBLE, playBack.getVisibility());
        tap(playBack);
        return DoorTestSupport.startNext();
    }

    @Test
    public void playsTodaysRecordingsFromHalfAnHourAgo() throws Exception {
        // Only the hour and minute are reset, so the recording starts within today's first minute,
        // with the current seconds and milliseconds kept.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long now = System.currentTimeMillis();
        // A single file runs from about midnight to an hour after now, so it covers the start
        // point half an hour back that the screen is expected to pick.
        EZOpenSDK.setRecordFiles("SN1", 1, Collections.singletonList(
                new EZRecordFile(midnight.getTimeInMillis(), now + 3600_000L)));
        MonitoringPlayBackOfEzvizActivity screen = openPlayBack();
        // now and opened bracket the moment the screen reads the clock.
        long opened = System.currentTimeMillis();
        EZUIPlayer player = screen.findViewById(R.id.ezuiPlayer);
        DoorTestSupport.waitFor(() -> player.getStatus() == EZUIPlayer.STATUS_PLAY);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)),
                ((TextView) screen.findViewById(R.id.date)).getText().toString());
        // the screen reads the clock between now and opened, which may lie in the next minute
        String shown = ((TextView) screen.findViewById(R.id.time)).getText().toString();
        // Accepts either bound; for example, now 10:44:59 and opened 10:45:00 allow either 10:14
        // or 10:15.
        assertTrue(shown, shown.equals(halfAnHourBefore(now)) || shown.equals(halfAnHourBefore(opened)));
        assertEquals(View.GONE, screen.findViewById(R.id.videoErrorLayout).getVisibility());
        // the play button pauses the recording
        tap(screen.findViewById(R.id.play));
        // the clicks' debounce lets the next click through once the main thread ran
        DoorTestSupport.idle();
        // On this screen a pause ends in STATUS_PAUSE, while the live screen's play button ends in
        // STATUS_STOP.
        assertEquals(EZUIPlayer.STATUS_PAUSE, player.getStatus());
        // The big play button reappears once playback is paused.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoPlay).getVisibility());
    }

    /** Half an hour before the time, or midnight when that would be yesterday, as HH:mm. */
    private static String halfAnHourBefore(long time) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(time);
        // From 00:00 to 00:30 the start clamps to midnight (00:20 gives 00:00). Later times go
        // back 30 minutes (00:31 gives 00:01, 10:44 gives 10:14).
        if (from.get(Calendar.HOUR_OF_DAY) == 0 && from.get(Calendar.MINUTE) <= 30) {
            from.set(Calendar.MINUTE, 0);
        } else {
            from.add(Calendar.MINUTE, -30);
        }
        return new SimpleDateFormat("HH:mm").format(from.getTime());
    }

    @Test
    public void picksATimeOnAnotherDay() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        // Yesterday's recording runs from 08:00 for two hours, so the 09:15 picked later falls
        // inside it. Seconds are not reset.
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 8);
        yesterday.set(Calendar.MINUTE, 0);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        // Both files are keyed by the same serial; the player should end up holding only the file
        // for the day that was picked.
        EZOpenSDK.setRecordFiles("SN1", 1, Arrays.asList(
                new EZRecordFile(yesterday.getTimeInMillis(), yesterday.getTimeInMillis() + 2 * 3600_000L),
                new EZRecordFile(midnight.getTimeInMillis(), System.currentTimeMillis() + 3600_000L)));
        MonitoringPlayBackOfEzvizActivity screen = openPlayBack();
        EZUIPlayer player = screen.findViewById(R.id.ezuiPlayer);
        DoorTestSupport.waitFor(() -> player.getStatus() == EZUIPlayer.STATUS_PLAY);

        // selectTime shows a date dialog first and then a time dialog; idling lets each dialog
        // appear before getLatestDialog reads it.
        tap(screen.findViewById(R.id.selectTime));
        DoorTestSupport.idle();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as the picker's month argument, so it is passed
        // unchanged.
        day.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        DoorTestSupport.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 15);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // another day: the player reads that day's address and plays from the time picked
        DoorTestSupport.waitFor(() -> player.getStatus() == EZUIPlayer.STATUS_PLAY && player.getOSDTime() != null
                && player.getOSDTime().get(Calendar.DATE) == yesterday.get(Calendar.DATE));
        assertEquals("09:15", new SimpleDateFormat("HH:mm").format(player.getOSDTime().getTime()));
        assertEquals("09:15", ((TextView) screen.findViewById(R.id.time)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()),
                ((TextView) screen.findViewById(R.id.date)).getText().toString());
        // Only one file is in the play list, so today's recording is not queued after yesterday's.
        assertEquals(1, player.getPlayList().size());
    }

    @Test
    public void dayWithoutRecordingsSaysSo() throws Exception {
        // An empty list for the serial makes the screen show its no-recordings message inside the
        // error layout.
        EZOpenSDK.setRecordFiles("SN1", 1, Collections.emptyList());
        MonitoringPlayBackOfEzvizActivity screen = openPlayBack();
        TextView error = screen.findViewById(R.id.videoErrorMessage);
        DoorTestSupport.waitFor(() -> "没有查询到录像".contentEquals(error.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoErrorLayout).getVisibility());
    }

    @Test
    public void recordingCameraWithoutPlayKeyIsNotOpened() throws Exception {
        // Deletes the appKey member by matching the exact text that ezvizCamera writes, spacing
        // included; the camera stays otherwise identical.
        server.load("{\"" + MonitoringListJobTest.LIST + "\": {\"statusCode\": 0, \"data\": ["
                + CAMERA.replace("\"appKey\": \"K1\", ", "") + "]}}");
        MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
        tap(DoorTestSupport.row(rv, "东门入口").findViewById(R.id.play));
        DoorTestSupport.idle();
        assertEquals("播放的Key为空，请联系开发商", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the live screen never started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tokenServerErrorPageSaysSo() throws Exception {
        // Routes Ezviz token calls to the stub server; the finally block clears the property so
        // later tests see the default.
        System.setProperty("tenement.ezvizApi", server.baseUrl());
        try {
            // the token server has no answer for the renewal: a plain-text error page
            server.load("{\"" + MonitoringListJobTest.LIST + "\": {\"statusCode\": 0, \"data\": [" + CAMERA.replace("4102444800000", "1000") + "]}}");
            MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
            tap(DoorTestSupport.row(rv, "东门入口").findViewById(R.id.play));
            // The error toast arrives asynchronously, so the test polls for it.
            DoorTestSupport.waitFor(() -> "获取Token错误".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.clearProperty("tenement.ezvizApi");
        }
    }

    @Test
    public void tokenNearItsExpiryIsRenewedAndSaved() throws Exception {
        System.setProperty("tenement.ezvizApi", server.baseUrl());
        try {
            // Three answers are loaded: the list with the nearly expired token, a token reply with
            // code "200" and a new token, and a plain success reply for the save call.
            server.load("{\"" + MonitoringListJobTest.LIST + "\": {\"statusCode\": 0, \"data\": [" + CAMERA.replace("4102444800000", "1000") + "]},"
                    + " \"api/lapp/token/get\": {\"code\": \"200\", \"data\": {\"accessToken\": \"AT2\", \"expireTime\": 4102444800000}},"
                    + " \"" + SAVE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
            MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
            tap(DoorTestSupport.row(rv, "东门入口").findViewById(R.id.play));
            // the new token arrives off the main thread: the live screen opens and the token is saved
            Intent[] next = new Intent[1];
            DoorTestSupport.waitFor(() -> {
                if (next[0] == null) {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                // Both events must have happened, in either order, before the wait ends.
                return next[0] != null && !server.requests(SAVE).isEmpty();
            });
            assertEquals(MonitoringPlayOfEzvizActivity.class.getName(), next[0].getComponent().getClassName());
            // The token request carries the appKey and appSecret taken from the camera record.
            assertEquals("K1", server.requests("api/lapp/token/get").get(0).param("appKey"));
            assertEquals("S1", server.requests("api/lapp/token/get").get(0).param("appSecret"));
            // The save body ties the token to the camera through ysId 5, and passes on the token
            // and expiry from the token reply.
            assertEquals("5", server.requests(SAVE).get(0).data().getString("id"));
            assertEquals("AT2", server.requests(SAVE).get(0).data().getString("accessToken"));
            assertEquals("4102444800000", server.requests(SAVE).get(0).data().getString("expireTime"));
        } finally {
            System.clearProperty("tenement.ezvizApi");
        }
    }
}
