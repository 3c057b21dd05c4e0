/*
 * Tests the parking-channel picker opened by route. Its first load lists two channels, typing in
 * the keyword field sends a search by name, and tapping the one row left finishes the screen with
 * RESULT_OK, the channel's name and its id. The stub server gets two ordered replies for the same
 * endpoint, one for the load and one for the search. It is shared by the class and reset before
 * each test.
 */
package com.eltenor.tenement.module.common;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.common.activity.ChooseParkChannelActivity;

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
 * J6 parking-channel picker (/App/ActivityCommonChooseParkChannel): lists the channels, searches
 * by name and answers the chosen channel's name and id.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseParkChannelActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchesAndAnswersTheChosenChannel() throws Exception {
        // The array holds two replies, used in order: the first load gets both channels and the
        // search gets only 西门出口, chId 4.
        server.load("{\"pmanage2/getParkChannelList\": [{\"statusCode\": 0, \"data\": [{\"chId\": 3, \"cname\": \"东门入口\"},"
                + " {\"chId\": 4, \"cname\": \"西门出口\"}]}, {\"statusCode\": 0, \"data\": [{\"chId\": 4, \"cname\": \"西门出口\"}]}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonChooseParkChannel").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The activity is built from the intent that the route's navigation started.
        ChooseParkChannelActivity activity = Robolectric.buildActivity(ChooseParkChannelActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.keyword)).setText("西门");
        // Only text is typed, with no submit action, so the search is expected to start from the
        // text change. The waits cover both the new count and its laid-out row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // Index 1 is the search request, and it sends the typed text as cname.
        assertEquals("西门", server.requests("pmanage2/getParkChannelList").get(1).data().getString("cname"));

        tap(list.getChildAt(0).findViewById(R.id.container));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("西门出口", shadowOf(activity).getResultIntent().getStringExtra("name"));
        // The chosen chId 4 is returned under the key dchId; the default 0 would mean that the
        // extra is missing.
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("dchId", 0));
    }
}
