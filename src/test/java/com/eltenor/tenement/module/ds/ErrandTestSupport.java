package com.eltenor.tenement.module.ds;

import static org.junit.Assert.assertNotNull;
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
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;
import com.kongzue.dialogx.DialogX;
import com.meltevel.community.common.loading.core.LoadSir;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.account.AccountConfigHolder;
import app.user.UserManager;

/**
 * What the errand and e-commerce tests share: a logged-in user of project 9 with the given menu
 * permissions (as login stores them), opening a screen by its route, waiting for replies, list rows.
 */
public final class ErrandTestSupport {

    private ErrandTestSupport() {
    }

    /**
     * Logs in user 5 (project 9 "Garden") and stores the account's permissions: {"AB": ["AB1"]}
     * style marks, as the server's getAccountConfig answer is kept.
     */
    public static void logIn(String authListJson) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        LaunchUtil.init(app, "property");
        DialogX.init(app);
        // the page states that the app's start (ArchitectureAppLike) registers for every screen
        LoadSir.beginBuilder().addCallback(new ErrorCallback()).addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback()).commit();
        WorkOrderTestSupport.logIn();
        LaunchUtil.put("accountConfig", "{\"isAllAuth\":0,\"authList\":" + authListJson + "}");
        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    /** Forgets the user and the permissions again, so that later tests start as the app does. */
    public static void logOut() throws Exception {
        LaunchUtil.reset();
        Field authConfig = AccountConfigHolder.class.getDeclaredField("authConfig");
        authConfig.setAccessible(true);
        authConfig.set(AccountConfigHolder.getInstance(), null);
        ReflectionHelpers.setStaticField(UserManager.class, "instance", null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        WorkOrderTestSupport.waitFor(done);
    }

    /** The intent of the screen that the app started last, or null. */
    public static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Navigates to the route as the app's menu does and starts the screen it opens. */
    public static <T extends Activity> T open(String route) throws ClassNotFoundException {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return start(nextStarted());
    }

    /** The list as the screen laid it out (the main looper run first). */
    public static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    /** The list row that shows the text (somewhere in it), or null. */
    public static View rowWithText(RecyclerView rv, String text) {
        return WorkOrderTestSupport.rowWithText(rv, text);
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view with the id in the screen or in a dialog over it. */
    public static View find(Activity activity, int id) {
        idle();
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
