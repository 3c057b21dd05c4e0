/*
 * Robolectric test that opens the project-switch screen through its router path, with a stub
 * server that returns two projects. It checks that the title shows the logged-in user's current
 * project. It then checks that tapping a listed project finishes the screen and returns that
 * project's id and name as the result. setUp resets the shared stub server and logs in a user
 * whose current project is 9, so each test starts from a known server state and session.
 */
package com.eltenor.tenement.module.main.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A8 switch project (/App/ActivityMainSwitchPunit): lists the user's projects from the server and
 * answers the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchPunitActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The whole class shares one stub server, and setUp clears what earlier tests loaded and
        // recorded.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        // Project 9 is the current one, and the title assertion expects its name, 花园小区.
        user.setPunitId(9L);
        user.setPunitName("花园小区");
        logIn(user);
    }

    @Test
    public void listsTheProjectsAndAnswersTheChosenOne() throws Exception {
        // The first project repeats the current one (id 9) and the second (id 12) is the one the
        // test picks, so the list must show at least two rows.
        server.load("{\"pmanage2/getPunitsByPmuid\": {\"statusCode\": 0, \"data\": [{\"punitId\": 9, \"unitName\": \"花园小区\","
                + " \"addr\": \"东路1号\"}, {\"punitId\": 12, \"unitName\": \"湖畔花园\", \"addr\": \"西路8号\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainSwitchPunit").navigation(app);
        // Under Robolectric, navigation only records the start intent; the test takes that intent
        // back and builds the activity from it through its lifecycle.
        Intent intent = shadowOf(app).getNextStartedActivity();
        SwitchPunitActivity activity = Robolectric.buildActivity(SwitchPunitActivity.class, intent).setup().get();

        assertEquals("花园小区", activity.getTitleBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills after the server reply arrives, so the test waits for the adapter count
        // and for the laid-out children before it reads any row view.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        // With two rows, last is index 1, the project with id 12.
        int last = list.getChildCount() - 1;
        assertEquals("湖畔花园", ((TextView) list.getChildAt(last).findViewById(R.id.name_text)).getText().toString());

        // Tapping the row's container answers RESULT_OK with extras punitId 12 and punitName 湖畔花园,
        // and finishes the screen.
        UserTaps.tap(list.getChildAt(last).findViewById(R.id.container));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(12L, shadowOf(activity).getResultIntent().getLongExtra("punitId", 0));
        assertEquals("湖畔花园", shadowOf(activity).getResultIntent().getStringExtra("punitName"));
    }
}
