/*
 * Checks that the push-ringtone guide counts the settings already granted and keeps its primary
 * button disabled until the required ones are done. The activity is reached through ARouter and
 * built from the intent that navigation started; the battery row's button must open the system
 * page that asks to ignore battery optimisation. Granting that on the shadow PowerManager and
 * cycling pause and resume makes the screen count again; the primary button then records the guide
 * as finished and closes the screen.
 */
package com.eltenor.tenement.module.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.utils.PushRingtoneGuidePrefs;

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
import org.robolectric.android.controller.ActivityController;

import com.meltevel.community.common.util.AppBootstrap;

/**
 * A15 push-ringtone guide (/App/ActivityCommonPushRingtoneGuide): "start" stays disabled until the
 * required settings (notifications, battery optimisation) are granted; a row opens its settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRingtoneGuideActivityTest {

    /** The server stand-in's address must be set before the app's network settings load. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Called only so that the shared server exists before the app reads its network settings;
        // the returned instance is not kept.
        ApiStubServer.shared();
    }

    /**
     * The outer rule runs ARouter.init before RouterRule's own setup, so the router exists when
     * RouterRule runs.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    /**
     * Returns the visible text of a TextView found by id.
     */
    private static String text(PushRingtoneGuideActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startIsEnabledOnceTheRequiredSettingsAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // App start-up runs before navigating, so the route can be resolved.
        AppBootstrap.init(app);
        ARouter.getInstance().build("/App/ActivityCommonPushRingtoneGuide").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<PushRingtoneGuideActivity> controller =
                Robolectric.buildActivity(PushRingtoneGuideActivity.class, intent).setup();
        PushRingtoneGuideActivity activity = controller.get();

        // One of five items counts as done before anything is granted.
        assertEquals("已完成 1/5", text(activity, R.id.tvCompletedCount));
        assertFalse(activity.findViewById(R.id.btnPrimary).isEnabled());
        assertEquals("请先完成必需设置", text(activity, R.id.btnPrimary));

        // the battery row (second) opens the battery-optimisation page
        ViewGroup list = activity.findViewById(R.id.llPermissionList);
        // Child index 2 of the list holds the row whose button opens the battery page.
        UserTaps.tap(list.getChildAt(2).findViewById(R.id.btnGoSetting));
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());

        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // Grants the exemption for this package on the shadow PowerManager, as the system page
        // would.
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Pausing and resuming makes the screen check the settings again, which moves the count to
        // 2/5 and enables the button.
        controller.pause().resume();
        assertEquals("已完成 2/5", text(activity, R.id.tvCompletedCount));
        assertTrue(activity.findViewById(R.id.btnPrimary).isEnabled());

        // The primary button stores the finished flag and finishes the activity.
        UserTaps.tap(activity, R.id.btnPrimary);
        assertTrue(PushRingtoneGuidePrefs.isRingtoneGuideFinished());
        assertTrue(activity.isFinishing());
    }
}
