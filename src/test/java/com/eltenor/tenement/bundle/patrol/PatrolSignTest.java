/*
 * Exercises the beacon sign screen against a simulated BeaconRadio and the stub server. Each test
 * first runs the point download route, because the sign screen matches ranged beacons against the
 * downloaded device cache. It then opens the sign screen from the home menu or by route. The sign
 * waits advance the main looper in 1100 ms steps of virtual time, so delayed main-looper work gets
 * to run between checks. The cases cover choosing the nearest matching beacon, the facility
 * lookup, a refused sign, a history refresh after signing, offline signing and beacons that match
 * no point.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.platform.ibeacon.BeaconTestSupport;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolMainActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolSignActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import com.alibaba.fastjson.JSONObject;

import beaconradio.BeaconRadio;
import stubserver.ApiStubServer;

/**
 * G2: 巡航签到 on the patrol home opens the sign screen, which ranges the iBeacons around, takes the
 * nearest patrol beacon whose MAC is a downloaded point, loads that point with its sign history and
 * tasks and signs the chosen task with the beacon's battery level; without network it signs the
 * downloaded point offline.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolSignTest {

    /**
     * Point download; its reply fills the device cache that beacon MACs are matched against.
     */
    private static final String POINTS = "pmanage2/getPatrolPointSns";
    /**
     * Lookup of the matched point, with its tasks in recordList, by the beacon's sn.
     */
    private static final String BY_SN = "pmanage2/getPatrolRecodeBySn";
    /**
     * Sign history of the matched point, keyed by pointId or facId.
     */
    private static final String HISTORY = "pmanage2/getPatrolHistory";
    /**
     * The sign itself; its body carries pointId, recordId and electricity.
     */
    private static final String SIGN = "pmanage2/addPatrolPointLog";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
        // Runs before each test, ahead of the tests' BeaconRadio.set calls.
        BeaconTestSupport.radioOn();
    }

    /**
     * idleFor moves Robolectric's main-looper clock forward by 1100 ms and runs every task that
     * falls due within that span. Calling it inside a waitFor condition makes each poll also let
     * time pass.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Returns null while the view is not in the activity's window yet, so the waits below can test
     * for its appearance.
     */
    private static View onScreen(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The patrol home, after the project's points are downloaded (the home's right title, G5). */
    private static PatrolMainActivity homeWithPoints() throws Exception {
        // The download must finish before the home opens: the wait needs both the single POINTS
        // request and a non-null device list in the cache.
        PatrolTestSupport.open("/Patrol/ActivityDownloadDevice");
        PatrolTestSupport.waitFor(() -> server.requests(POINTS).size() == 1
                && app.patrol2.PatrolDeviceCache.getInstance().getDevices() != null);
        // Returned to callers, which open the sign screen from this home.
        return PatrolTestSupport.open("/Patrol/ActivityMain");
    }

    private static PatrolSignActivity openSign(PatrolMainActivity home) throws Exception {
        // laidOut makes the menu's rows exist before rowWithText searches them for the "巡航签到"
        // entry.
        RecyclerView menu = PatrolTestSupport.laidOut(home.findViewById(R.id.rv_main));
        UserTaps.tap(PatrolTestSupport.rowWithText(menu, "巡航签到").findViewById(R.id.cv_container));
        // Unlike nextStarted, which only returns an Intent, startNext yields the started activity,
        // which is the sign screen here.
        return PatrolTestSupport.startNext();
    }

    @Test
    public void signsTheNearestPatrolBeaconsPoint() throws Exception {
        // Downloads two points, sn …01 and …02. The sn lookup answers with id 41 and two tasks, so
        // the sign below can be checked against the reply rather than against the downloaded id 2.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1},"
                + "{\"id\": 2, \"name\": \"北门岗亭\", \"sn\": \"AC233F000002\", \"type\": 1}]},"
                + " \"" + BY_SN + "\": {\"statusCode\": 0, \"data\": {\"id\": 41, \"name\": \"北门岗亭\", \"type\": 1,"
                + "   \"recordList\": [{\"recordId\": 7, \"planName\": \"夜间巡更\"}, {\"recordId\": 8, \"planName\": \"白天巡更\"}]}},"
                + " \"" + HISTORY + "\": {\"statusCode\": 0, \"data\": [{\"id\": 3, \"pmuName\": \"李四\", \"type\": 1}]},"
                + " \"" + SIGN + "\": {\"statusCode\": 0, \"data\": {\"signType\": 1}}}");
        Application app = RuntimeEnvironment.getApplication();
        // a far patrol point, a near one, and a near beacon that is no patrol beacon
        BeaconRadio.set(app,
                new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).rssi(-90).battery(40),
                new BeaconRadio.Beacon("AC:23:3F:00:00:02", 10001, 19641).rssi(-50).battery(87),
                new BeaconRadio.Beacon("AC:23:3F:00:00:03", 1, 2).rssi(-40));

        PatrolSignActivity sign = openSign(homeWithPoints());
        // Polls with a tick each round until the single lookup is done and the point name from its
        // reply is on screen.
        PatrolTestSupport.waitFor(() -> {
            tick();
            return server.requests(BY_SN).size() == 1
                    && "北门岗亭".equals(((TextView) sign.findViewById(R.id.current_point_text)).getText().toString());
        });
        assertEquals("AC233F000002", server.requests(BY_SN).get(0).data().getString("sn"));
        // the point's sign history, and its tasks with the first one chosen; the user takes the second
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(sign.findViewById(R.id.record_recycler), "李四") != null);
        assertEquals(41, server.requests(HISTORY).get(0).data().getIntValue("pointId"));
        RecyclerView tasks = sign.findViewById(R.id.task_recycler);
        // The first task is preselected; tapping the second makes recordId 8 the one sent.
        UserTaps.tap(PatrolTestSupport.rowWithText(tasks, "白天巡更").findViewById(R.id.container));

        UserTaps.tap(sign.findViewById(R.id.sign));
        // Lets the confirmation appear before it is searched for, so a missing one fails with the
        // message below.
        PatrolTestSupport.idle();
        View confirm = onScreen(sign, R.id.tv_commit);
        assertNotNull("no sign confirmation", confirm);
        UserTaps.tap(confirm);
        PatrolTestSupport.waitFor(() -> server.requests(SIGN).size() == 1);
        JSONObject sent = server.requests(SIGN).get(0).data();
        assertEquals(41, sent.getIntValue("pointId"));
        assertEquals(8, sent.getIntValue("recordId"));
        assertEquals(87, sent.getIntValue("electricity"));
        // The success result is a message view on screen, polled for because the sign reply
        // arrives asynchronously.
        PatrolTestSupport.waitFor(() -> onScreen(sign, R.id.tv_message) != null
                && ((TextView) onScreen(sign, R.id.tv_message)).getText().toString().equals("签到成功"));
        // the title bar's detail of the signed point
        UserTaps.tap(((View) onScreen(sign, R.id.tv_message).getParent()).findViewById(R.id.close));
        UserTaps.tapText(sign, "详情");
        // The detail gets the signed point's id (41) from the lookup reply.
        assertEquals(41L, PatrolTestSupport.nextStarted().getLongExtra("id", 0));
    }

    @Test
    public void theFacilitySignLooksUpTheNearestBeaconAsAFacility() throws Exception {
        // The downloaded point has type 2, and the lookup answers id 50 with one task.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"水泵房\", \"sn\": \"AC233F000001\", \"type\": 2}]},"
                + " \"" + BY_SN + "\": {\"statusCode\": 0, \"data\": {\"id\": 50, \"name\": \"水泵房\", \"type\": 2,"
                + "   \"recordList\": [{\"recordId\": 9, \"planName\": \"水泵巡检\"}]}},"
                + " \"" + HISTORY + "\": {\"statusCode\": 0, \"data\": []}}");
        BeaconRadio.set(RuntimeEnvironment.getApplication(), new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641));
        // Only the download matters here; the returned home is not used.
        homeWithPoints();

        PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivitySign")
                .withInt("signType", PatrolSignTypeEm.OnlineFacility.getValue())
                .withInt("channel", PatrolSignChannelEm.Window.getValue()));
        // The history request is the last step after the lookup, so its arrival means both calls
        // are recorded.
        PatrolTestSupport.waitFor(() -> {
            tick();
            return server.requests(HISTORY).size() == 1;
        });
        // For facilities the lookup sends type "Fac" and the history is keyed by facId, not
        // pointId.
        assertEquals("Fac", server.requests(BY_SN).get(0).data().getString("type"));
        assertEquals(50, server.requests(HISTORY).get(0).data().getIntValue("facId"));
    }

    @Test
    public void aRefusedSignShowsTheServersReason() throws Exception {
        // The sign reply has statusCode 1 and a message, which should be shown as it is.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1}]},"
                + " \"" + BY_SN + "\": {\"statusCode\": 0, \"data\": {\"id\": 40, \"name\": \"东门岗亭\", \"type\": 1,"
                + "   \"recordList\": [{\"recordId\": 7, \"planName\": \"夜间巡更\"}]}},"
                + " \"" + HISTORY + "\": {\"statusCode\": 0, \"data\": []},"
                + " \"" + SIGN + "\": {\"statusCode\": 1, \"message\": \"不在巡更时间内\"}}");
        BeaconRadio.set(RuntimeEnvironment.getApplication(), new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641));

        PatrolSignActivity sign = openSign(homeWithPoints());
        PatrolTestSupport.waitFor(() -> {
            tick();
            return "东门岗亭".equals(((TextView) sign.findViewById(R.id.current_point_text)).getText().toString());
        });
        UserTaps.tap(sign.findViewById(R.id.sign));
        PatrolTestSupport.idle();
        // No wait is needed here, because the idle above has shown the confirmation.
        UserTaps.tap(onScreen(sign, R.id.tv_commit));
        PatrolTestSupport.waitFor(() -> onScreen(sign, R.id.tv_message) != null
                && ((TextView) onScreen(sign, R.id.tv_message)).getText().toString().equals("不在巡更时间内"));
        // Exactly one sign request: the refusal is shown without a retry.
        assertEquals(1, server.requests(SIGN).size());
    }

    @Test
    public void aSignOnAPointWithoutRecordsShowsTheNewRecord() throws Exception {
        // The history key maps to an array of replies served in order: an empty list first, then
        // one row once the sign has reloaded it.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1}]},"
                + " \"" + BY_SN + "\": {\"statusCode\": 0, \"data\": {\"id\": 40, \"name\": \"东门岗亭\", \"type\": 1,"
                + "   \"recordList\": [{\"recordId\": 7, \"planName\": \"夜间巡更\"}]}},"
                + " \"" + HISTORY + "\": [{\"statusCode\": 0, \"data\": []},"
                + "   {\"statusCode\": 0, \"data\": [{\"id\": 3, \"pmuName\": \"李四\", \"type\": 1}]}],"
                + " \"" + SIGN + "\": {\"statusCode\": 0, \"data\": {\"signType\": 1}}}");
        BeaconRadio.set(RuntimeEnvironment.getApplication(), new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641));

        PatrolSignActivity sign = openSign(homeWithPoints());
        // the point's empty history has come back and shows the empty view
        PatrolTestSupport.waitFor(() -> {
            tick();
            return PatrolTestSupport.hasText(sign.getWindow().getDecorView(), "暂无签到记录");
        });
        View recordList = sign.findViewById(R.id.record_container_layout);
        // While the history is empty, the record container is hidden and the empty text is shown
        // instead.
        assertTrue(recordList.getVisibility() != View.VISIBLE);
        UserTaps.tap(sign.findViewById(R.id.sign));
        PatrolTestSupport.idle();
        UserTaps.tap(onScreen(sign, R.id.tv_commit));
        // the sign reloads the history, and its new record is shown in place of the empty view
        PatrolTestSupport.waitFor(() -> server.requests(HISTORY).size() >= 2
                && PatrolTestSupport.rowWithText(sign.findViewById(R.id.record_recycler), "李四") != null);
        // The container holds the same view reference as before, now made visible.
        assertEquals(View.VISIBLE, recordList.getVisibility());
    }

    @Test
    public void withoutNetworkSignsTheDownloadedPointOffline() throws Exception {
        // Only the download reply is loaded, because the offline path must not call the lookup or
        // the sign, as asserted below.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1}]}}");
        Application app = RuntimeEnvironment.getApplication();
        BeaconRadio.set(app, new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641));
        PatrolMainActivity home = homeWithPoints();
        // Network is dropped after the download, so the points are already cached and only the
        // sign screen runs without an active network.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        PatrolSignActivity sign = openSign(home);
        PatrolTestSupport.waitFor(() -> {
            tick();
            return "东门岗亭".equals(((TextView) sign.findViewById(R.id.current_point_text)).getText().toString());
        });
        // No confirmation tap follows: the offline sign goes straight to the success message.
        UserTaps.tap(sign.findViewById(R.id.sign));
        PatrolTestSupport.waitFor(() -> onScreen(sign, R.id.tv_message) != null
                && ((TextView) onScreen(sign, R.id.tv_message)).getText().toString().equals("签到成功"));
        assertTrue(server.requests(BY_SN).isEmpty());
        assertTrue(server.requests(SIGN).isEmpty());

        // the sign waits in the offline list (the sign screen's tip opens it) for the upload
        UserTaps.tap(((android.view.ViewGroup) sign.findViewById(R.id.head_tip)).getChildAt(0));
        // The tip's first child starts the offline list, which is launched here to check the
        // pending row.
        Activity offline = PatrolTestSupport.startNext();
        assertNotNull(PatrolTestSupport.rowWithText(offline.findViewById(R.id.recyclerView), "东门岗亭"));
    }

    @Test
    public void beaconsOfNoDownloadedPointLeaveThePointUnknown() throws Exception {
        // Downloads sn …01 while the radio below only sees …09, so no beacon matches.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1}]}}");
        BeaconRadio.set(RuntimeEnvironment.getApplication(), new BeaconRadio.Beacon("AC:23:3F:00:00:09", 10001, 19641));

        PatrolSignActivity sign = openSign(homeWithPoints());
        // Five ticks give 5.5 s of looper time for a match that must never come.
        for (int i = 0; i < 5; i++) {
            tick();
        }
        assertTrue(server.requests(BY_SN).isEmpty());
        // With no match, no lookup is made and the point name stays an empty string.
        assertEquals("", ((TextView) sign.findViewById(R.id.current_point_text)).getText().toString());
    }
}
