/*
 * Checks the call-settings screen: its title and auto-start hint, the component its auto-start row
 * launches, and that the background-start row launches nothing unless Build.BRAND is the value the
 * screen checks for. start() navigates through ARouter and builds the activity from the intent
 * that was started; Build.BRAND is switched with ReflectionHelpers between taps.
 */
package com.eltenor.tenement.module.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import config.AboutConfig;

/**
 * A15 system settings (/App/ActivityCommonSystemSetting): names the app in its hints, opens the
 * vendor's auto-start page, and opens the background-start page only on a Xiaomi phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    /**
     * ARouter.init must run before RouterRule, which the outer rule guarantees.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    /**
     * Navigates by route, then builds and fully sets up the activity from the intent that
     * navigation started.
     */
    private SystemSettingActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonSystemSetting").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SystemSettingActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheVendorPagesForThisApp() {
        // Runs before the activity is created, so whatever the screen reads from AboutConfig is
        // already in place.
        AboutConfig.init();
        SystemSettingActivity activity = start();
        assertEquals("通话设置", activity.getTitleBar().getTitle().toString());
        assertEquals("允许物业管理自启动", ((TextView) activity.findViewById(R.id.goInAutoStart)).getText().toString());

        UserTaps.tap(activity, R.id.goInAutoStart);
        Intent autoStart = shadowOf(activity).getNextStartedActivity();
        // The auto-start row launches an explicit component in the package asserted here.
        assertEquals("com.miui.securitycenter", autoStart.getComponent().getPackageName());

        // Replaces the static Build.BRAND so the next tap takes the branch for any other brand.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "OtherBrand");
        UserTaps.tap(activity, R.id.goInBackgroundStart);
        // For this brand the tap starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        UserTaps.tap(activity, R.id.goInBackgroundStart);
        Intent background = shadowOf(activity).getNextStartedActivity();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", background.getAction());
        // The permission-editor intent names this app's package in its extra.
        assertEquals(activity.getPackageName(), background.getStringExtra("extra_pkgname"));
    }
}
