/*
 * Opens the staff picker through the router with a current leader, a title, a tip label and a
 * pass-through value, then answers it from a stubbed staff list. The test checks that the passed
 * pmuid starts selected and that the tip joins the label and the passed name. It then taps another
 * member, confirms with the info view and reads the result.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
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
 * E12 staff picker (/App/ActivityCommonPropertyMember) as the patrol task opens it to change the
 * team leader: the current leader starts selected, another one tapped and confirmed is answered
 * with the task handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyMemberActivityTest {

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
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        logIn(user);
    }

    @Test
    public void currentLeaderStartsSelectedAndTheTappedOneIsAnswered() throws Exception {
        // Staff 11 and 12; 11 matches the pmuid extra below, so row 0 is the one expected to start
        // checked.
        server.load("{\"pmanage2/getPMList\": {\"statusCode\": 0, \"data\": ["
                + "{\"pmuid\": 11, \"realName\": \"张三\"}, {\"pmuid\": 12, \"realName\": \"李四\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonPropertyMember")
                .withInt("type", 1).withLong("pmuid", 11L).withString("pmuName", "张三")
                .withSerializable("serValue", "task-7").withString("title", "选择领班")
                .withBoolean("tipMemberVisible", true).withString("tipMemberLabel", "当前领班：")
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PropertyMemberActivity activity = Robolectric.buildActivity(PropertyMemberActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.checked).getVisibility());
        // The tip text is tipMemberLabel followed directly by pmuName.
        assertEquals("当前领班：张三", ((TextView) activity.findViewById(R.id.tipMessage)).getText().toString());

        tap(list.getChildAt(1).findViewById(R.id.container));
        // The row tap alone does not finish the screen; idling lets the selection settle before
        // the tap on info confirms it.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.info);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // value is the member tapped in row 1, pmuid 12, not the starting leader 11.
        assertEquals(Long.valueOf(12L), ((PropertyMember) result.getSerializableExtra("value")).getPmuid());
        assertEquals("task-7", result.getSerializableExtra("serValue"));
    }
}
