/*
 * Robolectric tests cover the alarm device list. One follows home tile → list → reboot button →
 * DialogX confirm and checks that the reboot request carries the row's id. The other serves a
 * sequence of page replies to check that load-more recovers after a failed page. Each test resets
 * and loads the shared ApiStubServer itself, and login and logout wrap every test.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.idle;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.loadMoreUntil;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAlarmListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceManageIndexActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** I1 reboot: device home → 报警设备 lists the alarm devices; 重启 after the confirm sends the reboot for that device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAlarmTest {

    /**
     * These endpoint paths serve both as keys in the stub's JSON config and as arguments to
     * requests(), so one constant both sets the reply and reads back what was sent.
     */
    private static final String ALARMS = "apis/app/pmanage/device/alarm/page";
    private static final String REBOOT = "apis/app/pmanage/device/alarm/reboot";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        DeviceTestSupport.logInAsDeviceEditor();
    }

    @After
    public void logOut() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void rebootsAnAlarmDeviceAfterConfirm() throws Exception {
        server.reset();
        server.load("{\"" + ALARMS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 41, \"name\": \"车库烟感\", \"sn\": \"AL-41\", \"online\": 1, \"createTime\": 1709294400, \"lastOnLineTime\": 1709294400}]},"
                + " \"" + REBOOT + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        DeviceManageIndexActivity home = open(ARouter.getInstance().build("/DeviceManage/ActivityIndex"));
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        UserTaps.tap(rowWithText(tiles, home.getString(R.string.device_alarm)).findViewById(R.id.cv_container));
        DeviceAlarmListActivity list = startNext();
        RecyclerView rows = list.findViewById(R.id.rv_main);
        // The test waits for both conditions, because a recorded request does not yet mean the row
        // has been bound.
        waitFor(() -> !server.requests(ALARMS).isEmpty() && rowWithText(rows, "车库烟感") != null);
        UserTaps.tap(rowWithText(rows, "车库烟感").findViewById(R.id.btn_restart));
        // idle lets the confirm dialog appear before its positive button is looked up in the
        // window's decor view.
        idle();
        UserTaps.tap(list.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        // The wait also requires the success toast, so the test passes only once the reboot reply
        // has been handled, not merely sent.
        waitFor(() -> !server.requests(REBOOT).isEmpty() && "重启指令发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row came from data with id 41, and the reboot request must send it as the string
        // "41".
        assertEquals("41", server.requests(REBOOT).get(0).data().getString("id"));
    }

    @Test
    public void loadsMoreAgainAfterAFailedLoadMore() throws Exception {
        server.reset();
        // The reply for ALARMS is a JSON array, one entry per request in order. Page 1 succeeds.
        // The first try at page 2 gets statusCode 1 with a message. The retry succeeds with a
        // second device.
        server.load("{\"" + ALARMS + "\": [{\"statusCode\": 0, \"data\": [{\"id\": 41, \"name\": \"车库烟感\", \"sn\": \"AL-41\", \"online\": 1, \"createTime\": 1709294400, \"lastOnLineTime\": 1709294400}]},"
                + " {\"statusCode\": 1, \"message\": \"网络繁忙\"},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 42, \"name\": \"大堂烟感\", \"sn\": \"AL-42\", \"online\": 1, \"createTime\": 1709294400, \"lastOnLineTime\": 1709294400}]}]}");
        DeviceAlarmListActivity list = open(ARouter.getInstance().build("/DeviceManage/ActivityAlarmList"));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        SmartRefreshLayout refresh = list.findViewById(R.id.srl_main);
        waitFor(() -> rowWithText(rows, "车库烟感") != null);
        // page 2 fails once; a later pull must still load, and ask for page 2 again
        loadMoreUntil(refresh, () -> server.requests(ALARMS).size(), 2);
        loadMoreUntil(refresh, () -> server.requests(ALARMS).size(), 3);
        waitFor(() -> rowWithText(rows, "大堂烟感") != null);
        // Requests are counted from zero, so get(2) is the third request, the retry; page 2 there
        // shows that the failed attempt did not move the page counter on to 3.
        assertEquals(2, server.requests(ALARMS).get(2).data().getIntValue("page"));
    }
}
