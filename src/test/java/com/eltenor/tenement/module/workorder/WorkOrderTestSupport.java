package com.eltenor.tenement.module.workorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.user.service.UserService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import app.user.UserManager;

/** What the tests share: a logged-in user, opening a screen by its route, waiting for replies, list rows. */
public final class WorkOrderTestSupport {

    private WorkOrderTestSupport() {
    }

    /** A logged-in staff member of project 9 (the user the screens read). */
    public static User logIn() {
        return logIn((String) null);
    }

    /** The same staff member with the mobile number (null: none). */
    public static User logIn(String mobile) {
        HttpTokenCompat.get().init();
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        user.setPunitName("Garden");
        user.setRealName("Zhang");
        user.setMobile(mobile);
        return logIn(user);
    }

    /** Stores the user as login does. */
    public static User logIn(User user) {
        // UserManager keeps the user service of the first ARouter it met; each test has a fresh one
        ReflectionHelpers.setStaticField(UserManager.class, "instance", null);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
        return user;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Navigates to the route as the app does and starts the screen that it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String route) throws ClassNotFoundException {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view with the id in the screen or in a dialog shown over it. */
    public static View find(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The view that shows the text in the screen or in a dialog over it, or null. */
    public static View withText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list is on screen and has rows. */
    public static boolean hasRows(RecyclerView rv) {
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }

    /** The list row that shows the text on screen (a list under a loading page shows none), or null. */
    public static View rowWithText(RecyclerView rv, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).isShown() && hasText(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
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
}
