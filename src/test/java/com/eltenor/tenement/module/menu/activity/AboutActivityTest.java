/*
 * Robolectric test of the about screen, reached through its router path. It checks the title, app
 * name, service line and ICP number texts. It then reads the QR code image back into text with
 * ZXing and compares it with the download page under AppConfig.baseUrl. Last, tapping the service
 * agreement text must start a screen whose url extra is AboutConfig's agreement address.
 */
package com.eltenor.tenement.module.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.signing.AppConfig;
import config.AboutConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * A14 about us: the route /App/ActivityCommonAboutUs shows the app's name, the service line and
 * the ICP number of the app's settings (about.properties, read at start) and draws the download
 * page's address (a page under the app's base URL) as a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    @Test
    public void showsTheAppsSettingsAndTheDownloadQrCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonAboutUs").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The router must resolve the path to AboutActivity before the test builds that activity
        // from the intent.
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("关于物业管理", activity.getTitleBar().getTitle().toString());
        assertEquals("物业管理", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        TextView service = activity.findViewById(R.id.tv_service_mobile);
        // Visibility is checked as well as text, since a hidden view could still hold the expected
        // text.
        assertEquals(View.VISIBLE, service.getVisibility());
        assertEquals("客服电话：400-000-0000", service.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_app_internet_code).getVisibility());
        assertEquals("备案号：ICP备00000000号",
                ((TextView) activity.findViewById(R.id.tv_app_internet_code)).getText().toString());

        ImageView qrcode = activity.findViewById(R.id.iv_app_qrcode);
        assertTrue(qrcode.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qrcode.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, width times height entries in all.
        // That is the layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // if it finds no code, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The expected address is built from AppConfig.baseUrl at test time, so it follows
        // whatever base URL the settings hold.
        assertEquals(AppConfig.baseUrl + "/app/download.html", read);

        UserTaps.tapText(activity, "服务协议");
        // The tap records a new start intent, the next one after the about screen's own.
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutConfig.USER_AGREEMENT_URL, agreement.getStringExtra("url"));
    }
}
