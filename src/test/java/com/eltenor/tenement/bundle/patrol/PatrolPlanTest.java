/*
 * Walks the plan list into a plan's detail and toggles the plan through its operation button.
 * Requests are checked by their recorded bodies. The same PLAN JSON, with state 1, answers both
 * the list and the detail. A second test stubs a failing detail load and checks that neither the
 * operation button nor delete sends an operate request.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPlanActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPlanDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G7: the plan list (/Patrol/ActivityPlanList) shows the project's plans; a plan opens its detail
 * (/Patrol/ActivityPlanDetail), whose button pauses a started plan and starts a paused one.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolPlanTest {

    private static final String LIST = "pmanage2/getPatrolPlanList";
    private static final String DETAIL = "pmanage2/getPatrolPlan";
    private static final String OPERATE = "pmanage2/operatePatrolPlan";
    /**
     * state 1 is the state whose detail button reads "暂停计划" in the first test.
     */
    private static final String PLAN = "{\"id\": 31, \"name\": \"东区夜间巡更\", \"state\": 1, \"stateText\": \"进行中\","
            + " \"type\": 1, \"typeText\": \"巡更\", \"workTime\": \"22:00-06:00\"}";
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
    }

    @Test
    public void planListOpensTheDetailWhichPausesAndStartsThePlan() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + PLAN + "]},"
                + " \"" + DETAIL + "\": {\"statusCode\": 0, \"data\": " + PLAN + "},"
                + " \"" + OPERATE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        ElvoVioPlanActivity list = PatrolTestSupport.open("/Patrol/ActivityPlanList");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits for the row before reading the first
        // request.
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东区夜间巡更") != null);
        JSONObject asked = server.requests(LIST).get(0).data();
        // The first list request asks for page 1 of project 9.
        assertEquals(1, asked.getIntValue("page"));
        assertEquals(9, asked.getIntValue("punitId"));

        View row = PatrolTestSupport.rowWithText(rows, "东区夜间巡更");
        UserTaps.tap(row.findViewById(R.id.llContainer));
        Intent open = PatrolTestSupport.nextStarted();
        // The row passes the plan's id 31 as the int extra "id"; 0 would mean it was missing.
        assertEquals(31, open.getIntExtra("id", 0));
        ElvoVioPlanDetailActivity detail = Robolectric.buildActivity(ElvoVioPlanDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.name);
        PatrolTestSupport.waitFor(() -> "东区夜间巡更".contentEquals(name.getText()));
        TextView operation = detail.findViewById(R.id.planOperation);
        assertEquals("暂停计划", operation.getText().toString());

        UserTaps.tap(operation);
        // The label flips once the operate request is answered; the first tap sends type 10.
        PatrolTestSupport.waitFor(() -> "启动计划".contentEquals(operation.getText()));
        assertEquals(10, server.requests(OPERATE).get(0).data().getIntValue("type"));
        assertEquals(31, server.requests(OPERATE).get(0).data().getIntValue("id"));

        UserTaps.tap(operation);
        PatrolTestSupport.waitFor(() -> "暂停计划".contentEquals(operation.getText()));
        // The second tap sends type 20, so the button alternates between the two operations.
        assertEquals(20, server.requests(OPERATE).get(1).data().getIntValue("type"));
    }
    @Test
    public void theDetailButtonsDoNothingWhenThePlanDidNotLoad() throws Exception {
        // Only the detail is stubbed, and it fails, so the page holds no loaded plan.
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 1, \"message\": \"计划不存在\"}}");
        ElvoVioPlanDetailActivity detail = PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivityPlanDetail")
                .withInt("id", 31));
        PatrolTestSupport.waitFor(() -> server.requests(DETAIL).size() == 1);
        PatrolTestSupport.idle();

        UserTaps.tap(detail.findViewById(R.id.planOperation));
        UserTaps.tap(detail.findViewById(R.id.delete));
        PatrolTestSupport.idle();
        // Neither button sent an operate request, the only request the test checks for.
        assertEquals(0, server.requests(OPERATE).size());
    }
}
