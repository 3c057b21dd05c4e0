/*
 * Drives the NB-IoT device screens in Robolectric against the shared stub server, starting each
 * screen by route through DeviceTestSupport.open or from the intent the app last started.
 * Assertions check what the screens show and what the stub server recorded. The first two tests
 * reset the server before use, and the first loads canned answers keyed by API path. Each test
 * runs logged in with the device-edit permission list and logs out afterwards, so no user carries
 * over to the next test.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.idle;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAddNbIotActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceManageIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceNbIotListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceNbIotSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePatrolSearchActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/**
 * I1 for the NB-IoT kind: device home → NB-IoT lists the devices; a confirmed delete removes one and
 * the list loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNbIotTest {

    /**
     * API path of the NB-IoT list; the stub server keys both its canned answers and its recorded
     * requests by this string.
     */
    private static final String LIST = "pmanage2/findDeviceiotPage";
    private static final String DELETE = "pmanage2/delDeviceIot";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Takes the process-wide stub instance instead of starting a new one, which is why tests
        // call reset() before loading their own answers.
        server = ApiStubServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in with the permission list from logInAsDeviceEditor.
        DeviceTestSupport.logInAsDeviceEditor();
    }

    @After
    public void logOut() throws Exception {
        // Logging out after each test keeps the stored user from leaking into the next test or
        // test class.
        ErrandTestSupport.logOut();
    }

    @Test
    public void listsAndDeletesAnNbIotDevice() throws Exception {
        // Drops answers and recorded requests left by earlier tests, so the request counts
        // asserted below start from zero.
        server.reset();
        // One device with numeric id 12 and an empty delete answer; the id comes back in the
        // delete request checked further down.
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 12, \"name\": \"烟感12\", \"imei\": \"8612\"}]},"
                + " \"" + DELETE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        // open navigates by route and then builds the activity that the navigation started.
        DeviceManageIndexActivity home = open(ARouter.getInstance().build("/DeviceManage/ActivityIndex"));
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        // The tile is found by its label string and tapped on its card container.
        UserTaps.tap(rowWithText(tiles, home.getString(R.string.device_nb_iot)).findViewById(R.id.cv_container));
        // startNext idles the main looper first so the intent started by the tap has been recorded
        // before it is read.
        DeviceNbIotListActivity list = startNext();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        // The rows only appear after the list answer arrives, so the test waits instead of
        // asserting at once.
        waitFor(() -> rowWithText(rows, "烟感12") != null);
        UserTaps.tap(rowWithText(rows, "烟感12").findViewById(R.id.delete));
        // Lets the confirmation dialog show before its positive button is looked up.
        idle();
        // The dialog's button sits in the activity window's decor view, not in the activity
        // layout.
        UserTaps.tap(list.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> !server.requests(DELETE).isEmpty());
        // The list gave id 12 as a number; the delete request carries it as the string "12".
        assertEquals("12", server.requests(DELETE).get(0).data().getString("id"));
        // At least two list requests: the first load and the reload after the delete succeeds.
        waitFor(() -> server.requests(LIST).size() >= 2);
    }

    @Test
    public void eachListsSearchOpensTheSearchOfItsKind() throws Exception {
        server.reset();
        // open pops the started list intent, so the next started activity read below is the one
        // the search icon launched.
        UserTaps.tap(open(ARouter.getInstance().build("/DeviceManage/ActivityPatrolList")), R.id.iv_title_search);
        idle();
        assertEquals(DevicePatrolSearchActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call pops an intent, so this check sees only what the NB-IoT
        // list started.
        UserTaps.tap(open(ARouter.getInstance().build("/DeviceManage/ActivityNbIotList")), R.id.iv_title_search);
        idle();
        assertEquals(DeviceNbIotSearchActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewlyPickedImeiShowsWholeWithTheCropSwitchOff() throws Exception {
        DeviceAddNbIotActivity add = open(ARouter.getInstance().build("/DeviceManage/ActivityAddNbIot"));
        UserTaps.tap(add, R.id.ll_imei);
        // Keeps the picker intent so results can be fed back to it as if the picker had returned.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The first picked value is "86123"; with the crop switch turned on it shows as "123", so
        // in this case the switch drops the leading "86".
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sn", "86123"));
        SwitchView crop = add.findViewById(R.id.sv_imei_crop);
        UserTaps.tap(crop);
        assertEquals("123", ((TextView) add.findViewById(R.id.tv_imei)).getText().toString());
        // A second pick of "86456" must show whole and leave the crop switch off, even though the
        // switch was on before this pick.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sn", "86456"));
        idle();
        assertEquals("86456", ((TextView) add.findViewById(R.id.tv_imei)).getText().toString());
        assertFalse(crop.isOpened());
    }
}
