/*
 * Tests the mobile activation screen against the shared ApiStubServer: each test loads canned JSON
 * replies keyed by API path, routes to the screen with ARouter, builds the activity from the
 * started Intent, then checks toasts, the screen's views and the requests the server recorded. One
 * test follows the typed code through verification to the success page, one sends an SMS through
 * the captcha dialog and checks the countdown starts, and one shows that a server refusal leaves
 * the screen open.
 */
package com.eltenor.tenement.module.mine.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.architecture.base.SuccessResultActivity;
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
 * A6 activate mobile (/App/ActivityAccountActiveMobile): the user's masked number, the typed SMS
 * code checked by the server, then the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveMobileActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Kept for the whole class; its replies and recorded requests are cleared before each test.
     */
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Fetched once for the class, with each test loading its own replies.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Clears replies and requests left by an earlier test, so requests(...).get(0) is this
        // test's first call.
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setUserName("zhang");
        // The masked number asserted below follows from this mobile: the first three and last four
        // digits are kept and the middle four starred, 13812345678 becoming 138****5678.
        user.setMobile("13812345678");
        logIn(user);
    }

    @Test
    public void typedCodeIsVerifiedThenSuccessPageOpens() throws Exception {
        // Status code 0 is the success reply; the refusal test loads status 1 with a message
        // instead.
        server.load("{\"pmanage2/verifySmsCode\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        // Only this test passes the force extra, as false; the other tests route without it.
        ARouter.getInstance().build("/App/ActivityAccountActiveMobile").withBoolean("force", false).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActiveMobileActivity activity = Robolectric.buildActivity(ActiveMobileActivity.class, intent).setup().get();
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());

        // an empty code is refused before anything is sent
        UserTaps.tap(activity, R.id.tv_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("pmanage2/verifySmsCode").size());

        ((EditText) activity.findViewById(R.id.et_captcha)).setText("246810");
        UserTaps.tap(activity, R.id.tv_commit);
        // The activity finishes only after a successful verify, so waiting on isFinishing also
        // waits for the server's reply.
        waitFor(activity::isFinishing);
        assertEquals("246810", server.requests("pmanage2/verifySmsCode").get(0).data().getString("code"));
        // The success page may be started from the activity or from the application context, so
        // both shadows are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(SuccessResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手机号码认证成功", next.getStringExtra("label"));
    }

    /** The last view with the id in the window (the captcha dialog repeats et_code and tv_commit). */
    private static View last(View root, int id) {
        // Depth-first in child order, with each later match replacing the earlier one, so the last
        // matching view is returned; null when neither the root nor any descendant has the id.
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = last(((ViewGroup) root).getChildAt(i), id);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    @Test
    public void captchaCodeSendsTheSmsAndStartsTheCountdown() throws Exception {
        // The reply's data is empty; only its status decides the toast.
        server.load("{\"pmanage2/sendSmsCode\": {\"statusCode\": 0, \"data\": \"\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityAccountActiveMobile").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActiveMobileActivity activity = Robolectric.buildActivity(ActiveMobileActivity.class, intent).setup().get();

        // Opens the captcha dialog, whose views are then looked up from the activity's decor view.
        UserTaps.tap(activity, R.id.ll_get_captcha);
        View window = activity.getWindow().getDecorView();
        ((EditText) last(window, R.id.et_code)).setText("7788");
        UserTaps.tap(last(window, R.id.tv_commit));

        waitFor(() -> "已发送验证码".equals(ShadowToast.getTextOfLatestToast()));
        com.alibaba.fastjson.JSONObject sent = server.requests("pmanage2/sendSmsCode").get(0).data();
        assertEquals("13812345678", sent.getString("mobile"));
        // the typed code goes out as checkcode, the dialog's own code id as checkcodeid
        assertEquals("7788", sent.getString("checkcode"));
        // The id must be present and differ from the typed code, which shows the two fields are
        // not swapped.
        assertTrue(sent.getString("checkcodeid") != null && !"7788".equals(sent.getString("checkcodeid")));
        // The get-code row stays disabled while the countdown runs.
        assertTrue(!activity.findViewById(R.id.ll_get_captcha).isEnabled());
    }

    @Test
    public void serverRefusalIsShownAndScreenStays() throws Exception {
        // A refusal: the message is expected word for word as the toast.
        server.load("{\"pmanage2/verifySmsCode\": {\"statusCode\": 1, \"message\": \"验证码错误\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityAccountActiveMobile").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActiveMobileActivity activity = Robolectric.buildActivity(ActiveMobileActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_captcha)).setText("000000");
        UserTaps.tap(activity, R.id.tv_commit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the success path, the activity does not finish after a refusal.
        assertTrue(!activity.isFinishing());
    }
}
