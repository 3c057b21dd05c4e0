package com.eltenor.tenement.module.household;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.Postcard;
import com.eltenor.tenement.UserTaps;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the resident tests share: starting a screen from a postcard with extras, pickers and menus. */
public final class ResidentTestSupport {

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private ResidentTestSupport() {
    }

    /** Destroys the screens a test started, so that none of them still answers app-wide events in the next test. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> screen : STARTED) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        STARTED.clear();
    }

    /** Starts the screen that the postcard opens, as the app's navigation does. */
    public static Activity start(Postcard postcard) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    /** Starts the screen that the last tap opened. */
    public static Activity startNext() throws Exception {
        Intent intent = nextStarted();
        assertNotNull(intent);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        STARTED.add(screen);
        return screen.setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of a menu (DialogX BottomMenu) shown over the screen, or null. */
    public static ListView menuOf(Activity activity) {
        idle();
        return listIn(activity.getWindow().getDecorView());
    }

    /** Taps the menu's row: a touch goes down on the list first, as the menu only takes taps, not drags. */
    public static void pickMenuItem(Activity activity, int index) {
        ListView list = menuOf(activity);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        list.performItemClick(null, index, index);
        idle();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the day and then the time of the date-time picker that is showing. */
    public static void confirmDateTime() {
        UserTaps.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        UserTaps.tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
