/*
 * Robolectric test of the tool box screen's video-call item. The item must read 离线 while the IM
 * client is logged out and 在线 after a connect. setUp and tearDown both log the IM client out and
 * clear ImServerStandIn, so no connection or registered user carries over between tests.
 * callStatusLabel opens a new screen for each reading, since the status is taken when the screen
 * opens.
 */
package com.eltenor.tenement.module.menu.activity;

import static com.eltenor.tenement.UserTaps.assertShows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applike.AppLikeManager;
import io.rong.imlib.ImServerStandIn;
import io.rong.imlib.RongIMClient;
import stubserver.ApiStubServer;

/**
 * M3 tool box (/App/ActivityCommonTool): the video-call item shows whether the IM connection is
 * up when the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // This only starts the shared stub server; the test loads no replies.
        ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setUserName("zhang");
        user.setIsUploadSn("0");
        logIn(user);
        // A logout before each test makes the first reading start from a closed IM connection.
        RongIMClient.getInstance().logout();
        ImServerStandIn.clear();
    }

    @After
    public void tearDown() {
        RongIMClient.getInstance().logout();
        ImServerStandIn.clear();
    }

    /**
     * Opens the tool screen through the router, checks that the single item is the call-status
     * entry with its label visible, and returns the label's text.
     */
    private static String callStatusLabel() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonTool").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class, intent).setup().get();
        // The main looper is run so the status check started on opening has set the label before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // a plain account sees the call-status item alone
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("检测视频通话在线状态", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertShows(list.getChildAt(0).findViewById(R.id.label));
        return ((TextView) list.getChildAt(0).findViewById(R.id.label)).getText().toString();
    }

    @Test
    public void callStatusFollowsTheImConnection() {
        assertEquals("离线", callStatusLabel());

        // The token is registered for pm5 before connect uses it. A second screen is then opened
        // so its label reflects the new connection.
        ImServerStandIn.addUser("IM-TOKEN", "pm5");
        RongIMClient.connect("IM-TOKEN", null);
        assertEquals("在线", callStatusLabel());
    }
}
