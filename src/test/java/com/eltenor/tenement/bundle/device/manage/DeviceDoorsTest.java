/*
 * Robolectric tests cover the door and visitor device lists, each reached from a device home tile.
 * They check that rows show server data and that a confirmed delete sends the row id and reloads.
 * A refused delete must show the server message without reloading, the editor must send the new
 * name with the device id, and a visitor device delete must carry a sign parameter. The DOORS
 * fragment is spliced into each test's stub config, so only the extra endpoint reply changes
 * between tests.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceDoorListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceManageIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceModifyActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceVisitorListActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * I1 and I3: device home → 门禁设备 lists the doors from the server; a confirmed delete removes a door
 * and reloads the list; a door row opens the editor, whose submit sends the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDoorsTest {

    /**
     * A bare JSON member without braces, so tests either wrap it alone in "{...}" or add more
     * endpoints after a comma; it serves one door with id 7 and isOnLine 1.
     */
    private static final String DOORS = "\"pmanage2/getDeviceDoors\": {\"statusCode\": 0, \"data\": [{\"id\": 7,"
            + " \"dname\": \"东门门禁\", \"sn\": \"ME202-0007\", \"typeName\": \"ME202\", \"dcName\": \"东门通道\", \"isOnLine\": 1}]}";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        DeviceTestSupport.logInAsDeviceEditor();
        // Only the reset happens here; each test loads its own replies, because each needs a
        // different set of endpoints.
        server.reset();
    }

    @After
    public void logOut() throws Exception {
        ErrandTestSupport.logOut();
    }

    /**
     * Follows the user path from the home tile to the door list; the activity startNext returns is
     * used as that list.
     */
    private DeviceDoorListActivity doorList() throws Exception {
        DeviceManageIndexActivity home = open(ARouter.getInstance().build("/DeviceManage/ActivityIndex"));
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        UserTaps.tap(rowWithText(tiles, home.getString(R.string.device_door)).findViewById(R.id.cv_container));
        return startNext();
    }

    @Test
    public void homeListsTheDoors() throws Exception {
        server.load("{" + DOORS + "}");
        DeviceDoorListActivity list = doorList();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "东门门禁") != null);
        assertNotNull(rowWithText(rows, "ME202-0007"));
        // The first list request carries page as the string "1", so paging starts at one, not
        // zero.
        assertEquals("1", server.requests("pmanage2/getDeviceDoors").get(0).data().getString("page"));
    }

    @Test
    public void deletesADoorAfterConfirmAndReloads() throws Exception {
        server.load("{" + DOORS + ", \"pmanage2/delDeviceDoor\": {\"statusCode\": 0, \"data\": \"\"}}");
        DeviceDoorListActivity list = doorList();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "东门门禁") != null);
        // The delete is sent only after the positive button in the DialogX confirm is tapped; idle
        // first lets that dialog appear.
        UserTaps.tap(rowWithText(rows, "东门门禁").findViewById(R.id.delete));
        DeviceTestSupport.idle();
        UserTaps.tap(list.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> !server.requests("pmanage2/delDeviceDoor").isEmpty());
        assertEquals("7", server.requests("pmanage2/delDeviceDoor").get(0).data().getString("id"));
        // A second getDeviceDoors request shows the list reloaded after the delete succeeded.
        waitFor(() -> server.requests("pmanage2/getDeviceDoors").size() >= 2);
    }

    @Test
    public void aRefusedDeleteShowsTheServerReasonAndKeepsTheList() throws Exception {
        // statusCode 1 with a message is the refused case here, and the toast must show that
        // message text as given.
        server.load("{" + DOORS + ", \"pmanage2/delDeviceDoor\": {\"statusCode\": 1, \"message\": \"设备在线，不能删除\"}}");
        DeviceDoorListActivity list = doorList();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "东门门禁") != null);
        UserTaps.tap(rowWithText(rows, "东门门禁").findViewById(R.id.delete));
        DeviceTestSupport.idle();
        UserTaps.tap(list.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> "设备在线，不能删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count stays at one list request: a refused delete must not trigger the reload seen
        // in the success case.
        assertEquals(1, server.requests("pmanage2/getDeviceDoors").size());
    }

    @Test
    public void modifiesADoorName() throws Exception {
        server.load("{" + DOORS + ", \"pmanage2/updateDeviceDoor\": {\"statusCode\": 0, \"data\": \"\"}}");
        DeviceDoorListActivity list = doorList();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "东门门禁") != null);
        // Tapping the row body rather than its delete button opens the editor, which is expected
        // to show the current name already filled in.
        UserTaps.tap(rowWithText(rows, "东门门禁").findViewById(R.id.item_container));
        DeviceModifyActivity edit = startNext();
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("东门门禁", name.getText().toString());
        name.setText("东门新门禁");
        UserTaps.tap(edit.findViewById(R.id.tv_submit));
        waitFor(() -> !server.requests("pmanage2/updateDeviceDoor").isEmpty());
        ApiStubServer.Recorded sent = server.requests("pmanage2/updateDeviceDoor").get(0);
        // The edit request names its fields dname and deviceId, unlike the door delete, which
        // sends id; both carry 7 as a string.
        assertEquals("东门新门禁", sent.data().getString("dname"));
        assertEquals("7", sent.data().getString("deviceId"));
    }

    @Test
    public void deletesAVisitorDeviceAsASignedRequest() throws Exception {
        server.load("{\"pmanage2/findSVisitorDevices\": {\"statusCode\": 0, \"data\": [{\"id\": 4, \"name\": \"大堂访客机\", \"sn\": \"VM-0004\"}]},"
                + " \"pmanage2/deleteSVisitorDevice\": {\"statusCode\": 0, \"data\": \"\"}}");
        DeviceManageIndexActivity home = open(ARouter.getInstance().build("/DeviceManage/ActivityIndex"));
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        UserTaps.tap(rowWithText(tiles, home.getString(R.string.device_visitor)).findViewById(R.id.cv_container));
        DeviceVisitorListActivity list = startNext();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "大堂访客机") != null);
        UserTaps.tap(rowWithText(rows, "大堂访客机").findViewById(R.id.delete));
        DeviceTestSupport.idle();
        UserTaps.tap(list.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> !server.requests("pmanage2/deleteSVisitorDevice").isEmpty());
        ApiStubServer.Recorded sent = server.requests("pmanage2/deleteSVisitorDevice").get(0);
        assertEquals("4", sent.data().getString("svId"));
        // Only the presence of a sign parameter is checked, not its value; the visitor id itself
        // goes out as svId.
        assertNotNull(sent.param("sign"));
    }
}
