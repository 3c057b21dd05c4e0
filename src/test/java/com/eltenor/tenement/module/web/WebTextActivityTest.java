/*
 * Checks that routing to the web text screen with title and text extras shows the title in the
 * title bar and loads the text into the WebView as HTML. The route is taken with the application
 * context, the recorded intent is pulled from the application shadow, and the activity is then
 * built from it.
 */
package com.eltenor.tenement.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

/**
 * B7 web pages: a message without a link opens /App/ActivityWebText, which shows the message's
 * title and renders its text as HTML.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTextActivityTest {

    /**
     * RuleChain applies outerRule's before first, so ARouter is initialised before RouterRule's
     * own setup runs.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    @Test
    public void showsTheTitleAndRendersTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityWebText")
                .withString("title", "停水通知")
                .withString("text", "<p>明日停水</p>")
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebTextActivity activity = Robolectric.buildActivity(WebTextActivity.class, intent).setup().get();

        assertEquals("停水通知", activity.getTitleBar().getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView.LoadData data = shadowOf(webView).getLastLoadData();
        assertNotNull(data);
        // The WebView is expected to receive the text URL-encoded as UTF-8 with the text/html MIME
        // type, not the raw markup.
        assertEquals(URLEncoder.encode("<p>明日停水</p>", "utf-8"), data.data);
        assertEquals("text/html", data.mimeType);
    }
}
