/*
 * Opens the material list of order 71 against a stub server whose goods list holds one item, then
 * checks how the screen answers a submit. With a row picked, it finishes with RESULT_OK and the
 * picked material in its result. With nothing picked, it stays open and shows a toast. The reply
 * is loaded in setUp, so both tests see the same single item.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.module.workorder.activity.WorkOrderMaterialListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * F8: the materials of a work order (/App/ActivityWorkOrderMaterialList) list the goods the server
 * has for the order; the picked one goes back to the inventory screen; nothing picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderMaterialTest {

    /**
     * Path of the goods call; its first request is checked for the order id.
     */
    private static final String GOODS = "pmanage2/getJobGoodsList";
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
        // One goods item, id 501; the pick test expects this id back in the result.
        server.load("{\"" + GOODS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 501, \"gname\": \"PPR水管\","
                + " \"gcode\": \"G-501\", \"specifications\": \"20mm\", \"num\": 12, \"unitPrice\": 8.5, \"mname\": \"米\"}]}}");
    }

    /**
     * Routes with order 71 and project 9, then builds the screen from the intent the route
     * started.
     */
    private static WorkOrderMaterialListActivity openMaterials() {
        ARouter.getInstance().build("/App/ActivityWorkOrderMaterialList").withLong("workOrderId", 71L)
                .withLong("punitId", 9L).navigation(RuntimeEnvironment.getApplication());
        Intent intent = WorkOrderTestSupport.nextStarted();
        return Robolectric.buildActivity(WorkOrderMaterialListActivity.class, intent).setup().get();
    }

    @Test
    public void picksAMaterialOfTheWorkOrder() throws Exception {
        WorkOrderMaterialListActivity screen = openMaterials();
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_main)));
        // jobId is the route's workOrderId 71.
        assertEquals(71, server.requests(GOODS).get(0).data().getIntValue("jobId"));
        // Tapping the row's container selects it, and submit then returns it.
        UserTaps.tap(rowWithText(screen.findViewById(R.id.rv_main), "PPR水管").findViewById(R.id.sll_container));
        UserTaps.tap(screen.findViewById(R.id.tv_submit));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The picked material comes back as a Parcelable extra named result.
        WorkOrderMaterial picked = shadowOf(screen).getResultIntent().getParcelableExtra("result");
        assertEquals(Long.valueOf(501), picked.getId());
    }

    @Test
    public void refusesToGoBackWithNothingPicked() throws Exception {
        WorkOrderMaterialListActivity screen = openMaterials();
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_main)));
        // Submit with no row tapped.
        UserTaps.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择材料", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertTrue(!screen.isFinishing());
    }
}
