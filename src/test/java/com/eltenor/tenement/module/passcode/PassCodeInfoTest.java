/*
 * Tests the two pass-info screens a scanned pass opens. Each is reached by ARouter navigation with
 * its id extra, then the started activity is built and run. openWith takes the intent the router
 * started, loads the activity class it names, and runs it through setup, so one helper serves both
 * screens. Each test loads the one info answer its screen requests, then checks the data shown and
 * the id sent.
 */
package com.eltenor.tenement.module.passcode;

import static com.eltenor.tenement.UserTaps.assertShows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/**
 * C9: a scanned pass QR opens the owner's (ruid) or the staff member's (pmuid) info, as
 * app/scan/OpenDoorCodeHandler routes it; the screen shows who the pass belongs to.
 */
@RunWith(RobolectricTestRunner.class)
public class PassCodeInfoTest {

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
        logIn();
    }

    private static Activity openWith(String route, String key, long value, boolean asInt) throws Exception {
        // The owner screen is given its id as an int extra and the staff screen as a long. The int
        // path narrows value, so anything outside int range would wrap; the tests pass 42 and 8.
        if (asInt) {
            ARouter.getInstance().build(route).withInt(key, (int) value).navigation(RuntimeEnvironment.getApplication());
        } else {
            ARouter.getInstance().build(route).withLong(key, value).navigation(RuntimeEnvironment.getApplication());
        }
        Intent intent = nextStarted();
        // setup() takes the activity through create, start and resume, so the screen's load
        // request goes out.
        return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void ownerPassShowsTheOwnersOfTheRoom() throws Exception {
        server.load("{\"pmanage2/getPeopleInfoByRuid\": {\"statusCode\": 0, \"data\": [{\"name\": \"Wang\","
                + " \"mobile\": \"13800000000\", \"houseInfo\": \"1-101\", \"typeStr\": \"业主\"}]}}");
        Activity screen = openWith("/App/ActivityPassCodeOwnerInfo", "ruid", 42, true);
        RecyclerView list = screen.findViewById(R.id.main_recycler);
        // The first owner's heading row appears only once the answer is rendered, so the test
        // waits for it before checking the name row.
        waitFor(() -> rowWithText(list, "业主信息1") != null);
        assertShows(rowWithText(list, "Wang"));
        // The ruid extra is sent unchanged as the request's ruid.
        assertEquals(42, server.requests("pmanage2/getPeopleInfoByRuid").get(0).data().getIntValue("ruid"));
    }

    @Test
    public void staffPassShowsTheStaffMember() throws Exception {
        server.load("{\"pmanage2/getPmFaceInfo\": {\"statusCode\": 0, \"data\": {\"name\": \"Zhao\","
                + " \"mobile\": \"13900000000\", \"depName\": \"保安部\", \"roleName\": \"保安\"}}}");
        Activity screen = openWith("/App/ActivityPassCodePropertyInfo", "pmuid", 8, false);
        // The test waits first for the request and then for the department text, because the
        // response is rendered after the request is recorded.
        waitFor(() -> !server.requests("pmanage2/getPmFaceInfo").isEmpty());
        waitFor(() -> "保安部".contentEquals(((TextView) screen.findViewById(R.id.dept_name_text)).getText()));
        assertShows(screen.findViewById(R.id.dept_name_text));
        // pmuid is read back as a long, the same type as the extra sent.
        assertEquals(8, server.requests("pmanage2/getPmFaceInfo").get(0).data().getLongValue("pmuid"));
    }
}
