/*
 * Tests the cloud-login confirm screen, which is opened by route with a content extra. Tapping the
 * login button posts that content to loginApp, and the title, message and button text then report
 * the outcome. After a success the same button reads "关闭" and finishes the screen on a second tap.
 * After a refusal the server's message is shown. start builds the activity from the intent the
 * router started, and text reads a TextView by id.
 */
package com.eltenor.tenement.module.cloudlogin;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.cloudlogin.activity.CloudLoginConfirmActivity;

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
 * A10 cloud login: the screen that a scanned web-console code opens (/App/ActivityMainCloudLogin)
 * sends the code's content on "login" and shows whether the console was let in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLoginConfirmActivityTest {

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

    /**
     * The content extra is passed to the route, and the screen is built from the intent the router
     * started.
     */
    private CloudLoginConfirmActivity start(String content) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainCloudLogin").withString("content", content).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CloudLoginConfirmActivity.class, intent).setup().get();
    }

    private static String text(CloudLoginConfirmActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmsTheConsoleLogin() throws Exception {
        server.load("{\"apis/app/pmanage/loginApp\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        // The content is itself a JSON string, standing for what a scanned code holds.
        CloudLoginConfirmActivity activity = start("{\"type\":\"CloudLogin\",\"key\":\"K1\"}");

        UserTaps.tap(activity, R.id.tv_login);
        waitFor(() -> "登录成功".equals(text(activity, R.id.tv_title)));
        // The content has to reach the server exactly as it was passed in, with no parsing or
        // rebuilding.
        assertEquals("{\"type\":\"CloudLogin\",\"key\":\"K1\"}",
                server.requests("apis/app/pmanage/loginApp").get(0).data().getString("content"));
        assertEquals("关闭", text(activity, R.id.tv_login));

        // On success the login button changes its role, so tapping it again closes the screen
        // instead of logging in again.
        UserTaps.tap(activity, R.id.tv_login);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheServersRefusal() throws Exception {
        // statusCode 1 carries the refusal reason, which is expected in tv_message under the title
        // "登录失败".
        server.load("{\"apis/app/pmanage/loginApp\": {\"statusCode\": 1, \"message\": \"二维码已过期\"}}");
        CloudLoginConfirmActivity activity = start("{\"type\":\"CloudLogin\",\"key\":\"K2\"}");

        UserTaps.tap(activity, R.id.tv_login);
        waitFor(() -> "登录失败".equals(text(activity, R.id.tv_title)));
        assertEquals("二维码已过期", text(activity, R.id.tv_message));
    }
}
