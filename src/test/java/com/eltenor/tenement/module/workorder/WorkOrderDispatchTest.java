/*
 * Follows the dispatch path from a work order's detail to the staff who get it, against the shared
 * stub server that setUp resets before each test and logs in for. The detail's ORDER is reused
 * with its one action turned into 派单; tapping that starts the work-group screen for a result,
 * which loads its staff, lets one be selected and confirmed. The test then hands the group
 * screen's result back to the detail by hand, and the detail sends the dispatch request. The order
 * matters: the result exists only after 确定, and the dispatch is sent only after the detail
 * receives it.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.job.activity.WorkGroupList2Activity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/**
 * F6 dispatch: 派单 on a work order's detail opens the work-group list; the staff picked there get
 * the order (dispatchJob with their uids).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDispatchTest {

    private static final String GROUP = "pmanage2/getJobBusiWorkGroupList";
    private static final String DISPATCH = "pmanage2/dispatchJob";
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
    public void thePickedStaffGetTheWorkOrder() throws Exception {
        // The replace target must match ORDER's text exactly; otherwise the page keeps 接单 and no
        // 派单 row exists to tap.
        String order = WorkOrderDetailTest.ORDER.replace("\"JOB_BTN_RECEIVE\", \"name\": \"接单\"", "\"JOB_BTN_DISPATCH\", \"name\": \"派单\"");
        server.load("{\"" + WorkOrderDetailTest.DETAIL + "\": {\"statusCode\": 0, \"data\": " + order + "},"
                + " \"" + GROUP + "\": {\"statusCode\": 0, \"data\": [{\"uid\": \"U7\", \"realName\": \"王师傅\", \"mobile\": \"13600000000\"},"
                + " {\"uid\": \"U8\", \"realName\": \"李师傅\", \"mobile\": \"13500000000\"}]},"
                + " \"" + DISPATCH + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        WorkOrderDetailActivity detail = WorkOrderDetailTest.openDetail();
        waitFor(() -> hasRows(detail.findViewById(R.id.rv_opt)));
        UserTaps.tap(rowWithText(detail.findViewById(R.id.rv_opt), "派单").findViewById(R.id.ll_item_container));
        // The group screen is started for a result, so the intent is taken from the
        // started-for-result record and is reused below to route the result back.
        Intent toGroups = shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<WorkGroupList2Activity> groupScreen =
                Robolectric.buildActivity(WorkGroupList2Activity.class, toGroups).setup();
        WorkGroupList2Activity groups = groupScreen.get();
        // Waits for both the request and the rendered row, since the row can only appear after the
        // staff list arrives.
        waitFor(() -> !server.requests(GROUP).isEmpty() && rowWithText(groups.findViewById(R.id.recycler_view), "李师傅") != null);
        assertEquals(71, server.requests(GROUP).get(0).data().getIntValue("jobId"));
        // Selecting is a tap on the row's container; it only marks the staff member until 确定 is
        // tapped.
        UserTaps.tap(rowWithText(groups.findViewById(R.id.recycler_view), "李师傅").findViewById(R.id.container));
        UserTaps.tapText(groups, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());
        Intent picked = shadowOf(groups).getResultIntent();
        // The group screen is torn down before its result is delivered, the order in which a
        // finished screen gives way to the one below.
        groupScreen.pause().stop().destroy();
        // Robolectric does not pass results between screens on its own, so the detail gets the
        // original request intent, RESULT_OK and the picked data here.
        shadowOf(detail).receiveResult(toGroups, Activity.RESULT_OK, picked);
        waitFor(() -> !server.requests(DISPATCH).isEmpty());
        JSONObject sent = server.requests(DISPATCH).get(0).data();
        assertEquals(71, sent.getIntValue("jobId"));
        assertEquals(9, sent.getIntValue("punitId"));
        // Only U8, the one staff member selected, goes in receiveIds; U7 was listed but not
        // picked.
        assertEquals("U8", sent.getString("receiveIds"));
    }
}
