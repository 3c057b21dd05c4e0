/*
 * Tests the two ID-card reader routes when no OCR licence is activated. Each route is opened
 * through ARouter with recogType 1, and Robolectric builds the activity from the intent it
 * started. The reader screen shows its tip and refuses to submit with no card side read. The
 * camera screen finishes at once with a failure result.
 */
package com.eltenor.tenement.platform.idcard;

import static org.junit.Assert.assertEquals;
import com.eltenor.tenement.UserTaps;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardCameraActivity;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardMainActivity;
import com.tencent.mmkv.MMKV;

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

/**
 * The ID-card reader (/Idcard/ActivityMain) that resident registration opens: without an activated
 * OCR licence it says so and reads nothing, and it hands back no card until both sides are read.
 */
@RunWith(RobolectricTestRunner.class)
public class IdcardReaderTest {

    /**
     * RuleChain makes ARouter.init run in the outer rule, before RouterRule's own setup.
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
        // MMKV is initialized for each test, before any activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).withInt("recogType", 1).navigation(app);
        // The intent is read without idling the looper, so these routes start their activity while
        // navigation() runs.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void withoutALicenceTheReaderSaysSoAndKeepsBothSidesEmpty() {
        IdcardMainActivity activity = open("/Idcard/ActivityMain", IdcardMainActivity.class);

        // The tip layout is visible when no licence is activated.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tip_layout).getVisibility());
        // Submitting with neither side read gives a toast that asks for the card's front image
        // first.
        UserTaps.tap(activity, R.id.tv_commit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请完善身份证正面图片", ShadowToast.getTextOfLatestToast());
        // The reader stays open after the refused submit.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theCameraRefusesToReadWithoutAnActivatedLicence() {
        IdcardCameraActivity activity = open("/Idcard/ActivityCamera", IdcardCameraActivity.class);

        // The camera screen finishes itself during setup when activation fails.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // A result of 1, where 0 is the default for a missing extra, and a message that starts
        // with the activation failure text and its error code.
        assertEquals(1, result.getIntExtra("result", 0));
        assertTrue(result.getStringExtra("message").startsWith("授权激活失败，ErrorCode：-10601"));
    }
}
