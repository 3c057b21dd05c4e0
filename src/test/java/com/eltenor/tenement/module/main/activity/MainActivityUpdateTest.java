/*
 * Starts the main screen against a stub verUpgrade answer with upgradeMethod 1. It checks the
 * forced update dialog, which shows the version prefixed with "v", the notes and the tip, with no
 * close button. It also checks that a failed download re-enables the update button for another
 * try. setUp resets the shared server and logs in the same fixed user as the other main screen
 * tests. Each test tears the activity down through pause, stop and destroy.
 */
package com.eltenor.tenement.module.main.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A14 forced update: the main screen asks verUpgrade once it has started; an upgrade with method 1
 * shows the update dialog with the new version and its notes, the forced-update tip and no close
 * button.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * The stub key of the version check; the main screen asks it once after starting.
     */
    private static final String VERSION = "pmanage2/verUpgrade";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        user.setPunitName("花园小区");
        user.setMobile("13800000000");
        logIn(user);
    }

    @Test
    public void aForcedUpgradeShowsTheUpdateDialogWithoutClose() throws Exception {
        // upgradeMethod 1 is the forced case, which hides close and shows the tip.
        server.load("{\"" + VERSION + "\": {\"statusCode\": 0, \"data\": {\"upgradeMethod\": 1,"
                + " \"url\": \"http://127.0.0.1/app-5.2.0.apk\", \"ver\": \"5.2.0\", \"content\": \"修复工单问题\"}},"
                + " \"apis/app/pmanage/getWebrtcCalling\": {\"statusCode\": 0, \"data\": {}},"
                + " \"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The dialog's views are looked up under the activity window's decor view, where the test
        // finds them.
        View decor = main.get().getWindow().getDecorView();
        // Waits for both the request and the dialog's views, since the dialog appears only after
        // the answer arrives.
        waitFor(() -> server.requests(VERSION).size() == 1 && decor.findViewById(R.id.versionName) != null);
        // The version is shown as "v" followed by ver, so 5.2.0 becomes v5.2.0.
        assertEquals("v5.2.0", ((TextView) decor.findViewById(R.id.versionName)).getText().toString());
        assertEquals("修复工单问题", ((TextView) decor.findViewById(R.id.note)).getText().toString());
        assertEquals(View.VISIBLE, decor.findViewById(R.id.forceUpdateTip).getVisibility());
        assertEquals(View.GONE, decor.findViewById(R.id.close).getVisibility());
        // Runs the rest of the lifecycle, so the activity and its dialog are torn down before the
        // next test.
        main.pause().stop().destroy();
    }

    @Test
    public void aFailedDownloadLetsTheUserTryAgain() throws Exception {
        // the stand-in has no such file and answers 404
        server.load("{\"" + VERSION + "\": {\"statusCode\": 0, \"data\": {\"upgradeMethod\": 1,"
                + " \"url\": \"" + server.baseUrl() + "/app-5.2.0.apk\", \"ver\": \"5.2.0\", \"content\": \"修复工单问题\"}},"
                + " \"apis/app/pmanage/getWebrtcCalling\": {\"statusCode\": 0, \"data\": {}},"
                + " \"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        View decor = main.get().getWindow().getDecorView();
        waitFor(() -> decor.findViewById(R.id.update) != null);
        // The button reference is kept to watch it turn disabled and enabled again across the
        // download.
        View update = decor.findViewById(R.id.update);

        // The first tap starts downloading from the server's own address, which records the
        // request and answers 404.
        UserTaps.tap(update);
        // Re-enabling after the request shows the failure was handled and the user can try again.
        waitFor(() -> server.requests("app-5.2.0.apk").size() == 1 && update.isEnabled());
        // The button's first child is back to the update label after the failure.
        assertEquals("立即更新", ((TextView) ((ViewGroup) update).getChildAt(0)).getText().toString());
        UserTaps.tap(update);
        // A second recorded request proves the retry really downloads again.
        waitFor(() -> server.requests("app-5.2.0.apk").size() == 2);
        main.pause().stop().destroy();
    }
}
