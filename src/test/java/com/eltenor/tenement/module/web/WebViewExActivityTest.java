/*
 * Checks that routing to the web screen with a url extra loads that address and registers the
 * app's JS bridge object under AppJsInterface.JS_BRIDGE. The stub server is started once per
 * class, AppLikeManager is initialised before each test, and the activity is built from the intent
 * the router recorded.
 */
package com.eltenor.tenement.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.web.js.AppJsInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.ApiStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applike.AppLikeManager;

/**
 * B7 web pages (/App/ActivityWebEx): loads the given address in its WebView and hands the page the
 * app's JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewExActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    /** The server stand-in's address must be set before the app's network settings load. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Only the call's effect is needed here; the returned server is not kept.
        ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // This runs before each test and after the class-level server start, so the app modules
        // are set up before the activity is built.
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadsThePageWithTheJsBridge() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityWebEx").withString("url", "http://127.0.0.1/notice/1").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebViewExActivity activity = Robolectric.buildActivity(WebViewExActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/notice/1", shadowOf(webView).getLastLoadedUrl());
        // The bridge is looked up by the same name the page would use and must be an
        // AppJsInterface instance.
        assertTrue(shadowOf(webView).getJavascriptInterface(AppJsInterface.JS_BRIDGE) instanceof AppJsInterface);
    }
}
