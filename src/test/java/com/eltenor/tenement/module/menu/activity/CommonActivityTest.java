/*
 * Robolectric test of the account-closing notice. The screen opens through its router, and a tap
 * on the close-account row shows a dialog. findText then searches the window's views for the
 * notice and checks that it names the app and the service line set by the test. No stub replies
 * are loaded, since the notice needs none.
 */
package com.eltenor.tenement.module.menu.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;

import org.junit.Rule;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;

import stubserver.ApiStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AboutConfig;

/**
 * A12 account closing (/App/ActivityCommonCommon, "注销账号"): only an information dialog that names
 * the app and its service line; no request is made.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    /** The server stand-in's address must be set before the app's network settings load. */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiStubServer.shared();
    }

    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            // outerRule makes this before step initialise ARouter with the test application ahead
            // of the inner RouterRule for each test.
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    /**
     * Depth-first search that returns the first shown TextView whose text contains part, checking
     * each view before its children; it returns null when nothing matches.
     */
    private static TextView findText(View view, String part) {
        // isShown skips texts in hidden views, so a hidden copy of the notice cannot match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void closingTheAccountShowsWhomToAsk() {
        // init loads the about settings first, and the service line is then overwritten. The
        // notice must therefore carry 400-100-2000 rather than the loaded value.
        AboutConfig.init();
        AboutConfig.KEFU_MOBILE = "400-100-2000";
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonCommon").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();

        UserTaps.tap(activity, R.id.ll_close_account);
        // The dialog appears through the main looper, so the looper is run before the search.
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = findText(activity.getWindow().getDecorView(), "原则上无法自行注销");
        assertNotNull("close-account notice", content);
        assertTrue(content.getText().toString().startsWith("物业管理的登录账号"));
        // The service number must appear inside parentheses in the notice.
        assertTrue(content.getText().toString().contains("(400-100-2000)"));
    }
}
