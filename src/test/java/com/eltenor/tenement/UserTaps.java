package com.eltenor.tenement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps as a user does: only a view that shows on the laid-out screen (shown, with a width and a
 * height, inside what its parents show once they are scrolled to it) can be tapped; a view that a
 * user could not see or reach fails the test.
 */
public final class UserTaps {

    private UserTaps() {
    }

    /** Taps the view with the id in the screen or in a dialog over it. */
    public static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /** Taps where the one view that shows the text is, in the screen or in any window over it. */
    public static void tapText(Activity activity, String text) {
        long end = System.currentTimeMillis() + 30000;
        List<View> found = new ArrayList<>();
        do {
            shadowOf(Looper.getMainLooper()).idle();
            for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
                collect(root, text, found);
            }
            if (found.isEmpty()) {
                collect(activity.getWindow().getDecorView(), text, found);
            }
        } while (found.isEmpty() && System.currentTimeMillis() < end && pause());
        assertEquals("views showing \"" + text + "\"", 1, found.size());
        View target = found.get(0);
        assertShows(target);
        // the touch goes to the text's nearest clickable view
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
    }

    /** Taps the view after checking that a user sees it: shown, sized, and on screen once scrolled to. */
    public static void tap(View view) {
        assertShows(view);
        // a check box or radio button without a listener is handled by its own toggle
        assertTrue("the view can't be tapped: " + describe(view), view.performClick() || view instanceof Checkable);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the view shows on the laid-out screen (scrolled to, as a user would). Like a user,
     * it gives a screen that is still loading (a loading page over the content) time to show it.
     */
    public static void assertShows(View view) {
        long end = System.currentTimeMillis() + 30000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (!(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0)
                && System.currentTimeMillis() < end && pause());
        assertTrue("not shown: " + describe(view), view.isShown());
        assertTrue("no size after layout: " + describe(view), view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue("hidden by its parents: " + describe(view),
                view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
    }

    private static boolean pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private static void collect(View view, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException generated) {
            // no id, or one made at run time
        }
        return view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight();
    }
}
