/*
 * Drives the pending-points flow under Robolectric against the shared stub API server, from the
 * backlog list through a point's detail and sign history to one sign's check log. Each step checks
 * both what the screen shows and the body of the request it sent, so route paths, extra names and
 * request field names are all under test. The backlog loads page 1 and asks again when the filter
 * sheet is confirmed. A row starts the detail and a history row starts the check log. The tests
 * read those Intents with nextStarted and build each activity by hand from them.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPointRecordInfoActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolBacklogActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolPointDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G9: the pending points (/Patrol/ActivityBacklog, the patrol home's 待巡点位) list the points still
 * to patrol; G10: a point opens its detail (/Patrol/ActivityPointDetail) with its information and
 * its sign history, and a sign opens its check log (/Patrol/ActivityPointRecordInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolPointsTest {

    /**
     * Stub server keys: canned replies are loaded under these API paths and the requests each path
     * received are read back under them.
     */
    private static final String PENDING = "pmanage2/getPatrolPointInfos";
    private static final String POINT = "pmanage2/getPatrolPointById";
    private static final String HISTORY = "pmanage2/getPatrolHistory";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Reset comes before login and before each test loads its replies, so request counts such
        // as size() == 2 below only see this test's calls.
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    @Test
    public void pendingPointOpensItsDetailAndHistory() throws Exception {
        // One JSON object maps each API path to its reply envelope, with statusCode 0 on every
        // reply. An empty job list is loaded alongside the data under test. The check log reply
        // carries both statusCode and ecode.
        server.load("{\"" + PENDING + "\": {\"statusCode\": 0, \"data\": [{\"id\": 41, \"recordId\": 7, \"type\": 1,"
                + " \"name\": \"东门岗亭\", \"planName\": \"东区夜间巡更\", \"addr\": \"东门\"}]},"
                + " \"" + POINT + "\": {\"statusCode\": 0, \"data\": {\"id\": 41, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\"}},"
                + " \"" + HISTORY + "\": {\"statusCode\": 0, \"data\": [{\"id\": 5, \"pmuName\": \"李四\"}]},"
                + " \"apis/app/pmanage/job/getPatrolJobs\": {\"statusCode\": 0, \"data\": []},"
                + " \"pmanage2/getPatrolCheckLog\": {\"statusCode\": 0, \"ecode\": 0, \"data\": {\"id\": 5, \"pmuName\": \"李四\","
                + " \"addr\": \"东门\", \"stateText\": \"正常\", \"remark\": \"门已锁好\", \"itemList\": []}}}");
        // open routes by path and returns the started activity, typed to whatever the caller
        // assigns it to.
        PatrolBacklogActivity pending = PatrolTestSupport.open("/Patrol/ActivityBacklog");
        RecyclerView rows = pending.findViewById(R.id.rv_main);
        // The list fills asynchronously after the reply arrives, so the test polls rather than
        // asserting straight away.
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东门岗亭") != null);
        // The row shows the plan name behind a "任务：" label, not the bare planName from the reply.
        assertNotNull(PatrolTestSupport.rowWithText(rows, "任务：东区夜间巡更"));
        // The first load of the backlog asks for page 1.
        assertEquals(1, server.requests(PENDING).get(0).data().getIntValue("page"));
        // the title bar's filter sheet, confirmed as it opens, asks again
        UserTaps.tapText(pending, "筛选");
        UserTaps.tapText(pending, "确定");
        // Waits for both the second request and the row, because the rows are rebuilt after the
        // reply and can be briefly missing in between.
        PatrolTestSupport.waitFor(() -> server.requests(PENDING).size() == 2
                && PatrolTestSupport.rowWithText(rows, "东门岗亭") != null);

        // nextStarted returns the Intent without launching it, which is why the detail is built by
        // hand from it two lines below.
        UserTaps.tap(PatrolTestSupport.rowWithText(rows, "东门岗亭").findViewById(R.id.sll_container));
        Intent open = PatrolTestSupport.nextStarted();
        // The extra is a long and holds the row's id (41), not its recordId (7).
        assertEquals(41L, open.getLongExtra("id", 0));
        PatrolPointDetailActivity detail = Robolectric.buildActivity(PatrolPointDetailActivity.class, open).setup().get();
        TextView sn = detail.findViewById(R.id.snText);
        // The sn field of the getPatrolPointById reply ends up in snText.
        PatrolTestSupport.waitFor(() -> "AC233F000001".contentEquals(sn.getText()));
        // The detail request sends the id it received as pointId.
        assertEquals(41, server.requests(POINT).get(0).data().getIntValue("pointId"));

        ViewPager pager = detail.findViewById(R.id.view_pager);
        UserTaps.tapText(detail, "检查记录");
        // Lets the pager lay out the tab just selected, so getChildAt(1) below is the history
        // page; this relies on pager children staying in tab order.
        PatrolTestSupport.drawFrames(detail);
        RecyclerView history = pager.getChildAt(1).findViewById(R.id.recyclerView);
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(history, "李四") != null);
        assertEquals(41, server.requests(HISTORY).get(0).data().getIntValue("pointId"));

        UserTaps.tap(PatrolTestSupport.rowWithText(history, "李四").findViewById(R.id.container));
        Intent log = PatrolTestSupport.nextStarted();
        // The check log gets the history row's id (5) as an int extra.
        assertEquals(5, log.getIntExtra("id", 0));
        ElvoVioPointRecordInfoActivity record = Robolectric.buildActivity(ElvoVioPointRecordInfoActivity.class, log).setup().get();
        TextView remark = record.findViewById(R.id.remark);
        PatrolTestSupport.waitFor(() -> "门已锁好".contentEquals(remark.getText()));
        // a patrol point's sign is looked up by its clock id
        assertEquals(5, server.requests("pmanage2/getPatrolCheckLog").get(0).data().getIntValue("clockId"));
    }
}
