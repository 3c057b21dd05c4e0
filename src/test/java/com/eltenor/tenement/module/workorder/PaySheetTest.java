/*
 * Drives the paid work order's fee sheet under Robolectric against the shared stub server, which
 * setUp resets before each test and logs in for. Each test routes to /App/ActivityJobPaySheet with
 * work order 71, builds the activity from the intent the router started, types amounts into the
 * three fee fields and reads the total field. Only the first test taps send and inspects the
 * recorded add request; the other two check how the total is worked out.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.job.activity.PaySheetActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/** F9: the fee sheet of a paid work order (/App/ActivityJobPaySheet) totals the fees and sends the sheet. */
@RunWith(RobolectricTestRunner.class)
public class PaySheetTest {

    private static final String ADD = "pmanage2/addPeldaLin";
    /**
     * Set once per class from ApiStubServer.shared(), so every test talks to the same instance,
     * and setUp clears it with reset.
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
        server.reset();
        WorkOrderTestSupport.logIn();
    }

    @Test
    public void sendsTheFeeSheet() throws Exception {
        // The stub answers the add request with status 1 and a message; the test then checks only
        // what was sent, not how the screen reacts to that answer.
        server.load("{\"" + ADD + "\": {\"statusCode\": 1, \"message\": \"工单已收款\"}}");
        ARouter.getInstance().build("/App/ActivityJobPaySheet").withLong("workOrderId", 71L)
                .navigation(RuntimeEnvironment.getApplication());
        // Under Robolectric the router's navigation only records the start, so nextStarted hands
        // back that intent, and building the activity from it carries workOrderId 71 into the
        // screen.
        Intent intent = WorkOrderTestSupport.nextStarted();
        PaySheetActivity screen = Robolectric.buildActivity(PaySheetActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.material_cost)).setText("30");
        ((EditText) screen.findViewById(R.id.labor_cost)).setText("50");
        ((EditText) screen.findViewById(R.id.other_cost)).setText("5.5");
        // 30 + 50 + 5.5 gives 85.5; the ¥ and 元 marks and surrounding spaces are stripped so only
        // the number is compared, while the other two tests compare the raw text.
        assertEquals("85.5", ((TextView) screen.findViewById(R.id.total_cost)).getText().toString().replace("¥", "").replace("元", "").trim());
        UserTaps.tap(screen.findViewById(R.id.commit_tv));
        // The request is polled for rather than read at once after the tap, since it need not be
        // recorded by the time tap returns.
        waitFor(() -> !server.requests(ADD).isEmpty());
        JSONObject sent = server.requests(ADD).get(0).data();
        // The long extra 71 is read back as the string jobId, and materialsFee carries the
        // material field's text 30.
        assertEquals("71", sent.getString("jobId"));
        assertEquals("30", sent.getString("materialsFee"));
    }

    @Test
    public void anAmountBegunWithAPointCountsAsZero() throws Exception {
        ARouter.getInstance().build("/App/ActivityJobPaySheet").withLong("workOrderId", 71L)
                .navigation(RuntimeEnvironment.getApplication());
        PaySheetActivity screen = Robolectric.buildActivity(PaySheetActivity.class, WorkOrderTestSupport.nextStarted()).setup().get();
        ((EditText) screen.findViewById(R.id.labor_cost)).setText("50");
        ((EditText) screen.findViewById(R.id.material_cost)).setText(".");
        // A lone point in the material field counts as 0, so the total is 50 + 0, shown as 50.0
        // with no currency marks.
        assertEquals("50.0", ((TextView) screen.findViewById(R.id.total_cost)).getText().toString());
    }

    @Test
    public void centsAddUpToAnExactTotal() throws Exception {
        ARouter.getInstance().build("/App/ActivityJobPaySheet").withLong("workOrderId", 71L)
                .navigation(RuntimeEnvironment.getApplication());
        PaySheetActivity screen = Robolectric.buildActivity(PaySheetActivity.class, WorkOrderTestSupport.nextStarted()).setup().get();
        ((EditText) screen.findViewById(R.id.material_cost)).setText("0.1");
        ((EditText) screen.findViewById(R.id.labor_cost)).setText("0.2");
        // Adding 0.1 and 0.2 as Java doubles gives 0.30000000000000004, so the exact 0.3 expected
        // here needs the total summed without that binary rounding.
        assertEquals("0.3", ((TextView) screen.findViewById(R.id.total_cost)).getText().toString());
    }
}
