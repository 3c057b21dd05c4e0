/*
 * Robolectric test of the login-device list, opened through its router path against the shared
 * stub server. The list endpoint is loaded with two replies, first two devices and then one. The
 * test taps the second row's delete icon and confirms the dialog. It then waits for the list to be
 * requested again and show one device, and checks that the delete request carried the removed
 * device's serial.
 */
package com.eltenor.tenement.module.menu.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * A9 login devices (/App/ActivityCommonLoginDevice): lists the account's devices and, after the
 * confirm dialog, unbinds one by its serial number and loads the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDeviceListActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Each test starts from a stub server with nothing loaded and no recorded requests.
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsDevicesAndUnbindsOne() throws Exception {
        // The first list reply holds SN-1 and SN-2, and the second holds only SN-1, which matches
        // the list once SN-2 is removed.
        server.load("{\"pmanage2/findBindDevice\": [{\"statusCode\": 0, \"data\": [{\"sn\": \"SN-1\", \"deviceName\": \"张的手机\","
                + " \"model\": \"P40\"}, {\"sn\": \"SN-2\", \"deviceName\": \"办公平板\", \"model\": \"M6\"}]},"
                + " {\"statusCode\": 0, \"data\": [{\"sn\": \"SN-1\", \"deviceName\": \"张的手机\", \"model\": \"P40\"}]}],"
                + " \"pmanage2/deleteBindDevice\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonLoginDevice").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LoginDeviceListActivity activity = Robolectric.buildActivity(LoginDeviceListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both adapter items and two laid-out children must exist before row 1 can be read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("办公平板", ((TextView) list.getChildAt(1).findViewById(R.id.tv_device_name)).getText().toString());

        // Row 1 is 办公平板 with serial SN-2; its delete icon opens a dialog, and its 确定 button
        // confirms.
        UserTaps.tap(list.getChildAt(1).findViewById(R.id.iv_delete));
        UserTaps.tapText(activity, "确定");

        // Waiting for the second list request and the one-item adapter confirms that the unbind is
        // followed by a reload.
        waitFor(() -> server.requests("pmanage2/findBindDevice").size() == 2 && list.getAdapter().getItemCount() == 1);
        // The device is unbound by its sn field.
        assertEquals("SN-2", server.requests("pmanage2/deleteBindDevice").get(0).data().getString("sn"));
    }
}
