/*
 * Drives the patrol task list under Robolectric against a stub API server. One pending task row is
 * served and its operation button is tapped. The test then checks the start request, the reload of
 * the list, the route request, the numbered route points in the popup and the popup's close. The
 * server instance is kept for the whole class and reset before each test. setUp logs in with every
 * patrol permission so that the list route can open. Each assertion comes after a waitFor, because
 * the requests and the rendering finish asynchronously.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioTaskActivity;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G8 "开始任务": a pending task's button in the task list (/Patrol/ActivityTaskList) starts the task
 * (operatePatrolRecord type 0, as the workbench backlog's button does too), reloads the list and
 * loads the planned route of a patrol task.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskStartTest {

    private static final String TASKS = "pmanage2/getPatrolRecordList";
    private static final String OPERATE = "pmanage2/operatePatrolRecord";
    private static final String PATH = "pmanage2/getPatrolRecordPath";
    /**
     * Static so that every test in the class uses the instance fetched in startServer; setUp
     * resets it before each test.
     */
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // The request counts asserted later (one path request, two list requests) assume no
        // requests are left over from an earlier test.
        server.reset();
        // ALL_PATROL grants T with T1, T2, T3 and T5, which the task list route is opened under.
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    @Test
    public void startsAPendingTask() throws Exception {
        // There are three canned replies: a list holding task 7 in state 1 ("待开始"), an empty
        // success for the operate call, and a route of two points with ids 1 and 2.
        server.load("{\"" + TASKS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"planName\": \"东区夜间巡更\","
                + " \"type\": 1, \"state\": 1, \"stateText\": \"待开始\", \"unitName\": \"花园小区\", \"isHead\": 1}]},"
                + " \"" + OPERATE + "\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"" + PATH + "\": {\"statusCode\": 0, \"data\": [{\"id\": 1, \"pointName\": \"东门岗亭\"}, {\"id\": 2, \"pointName\": \"地下车库\"}]}}");
        ElvoVioTaskActivity list = PatrolTestSupport.open("/Patrol/ActivityTaskList");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The rows arrive from an asynchronous load, so the test polls for the row before it looks
        // up its button.
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东区夜间巡更") != null);

        UserTaps.tap(PatrolTestSupport.rowWithText(rows, "东区夜间巡更").findViewById(R.id.btnTaskOperation));
        // Two list requests mean the first load plus the reload after the start; waiting on both
        // together keeps the assertions below from racing the reload.
        PatrolTestSupport.waitFor(() -> server.requests(PATH).size() == 1 && server.requests(TASKS).size() == 2);
        JSONObject sent = server.requests(OPERATE).get(0).data();
        // recordId 7 comes from the tapped row's id, and type 0 is the start operation.
        assertEquals(7, sent.getIntValue("recordId"));
        assertEquals(0, sent.getIntValue("type"));
        assertEquals(7, server.requests(PATH).get(0).data().getIntValue("recordId"));
        // the started task's route shows its points in order, and closes
        PatrolTestSupport.waitFor(() -> WorkOrderTestSupport.withText(list, "2、地下车库") != null);
        // Each point is shown with its position in the path data as a prefix, so "1、" belongs to
        // the first entry and "2、" to the second.
        UserTaps.assertShows(WorkOrderTestSupport.withText(list, "1、东门岗亭"));
        // The close button is looked up inside the parent of the "巡航路线" title, so it is the close
        // button of the route popup and not another one on the screen.
        UserTaps.tap(((View) WorkOrderTestSupport.withText(list, "巡航路线").getParent()).findViewById(R.id.close));
        PatrolTestSupport.waitFor(() -> WorkOrderTestSupport.withText(list, "1、东门岗亭") == null);
    }
}
