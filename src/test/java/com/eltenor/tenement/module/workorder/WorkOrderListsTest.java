/*
 * Opens each work-order list screen by its route against a shared stub server that returns one
 * canned order, no orders or a refusal. Each test then checks the rows shown and the page,
 * project, room or record fields the screen sent. WorkOrderTestSupport does the routing, looper
 * idling and row lookup, and every test waits for the list to fill before reading rows, because
 * loading does not finish during setup. Besides plain loading, the tests cover a row opening the
 * detail screen, the title-bar search and type filter, repeated empty reloads after picking rooms,
 * an order that names no project, and a refusal shown on the error page.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.workorder.activity.WorkOrderAllListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogSearchActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderPatrolTaskListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderSubmitListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * The work-order lists, each opened by its route: F1 my pending ones, F2 all of the project's,
 * F3 the ones I submitted, F4 the ones patrols raised. Each shows page 1 of what the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListsTest {

    /**
     * Path of the pending list, used both to load its reply and to read its requests back.
     */
    private static final String MY_JOBS = "apis/app/pmanage/job/getMyJobList";
    /**
     * One order shared by the list tests: its id "71" is a JSON string yet reaches the detail
     * screen as the long 71, and its punitId 9 is the logged-in user's project.
     */
    private static final String JOB = "{\"id\": \"71\", \"busiName\": \"水电维修\", \"content\": \"厨房水管漏水\","
            + " \"submitName\": \"李四\", \"submitMobile\": \"13800000000\", \"currentState\": \"待处理\","
            + " \"unitName\": \"花园小区\", \"punitId\": 9, \"submitDate\": \"1709294400\"}";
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
        WorkOrderTestSupport.logIn();
    }

    @Test
    public void backlogListShowsMyPendingWorkOrders() throws Exception {
        server.load("{\"" + MY_JOBS + "\": {\"statusCode\": 0, \"data\": [" + JOB + "]}}");
        WorkOrderBacklogListActivity screen = open("/App/ActivityWorkOrderBacklogList");
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_main)));
        RecyclerView list = screen.findViewById(R.id.rv_main);
        // The list asks for page 1 when it opens.
        assertEquals(1, server.requests(MY_JOBS).get(0).data().getIntValue("page"));
        // the row opens the work order
        UserTaps.tap(rowWithText(list, "厨房水管漏水").findViewById(R.id.llContainer));
        // Tapping the row's container starts the detail screen with the order's id.
        Intent detail = WorkOrderTestSupport.nextStarted();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(71L, detail.getLongExtra("workOrderId", 0));
        // the title bar's search and the type filter
        UserTaps.tapText(screen, "搜索");
        assertEquals(WorkOrderBacklogSearchActivity.class.getName(), WorkOrderTestSupport.nextStarted().getComponent().getClassName());
        UserTaps.tapText(screen, "类型");
        // The type filter asks the server for the work types; the test only waits for that request
        // to be recorded.
        waitFor(() -> !server.requests("pmanage2/getJobBusiTypeList").isEmpty());
    }

    @Test
    public void allListShowsTheProjectsWorkOrders() throws Exception {
        server.load("{\"pmanage2/getAllJobList\": {\"statusCode\": 0, \"data\": [" + JOB + "]}}");
        WorkOrderAllListActivity screen = open("/App/ActivityWorkOrderAllList");
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_main)));
        assertNotNull(rowWithText(screen.findViewById(R.id.rv_main), "厨房水管漏水"));
        // The route carries no project, so punitId 9 comes from the user logged in during setUp.
        assertEquals(9, server.requests("pmanage2/getAllJobList").get(0).data().getIntValue("punitId"));
    }

    @Test
    public void allListSurvivesEmptyReloadsAfterARoomFilter() throws Exception {
        server.load("{\"pmanage2/getAllJobList\": {\"statusCode\": 0, \"data\": []}}");
        WorkOrderAllListActivity screen = open("/App/ActivityWorkOrderAllList");
        // The adapter is kept so the empty view it shows can be compared across reloads.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_main)).getAdapter();
        // The first call passes null, so any empty view that has a first child ends the wait.
        View shown = newEmptyView(adapter, null);
        for (long room = 3; room <= 4; room++) {
            // Each pass picks a room through a picker started for a result and hands back that
            // room as burId.
            UserTaps.tap(screen, R.id.tv_room);
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("burId", room));
            // Passing the previous empty view means the wait ends only once this room's reload has
            // replaced it.
            shown = newEmptyView(adapter, shown);
        }
        // Requests in order: index 0 is the opening load, 1 the reload for room 3 and 2 the reload
        // for room 4, so index 2 must carry burId 4.
        assertEquals(4, server.requests("pmanage2/getAllJobList").get(2).data().getIntValue("burId"));
        // The empty view from the last reload must still be on screen.
        UserTaps.assertShows(shown);
    }

    /** Waits (laying the screen out) until an empty reload has put a new empty view in the list. */
    private static View newEmptyView(BaseQuickAdapter<?, ?> adapter, View old) throws Exception {
        // The adapter's empty view is a container whose first child is the current empty layout;
        // comparing that child by identity with old tells a new layout from one already seen.
        waitFor(() -> adapter.getEmptyView() != null && ((ViewGroup) adapter.getEmptyView()).getChildAt(0) != old);
        return ((ViewGroup) adapter.getEmptyView()).getChildAt(0);
    }

    @Test
    public void submitListShowsWorkOrdersISubmitted() throws Exception {
        String path = "apis/app/pmanage/job/getMySubmitJobList";
        server.load("{\"" + path + "\": {\"statusCode\": 0, \"data\": [" + JOB + "]}}");
        WorkOrderSubmitListActivity screen = open("/App/ActivityWorkOrderSubmitList");
        waitFor(() -> hasRows(screen.findViewById(R.id.recycler_view)));
        assertNotNull(rowWithText(screen.findViewById(R.id.recycler_view), "厨房水管漏水"));
        assertEquals(1, server.requests(path).get(0).data().getIntValue("page"));
    }

    @Test
    public void patrolListShowsWorkOrdersOfThePatrolRecord() throws Exception {
        String path = "apis/app/pmanage/job/getPatrolJobs";
        server.load("{\"" + path + "\": {\"statusCode\": 0, \"data\": [" + JOB + "]}}");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityWorkOrderPatrolTaskList")
                .withInt("recordId", 33).navigation(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent intent = WorkOrderTestSupport.nextStarted();
        WorkOrderPatrolTaskListActivity screen = org.robolectric.Robolectric
                .buildActivity(WorkOrderPatrolTaskListActivity.class, intent).setup().get();
        waitFor(() -> hasRows(screen.findViewById(R.id.recycler_view)));
        assertNotNull(rowWithText(screen.findViewById(R.id.recycler_view), "厨房水管漏水"));
        // anyMatch allows more than one request, as long as one of them carries the record id.
        assertTrue(server.requests(path).stream().anyMatch(r -> r.data().getIntValue("recordId") == 33));
    }

    @Test
    public void patrolListOpensAWorkOrderThatNamesNoProject() throws Exception {
        String path = "apis/app/pmanage/job/getPatrolJobs";
        // Removes punitId from the order by exact substring so the row names no project; this
        // works only while JOB holds that text with exactly this spacing.
        server.load("{\"" + path + "\": {\"statusCode\": 0, \"data\": [" + JOB.replace(" \"punitId\": 9,", "") + "]}}");
        // Opened by its route with no extras.
        WorkOrderPatrolTaskListActivity screen = open("/App/ActivityWorkOrderPatrolTaskList");
        waitFor(() -> hasRows(screen.findViewById(R.id.recycler_view)));
        UserTaps.tap(rowWithText(screen.findViewById(R.id.recycler_view), "厨房水管漏水").findViewById(R.id.llContainer));
        Intent detail = WorkOrderTestSupport.nextStarted();
        assertEquals(71L, detail.getLongExtra("workOrderId", 0));
        // the list's own project stands in
        assertEquals(9L, detail.getLongExtra("punitId", 0));
    }

    @Test
    public void backlogListShowsTheServersRefusalOnItsErrorPage() throws Exception {
        // A non-zero statusCode with a message is the refusal the screen must show.
        server.load("{\"" + MY_JOBS + "\": {\"statusCode\": 1, \"message\": \"无权查看工单\"}}");
        WorkOrderBacklogListActivity screen = open("/App/ActivityWorkOrderBacklogList");
        // The error page's message view appears only once the reply is handled, so the test waits
        // for it.
        waitFor(() -> WorkOrderTestSupport.find(screen, R.id.message_text) != null);
        assertEquals("无权查看工单", ((android.widget.TextView) WorkOrderTestSupport.find(screen, R.id.message_text)).getText().toString());
        // The same message is also shown as a toast.
        assertEquals("无权查看工单", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
