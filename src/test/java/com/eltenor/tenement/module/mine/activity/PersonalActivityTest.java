/*
 * Checks that the personal profile screen fills its text views from the logged-in User, shows the
 * label for the face state kept in AccountConfigHolder, and sets a bitmap as the pass QR code.
 * setUp initialises the app, logs the user in and stores the face record before the activity is
 * created, since the activity reads them when it is built. The stub server is started but loads no
 * replies.
 */
package com.eltenor.tenement.module.mine.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.ApiStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountConfigHolder;
import applike.AppLikeManager;

/**
 * A7 personal profile (/App/ActivityAccountPersonal): shows the user's data, the face status and
 * the user's own pass as a QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    /** The server stand-in's address must be set before the app's network settings load. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Called only for its side effect; the returned server is not kept.
        ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Runs before the user and face record are stored; both must be in place before the
        // activity is built below.
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setUserName("zhang");
        user.setRealName("张三");
        user.setMobile("13800000000");
        user.setDepName("工程部");
        user.setPmRoleName("维修员");
        user.setPunitName("花园小区");
        logIn(user);
        UserFace face = new UserFace();
        // The face state whose label is asserted for faceStatus below.
        face.setPicState(-2);
        // The face record lives in AccountConfigHolder, apart from the logged-in User.
        AccountConfigHolder.getInstance().setUser(face);
    }

    private static String text(PersonalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileFaceStatusAndPassCode() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityAccountPersonal").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() creates, starts and resumes the activity, so its views are filled before the
        // checks.
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();

        assertEquals("zhang", text(activity, R.id.username));
        assertEquals("张三", text(activity, R.id.name));
        assertEquals("13800000000", text(activity, R.id.mobile));
        assertEquals("工程部", text(activity, R.id.dept));
        assertEquals("维修员", text(activity, R.id.role));
        assertEquals("人脸信息过期", text(activity, R.id.faceStatus));
        ImageView qr = activity.findViewById(R.id.iv_qr_code);
        // Only the drawable's type is checked, not the encoded content.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }
}
