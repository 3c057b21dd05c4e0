/*
 * Robolectric tests that open the scanner by its router path with a code placed in the system
 * property named by RemoteView.SCANNED_TEXT, then check where that code went: a started screen and
 * its extras, a result for the caller, a toast or a dialog. scan() sets the property, navigates,
 * builds the activity from the recorded intent and drains the main looper before any assertion.
 * The property is cleared after each test.
 */
package com.eltenor.tenement.platform.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.em.scan.ScanType;
import com.eltenor.tenement.platform.scan.activity.ScanActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.account.AccountConfigHolder;

/**
 * B8: the scanner (/Scan/ActivityMain) reads a code (given to the scan kit's stand-in) and hands
 * it to the first handler that takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * The outer rule runs first, so ARouter is initialised before RouterRule's own setup.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Otherwise the code set by one test would stay in the JVM's properties for the next test.
        System.clearProperty(RemoteView.SCANNED_TEXT);
    }

    /** Opens the scanner by its route, with the code in front of the camera. */
    private ScanActivity scan(String code, Integer scanType) {
        // Set before navigating, so the code is already present when the activity is created.
        System.setProperty(RemoteView.SCANNED_TEXT, code);
        Application app = RuntimeEnvironment.getApplication();
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/Scan/ActivityMain");
        // A null scanType adds no extra at all, which tests the default mode.
        if (scanType != null) {
            postcard.withInt("scanType", scanType);
        }
        postcard.navigation(app);
        // Robolectric records the start instead of performing it, so the recorded intent is taken
        // and the activity is built from it with the same extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup, so the code has been handled before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPlainTextCodeOpensTheTextPage() {
        // The code is not JSON and there is no scan type, so it is passed as "text" to the web
        // text screen and the scanner finishes.
        ScanActivity activity = scan("仓库A-货架3", null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.eltenor.tenement.module.web.WebTextActivity", next.getComponent().getClassName());
        assertEquals("仓库A-货架3", next.getStringExtra("text"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inTextModeTheCodeGoesBackToTheCaller() {
        // In Text mode a URL is not followed. It comes back as the "result" extra with RESULT_OK,
        // and nothing else starts.
        ScanActivity activity = scan("https://example.org/form?id=7", ScanType.Text.getVal());

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://example.org/form?id=7", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDeviceCodeOfAnotherTypeIsRefused() {
        // In DeviceAuth mode a JSON code whose type is "IN" gets a toast, and the scanner stays
        // open.
        ScanActivity activity = scan("{\"type\": \"IN\", \"sn\": \"S-1\", \"m\": \"M2\"}", ScanType.DeviceAuth.getVal());

        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aGoodsReleaseCodeNeedsTheReleasePermission() {
        // With no permission configured, the code gets a toast, starts nothing and closes the
        // scanner.
        ScanActivity activity = scan("{\"workId\": \"W-1\", \"punitId\": 9}", null);

        assertEquals("请联系上级或查看云平台是否配置该功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGoodsReleaseCodeOpensThatReleaseWithThePermission() {
        // Writes an AuthConfig with isAllAuth 1 into the holder's private field. The finally block
        // restores null so later tests see no permission.
        ReflectionHelpers.setField(AccountConfigHolder.getInstance(), "authConfig", JSON.parseObject("{\"isAllAuth\":1}", AuthConfig.class));
        try {
            scan("{\"workId\": \"W-1\", \"punitId\": 9}", null);

            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.eltenor.tenement.module.article.activity.ArticleDetailActivity", next.getComponent().getClassName());
            assertEquals("W-1", next.getStringExtra("id"));
            assertEquals(9L, next.getLongExtra("punitId", 0));
        } finally {
            ReflectionHelpers.setField(AccountConfigHolder.getInstance(), "authConfig", null);
        }
    }

    @Test
    public void aPatrolPointCodeGoesToPatrolSigningFirstAndNeedsThePatrolPermission() {
        // Initialised here because the expected message is a DialogX view that is looked for in
        // the decor view.
        com.kongzue.dialogx.DialogX.init(RuntimeEnvironment.getApplication());
        ScanActivity activity = scan("{\"\": \"P-01\", \"type\": \"Patrol\"}", null);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
        assertTrue("the no-permission message shows", showsDialog(activity.getWindow().getDecorView()));
    }

    /**
     * Depth-first walk that returns true at the first view whose class is in the DialogX package,
     * and false when there is none.
     */
    private static boolean showsDialog(android.view.View view) {
        if (view.getClass().getName().startsWith("com.kongzue.dialogx")) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsDialog(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
