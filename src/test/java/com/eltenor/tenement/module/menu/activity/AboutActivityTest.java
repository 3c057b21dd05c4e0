package com.eltenor.tenement.module.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import config.AboutConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * A14 about us: the route /App/ActivityCommonAboutUs shows the app's name, the service line when a
 * number is set, hides an empty ICP number and draws the download address as a QR code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutActivityTest {

    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init((Application) RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    @Test
    public void showsTheAppsSettingsAndTheDownloadQrCode() {
        AboutConfig.init();
        AboutConfig.KEFU_MOBILE = "400-100-2000";
        AboutConfig.downloadUrl = "http://127.0.0.1/app/download";
        AboutConfig.icpNumber = "";

        ARouter.getInstance().build("/App/ActivityCommonAboutUs").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("关于物业管理", activity.getTitleBar().getTitle().toString());
        assertEquals("物业管理", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        TextView service = activity.findViewById(R.id.tv_service_mobile);
        assertEquals(View.VISIBLE, service.getVisibility());
        assertEquals("客服电话：400-100-2000", service.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_app_internet_code).getVisibility());
        ImageView qrcode = activity.findViewById(R.id.iv_app_qrcode);
        assertTrue(qrcode.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qrcode.getDrawable()).getBitmap());

        UserTaps.tapText(activity, "服务协议");
        Intent agreement = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutConfig.USER_AGREEMENT_URL, agreement.getStringExtra("url"));
    }
}
