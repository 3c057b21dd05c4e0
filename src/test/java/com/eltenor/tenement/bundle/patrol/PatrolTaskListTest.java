/*
 * Checks the patrol task list opened by route. The first page asks for page 1. A row starts the
 * task detail with its id, and the head-change button starts a staff picker for result with the
 * current head's uid. A second test feeds three replies in order, the second failing, to show that
 * a failed load-more leaves the page counter where it was. Loading is driven through
 * SmartRefreshLayout's autoLoadMore and waited on through its RefreshState.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioTaskActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G8: the task list (/Patrol/ActivityTaskList, the patrol home's 巡航任务) shows the project's
 * patrol tasks and a task opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskListTest {

    /**
     * Stub key for the task list; its request bodies carry page.
     */
    private static final String TASKS = "pmanage2/getPatrolRecordList";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Resets the shared server so that get(0) and get(2) index only this test's requests.
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    @Test
    public void taskListOpensTheTaskDetail() throws Exception {
        // headUid 3 is the value expected as the picker's pmuid extra.
        server.load("{\"" + TASKS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"planName\": \"东区夜间巡更\","
                + " \"type\": 1, \"state\": 1, \"stateText\": \"进行中\", \"unitName\": \"花园小区\","
                + " \"isHead\": 1, \"headUid\": 3, \"headName\": \"王班长\"}]}}");
        ElvoVioTaskActivity list = PatrolTestSupport.open("/Patrol/ActivityTaskList");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东区夜间巡更") != null);
        assertEquals(1, server.requests(TASKS).get(0).data().getIntValue("page"));

        // The row's container starts the detail; its id is the reply's id (7), passed as an int
        // extra.
        UserTaps.tap(PatrolTestSupport.rowWithText(rows, "东区夜间巡更").findViewById(R.id.llContainer));
        Intent open = PatrolTestSupport.nextStarted();
        assertEquals(PatrolTaskDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("id", 0));

        // the task's head can be changed: the staff picker opens with the current head
        UserTaps.tap(PatrolTestSupport.rowWithText(rows, "东区夜间巡更").findViewById(R.id.btnModifyTaskHead));
        // The picker is started for a result, so its Intent is read from the shadow's
        // started-for-result record.
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("选择领班", picker.getStringExtra("title"));
        // The current head's uid goes over as a long pmuid.
        assertEquals(3L, picker.getLongExtra("pmuid", 0));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // An array of replies is served in order. Page 1 succeeds, then page 2 fails with ecode 1
        // and no statusCode, then the retry succeeds.
        server.load("{\"" + TASKS + "\": [{\"statusCode\": 0, \"data\": [{\"id\": 7, \"planName\": \"东区夜间巡更\"}]},"
                + " {\"ecode\": 1, \"msg\": \"网络繁忙\"},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 8, \"planName\": \"西区白班巡更\"}]}]}");
        ElvoVioTaskActivity list = PatrolTestSupport.open("/Patrol/ActivityTaskList");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东区夜间巡更") != null);
        refresh.autoLoadMore();
        // page 2 fails: the spinner stops, and the next pull asks for page 2 again
        PatrolTestSupport.waitFor(() -> {
            // lets the footer open and close
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Waits for both the failed second request and the layout settling back to
            // RefreshState.None. A second pull made while it is still loading might not start a
            // new request.
            return server.requests(TASKS).size() == 2 && refresh.getState() == RefreshState.None;
        });
        // The second pull is served by the third reply.
        refresh.autoLoadMore();
        PatrolTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return PatrolTestSupport.rowWithText(rows, "西区白班巡更") != null;
        });
        // The third request (index 2) asks for page 2 again, so the failed load did not advance
        // the page counter.
        assertEquals(2, server.requests(TASKS).get(2).data().getIntValue("page"));
    }
}
