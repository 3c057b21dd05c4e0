/*
 * Drives SuccessResultActivity through Robolectric. Each test builds the screen from an Intent and
 * reads its texts and view visibility through the view binding. It then taps a view with UserTaps
 * and checks the result code the screen set and that the screen is finishing.
 */
package com.eltenor.tenement.base.architecture.base;

import static org.junit.Assert.assertEquals;
import com.eltenor.tenement.UserTaps;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouteTables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The result page screens open after a submit (/Architecture/ActivitySuccessResult), built on
 * BaseActivity2: its texts come from the extras, its button answers OK and the title bar's back
 * answers CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessResultActivityTest {

    @Before
    public void initRouter() {
        // ARouter.inject in BaseActivity2 needs the router that App's module setup starts
        RouteTables.register();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * setup runs create, start and resume and returns the live activity, which reads its extras
     * from this intent.
     */
    private SuccessResultActivity start(Intent intent) {
        ActivityController<SuccessResultActivity> c = Robolectric.buildActivity(SuccessResultActivity.class, intent);
        return c.setup().get();
    }

    @Test
    public void showsExtrasAndTheButtonAnswersOk() {
        // Every optional extra is set: title, message, optVisible true to show the button, and
        // optText for the button's label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessResultActivity.class)
                .putExtra("title", "提交结果").putExtra("message", "已派单").putExtra("optVisible", true)
                .putExtra("optText", "返回列表");
        SuccessResultActivity activity = start(intent);
        assertEquals("提交结果", activity.getTitleBar().getTitle().toString());
        // No extra feeds this label; the screen shows its own fixed text here.
        assertEquals("操作成功", activity.viewBinding.tvLabel.getText().toString());
        assertEquals("已派单", activity.viewBinding.tvMessage.getText().toString());
        assertEquals(View.VISIBLE, activity.viewBinding.tvOpt.getVisibility());
        assertEquals("返回列表", activity.viewBinding.tvOpt.getText().toString());

        // UserTaps requires the button to be shown and laid out with a size, so a button that is
        // merely clickable but hidden fails here.
        UserTaps.tap(activity.viewBinding.tvOpt);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleBarBackAnswersCanceledAndButtonIsHiddenByDefault() {
        // With no extras, the message and the button stay GONE, so a missing optVisible acts as
        // false.
        SuccessResultActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), SuccessResultActivity.class));
        assertEquals(View.GONE, activity.viewBinding.tvOpt.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.tvMessage.getVisibility());

        // The title bar's left view is the back control, and tapping it must finish the screen
        // with RESULT_CANCELED.
        UserTaps.tap(activity.getTitleBar().getLeftView());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
