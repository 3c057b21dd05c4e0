package com.eltenor.tenement.bundle.meter;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;

import com.eltenor.tenement.RouterRule;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import applike.AppLikeManager;

/** What the meter tests share: starting a screen by its route, finding list rows. */
public final class MeterTestSupport {

    private MeterTestSupport() {
    }

    /** The app's start as App.onCreate and the consented start run it: every module's AppLike. */
    public static void setUpApp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppLikeManager.install(app);
        AppLikeManager.init(app);
        HttpTokenCompat.get().init();
        DialogX.init(app);
    }

    /** The view with the id in the screen or in a dialog shown over it. */
    public static View find(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(id);
    }

    public static void click(Activity activity, int id) {
        View view = find(activity, id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        UserTaps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the id in the dialog (or layout) that holds the other view. */
    public static void clickNear(Activity activity, int anchorId, int id) throws InterruptedException {
        waitFor(() -> find(activity, anchorId) != null);
        View view = find(activity, anchorId);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        UserTaps.tap(view.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    /** The intent of the screen that the app started last (by route), or null. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen of the intent as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Navigates to the route as the app does and starts the screen it opens. */
    public static <T extends Activity> T open(com.alibaba.android.arouter.facade.Postcard postcard) throws ClassNotFoundException {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return start(nextStarted());
    }

    /** The list as the screen laid it out (the main looper run first). */
    public static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    /** The list row that shows the text, or null. */
    public static View rowWithText(RecyclerView rv, String text) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (hasText(row, text)) {
                return row;
            }
        }
        return null;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A fresh ARouter with the app's routes for each test (ARouter is initialised first, as the app's start does). */
    public static RuleChain routerRule() {
        return RuleChain.outerRule(new ExternalResource() {
            @Override
            protected void before() {
                ARouter.init(RuntimeEnvironment.getApplication());
            }
        }).around(new RouterRule());
    }

    public static ARouter router() {
        return ARouter.getInstance();
    }
}
