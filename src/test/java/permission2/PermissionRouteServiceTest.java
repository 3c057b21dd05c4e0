/*
 * Checks the permission gate on a Robolectric activity. When CAMERA is already granted, the task
 * given in the PermissionExtra runs during requestPermissions itself. When it is missing, the
 * dialog's confirm button shows the extra's button text and starts disabled. The button is enabled
 * once the permission is granted and the activity resumes, and only its click runs the task. The
 * runs counter is the visible result of the task.
 */
package permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.kongzue.dialogx.DialogX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The permission gate that screens pass before a task: a task runs at once when everything is
 * granted, and otherwise only from the dialog's button once every item is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRouteServiceTest {

    /**
     * Counts how often the task from extra() ran; JUnit builds a new instance for each test, so it
     * starts at 0 every time.
     */
    private int runs;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window for the
        // dialog before DialogX is initialized with it.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        DialogX.init(activity);
    }

    private PermissionExtra extra() {
        return new PermissionExtra("title", "content", "go", () -> runs++);
    }

    private static PermissionItem camera() {
        return new PermissionItem("camera", "photos", new String[]{Manifest.permission.CAMERA});
    }

    @Test
    public void aTaskWhosePermissionsAreHeldRunsAtOnce() {
        // The grant comes before the request, so no dialog should appear and the task must run
        // without the looper being idled.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);

        new PermissionRouteService().requestPermissions(activity, extra(), camera());

        assertEquals(1, runs);
    }

    @Test
    public void aMissingPermissionHoldsTheTaskUntilItIsGrantedAndConfirmed() {
        PermissionItem item = camera();
        new PermissionRouteService().requestPermissions(activity, extra(), item);
        // Runs the posted work so the dialog's views exist before they are looked up in the decor
        // view.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, runs);
        assertFalse(item.isGranted());
        View confirm = activity.getWindow().getDecorView().findViewById(R.id.btn_confirm);
        assertEquals("go", ((TextView) confirm).getText().toString());
        assertFalse(confirm.isEnabled());

        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming stands for coming back to the screen after the grant; the
        // assertions after it expect the item to be checked again on resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item.isGranted());
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs);
    }
}
