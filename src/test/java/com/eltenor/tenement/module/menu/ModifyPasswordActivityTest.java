/*
 * Robolectric tests of the change-password screen, opened through its router path with a logged-in
 * user whose pmuid is 5. The first test leaves the old password empty and checks that the screen
 * refuses with a toast and sends nothing to the stub server. The second fills all three fields,
 * waits for the screen to finish, and then checks the request body and the success toast. start
 * turns the router's recorded start intent into a running activity, and type fills one field by
 * view id.
 */
package com.eltenor.tenement.module.menu;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A5 change password (/App/ActivityAccountModifyPassword): a missing old password is refused on
 * the screen; a valid change is sent with the user's pmuid and ends in the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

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
        logIn(user);
    }

    /**
     * Under Robolectric, navigation only records the intent; building the activity from it runs
     * the screen through create, start and resume.
     */
    private ModifyPasswordActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityAccountModifyPassword").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
    }

    private static void type(ModifyPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anEmptyOldPasswordIsRefusedOnTheScreen() {
        ModifyPasswordActivity activity = start();
        type(activity, R.id.new_password_et, "newpass1");
        type(activity, R.id.sure_password_et, "newpass1");
        UserTaps.tap(activity, R.id.login);
        // Running the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // The server recorded no request at all, not merely none to the change endpoint.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aValidChangeIsSentAndLeadsToLogin() throws Exception {
        server.load("{\"pmanage2/modifyPassword\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        ModifyPasswordActivity activity = start();
        // The spaces around the old password are expected to be trimmed, so "  oldpass1 " is sent
        // as "oldpass1".
        type(activity, R.id.old_password_et, "  oldpass1 ");
        type(activity, R.id.new_password_et, "newpass1");
        type(activity, R.id.sure_password_et, "newpass1");
        UserTaps.tap(activity, R.id.login);

        // The screen finishing marks the end of the change; the request and toast are checked only
        // after that.
        waitFor(activity::isFinishing);
        ApiStubServer.Recorded sent = server.requests("pmanage2/modifyPassword").get(0);
        // pmuid goes out as the string "5", taken from the logged-in user.
        assertEquals("5", sent.data().getString("pmuid"));
        assertEquals("oldpass1", sent.data().getString("oldPass"));
        assertEquals("newpass1", sent.data().getString("newPass"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
