/*
 * Checks that rejecting a finished work order posts its id, check type, a failing result and the
 * trimmed note to the check endpoint. The test loads a status 0 answer and routes to the check
 * screen with jobId, punitId and checkType. It builds the activity from the recorded intent, taps
 * the not-pass button, types a padded note and submits. It then waits for the request and inspects
 * its fields.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.job.activity.CheckJobActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/** F10: checking a finished work order (/App/ActivityJobCheck): a rejection goes up with its note. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobTest {

    private static final String CHECK = "pmanage2/checkJob";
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
    public void rejectsTheWorkOrderWithANote() throws Exception {
        server.load("{\"" + CHECK + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        ARouter.getInstance().build("/App/ActivityJobCheck").withString("jobId", "71").withLong("punitId", 9L)
                .withInt("checkType", 2).navigation(RuntimeEnvironment.getApplication());
        Intent intent = WorkOrderTestSupport.nextStarted();
        CheckJobActivity screen = Robolectric.buildActivity(CheckJobActivity.class, intent).setup().get();
        // The not-pass choice is tapped before commit, and it is what makes checkResult go up as
        // "1".
        UserTaps.tap(screen.findViewById(R.id.bt_donotpass));
        ((EditText) screen.findViewById(R.id.et_desc)).setText("  漏水未修好  ");
        UserTaps.tap(screen.findViewById(R.id.bt_commit));
        waitFor(() -> !server.requests(CHECK).isEmpty());
        JSONObject sent = server.requests(CHECK).get(0).data();
        assertEquals("71", sent.getString("jobId"));
        // checkType 2 from the route comes back as type 2, and jobId stays the string "71".
        assertEquals(2, sent.getIntValue("type"));
        assertEquals("1", sent.getString("checkResult"));
        assertEquals("漏水未修好", sent.getString("note"));
    }
}
