/*
 * Drives the door-channel picker as the router opens it, against stubbed building and channel
 * endpoints, and checks both the requests it sends and the result it finishes with. setUp logs in
 * a user whose punitId 9 later shows up in the channel request. The single test taps a building,
 * waits for that building's channels, taps one and reads the result intent.
 */
package com.eltenor.tenement.module.common.activity;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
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
 * The door-channel picker (/App/ActivityCommonChooseChannel) that the device form opens: a
 * building, then one of its door channels, answered as "building-channel" with the channel id.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseChannelActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Shared stub server; each setUp resets it so that get(0) in a test reads that test's own
     * first recorded request.
     */
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        logIn(user);
    }

    @Test
    public void buildingThenChannelIsAnswered() throws Exception {
        // One load answers both endpoints up front: the building list is asked for when the screen
        // opens, the channel list only after a building is tapped.
        server.load("{\"pmanage2/getBUnitList\": {\"statusCode\": 0, \"data\": ["
                + "{\"buId\": 1, \"buName\": \"1栋\"}, {\"buId\": 2, \"buName\": \"2栋\"}]},"
                + "\"pmanage2/getFentaToList\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 31, \"dcName\": \"东门\"}, {\"id\": 32, \"dcName\": \"西门\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonChooseChannel").withBoolean("supportAdd", true).navigation(app);
        // navigation only records the start on the application; that recorded intent, supportAdd
        // extra included, is handed to buildActivity so the activity sees the same extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChooseChannelActivity activity = Robolectric.buildActivity(ChooseChannelActivity.class, intent).setup().get();

        RecyclerView buildings = activity.findViewById(R.id.recyclerView1);
        waitFor(() -> buildings.getAdapter() != null && buildings.getChildCount() == 2);
        // Child 1 is the second building, buId 2, so the channel request checked below must carry
        // buId 2.
        tap(buildings.getChildAt(1));

        RecyclerView channels = activity.findViewById(R.id.recyclerView2);
        // Both the item count and the laid-out child count are awaited, since the tap below needs
        // a real child view.
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2 && channels.getChildCount() == 2);
        assertEquals(2, server.requests("pmanage2/getFentaToList").get(0).data().getIntValue("buId"));
        assertEquals(9, server.requests("pmanage2/getFentaToList").get(0).data().getIntValue("punitId"));
        tap(channels.getChildAt(1));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The name joins the tapped building's name and the tapped channel's name with a hyphen;
        // dchId is 32, the second channel.
        assertEquals("2栋-西门", result.getStringExtra("name"));
        assertEquals(32, result.getIntExtra("dchId", 0));
    }
}
