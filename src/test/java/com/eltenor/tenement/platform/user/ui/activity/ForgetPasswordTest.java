/*
 * Drives the two forgotten-password screens against the shared ApiStubServer: canned responses are
 * loaded per endpoint, the screens are tapped through, and the recorded requests show what each
 * screen sent. The first screen is built from an intent carrying the mobile. The second is built
 * from the intent the first one started, so the mobile carries through. The server is fetched once
 * per class and reset before each test, and MMKV and DialogX are initialised then too.
 */
package com.eltenor.tenement.platform.user.ui.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.platform.user.R;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiStubServer;

/**
 * A4 forgot password on its two screens: the mobile is checked, then the SMS code is sent after the
 * image captcha and the new password is set.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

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
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The image captcha appears as a dialog whose fields the test finds in the decor view.
        DialogX.init(RuntimeEnvironment.getApplication());
    }

    /** Every view with the id under root, in tree order (the captcha dialog repeats et_code). */
    private static List<View> all(View root, int id, List<View> into) {
        // Pre-order: a matching root is added before its children, so earlier views come first.
        // into is returned so a fresh list can be passed inline.
        if (root.getId() == id) {
            into.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), id, into);
            }
        }
        return into;
    }

    private static View last(Activity activity, int id) {
        List<View> views = all(activity.getWindow().getDecorView(), id, new ArrayList<>());
        // Takes the last match in tree order, which is expected to be the dialog's copy of a
        // repeated id. With no match at all, get(-1) throws.
        return views.get(views.size() - 1);
    }

    @Test
    public void aRegisteredMobileGetsACodeAndANewPassword() throws Exception {
        // Each endpoint answers with statusCode 0, and the register-status data carries isreq 1.
        server.load("{\"pmanage2/checkMobileRegisterStatus\": {\"statusCode\": 0, \"data\": {\"isreq\": 1}},"
                + " \"pmanage2/sendSmsCode\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"pmanage2/register\": {\"statusCode\": 0, \"data\": \"\"}}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("mobile", "13800000000");
        ForgetPasswordActivity check = Robolectric.buildActivity(ForgetPasswordActivity.class, start).setup().get();

        UserTaps.tap(check, R.id.tv_commit);
        // The first screen finishes once the check succeeds, having started the confirm screen.
        waitFor(check::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", server.requests("pmanage2/checkMobileRegisterStatus").get(0).data().getString("mobile"));

        // Built from the started intent, so it receives the mobile extra.
        ForgetPasswordConfirmActivity confirm = Robolectric.buildActivity(ForgetPasswordConfirmActivity.class, next).setup().get();
        UserTaps.tap(confirm, R.id.tv_get_code);
        ((EditText) last(confirm, R.id.et_code)).setText("7788");
        // The captcha was typed into the dialog's field rather than the screen's, and the dialog's
        // own tv_commit is tapped here.
        UserTaps.tap(last(confirm, R.id.tv_commit));
        // Waiting for the toast lets the SMS request be recorded before it is read.
        waitFor(() -> "已发送验证码".equals(ShadowToast.getTextOfLatestToast()));
        ApiStubServer.Recorded code = server.requests("pmanage2/sendSmsCode").get(0);
        assertEquals("13800000000", code.data().getString("mobile"));
        // The SMS request carries type 2 together with the mobile and the captcha that was typed.
        assertEquals(2, code.data().getIntValue("type"));
        assertEquals("7788", code.data().getString("checkcode"));

        ((EditText) confirm.findViewById(R.id.et_code)).setText("246810");
        ((EditText) confirm.findViewById(R.id.et_password)).setText("newSecret1");
        ((EditText) confirm.findViewById(R.id.et_confirm_password)).setText("newSecret1");
        // With the SMS code and matching passwords filled in, the screen's tv_commit sends the
        // reset through pmanage2/register.
        UserTaps.tap(confirm, R.id.tv_commit);
        waitFor(confirm::isFinishing);

        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        ApiStubServer.Recorded reset = server.requests("pmanage2/register").get(0);
        assertEquals("246810", reset.data().getString("smsCode"));
        assertEquals("newSecret1", reset.data().getString("password"));
    }
}
