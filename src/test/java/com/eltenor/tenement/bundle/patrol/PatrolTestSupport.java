package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.AccountConfigHolder;

/** What the patrol tests share: user 5 of project 9 with the patrol permissions, screens opened by route, rows. */
public final class PatrolTestSupport {

    /** Patrol (T) with plan, task, facility and offline (T1, T2, T3, T5). */
    public static final String ALL_PATROL = "[{\"name\":\"T\",\"item\":[{\"name\":\"T1\"},{\"name\":\"T2\"},{\"name\":\"T3\"},{\"name\":\"T5\"}]}]";

    private PatrolTestSupport() {
    }

    public static User logIn(String authListJson) throws Exception {
        User user = WorkOrderTestSupport.logIn();
        LaunchUtil.put("accountConfig", "{\"isAllAuth\":0,\"authList\":" + authListJson + "}");
        AccountConfigHolder.getInstance().loadAuthConfig();
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        WorkOrderTestSupport.waitFor(done);
    }

    public static <T extends Activity> T open(String route) throws Exception {
        return open(ARouter.getInstance().build(route));
    }

    /** Navigates as the app does and starts the screen that the route opens. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws Exception {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the app started last, waiting a little: the router checks its interceptors on a worker thread. */
    public static Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Intent intent;
        do {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(5);
            }
        } while (intent == null && System.currentTimeMillis() < end);
        return intent;
    }

    /** The list as the screen laid it out (the main looper run first). */
    public static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    /** The list row that shows a text containing the given one, or null. */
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

    /** Draws the screen's frames for a second, as a display does, so that a page scroll runs to its end. */
    public static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }
}
