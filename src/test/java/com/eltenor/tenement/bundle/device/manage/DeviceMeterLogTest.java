/*
 * Robolectric tests cover a meter's reading log, reached from the remote meter list by a row's
 * record button. One test checks that the log request carries the SN from that row and that a
 * reading appears as a labelled row. The other serves page 1, a failing page 2 and a successful
 * retry, and checks that the log asks for page 2 again. Each test resets and loads the shared
 * stub, and login and logout wrap every test.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.loadMoreUntil;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterReadRecordListActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** H7 meter log: 记录 on a remote meter of the device lists opens that meter's readings, asked by its SN. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMeterLogTest {

    /**
     * METERS fills the meter list; LOG fills the reading list opened from one of its rows.
     */
    private static final String METERS = "apis/app/pmanage/device/wemeter/findMeterPage";
    private static final String LOG = "apis/app/pmanage/device/wemeter/findRecLogPage";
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
    public void theRecordButtonListsTheMetersReadings() throws Exception {
        server.reset();
        // photoNum is sent as a string, and the row is expected to read 读数：128.5, the label
        // followed by that string unchanged.
        server.load("{\"" + METERS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 31, \"name\": \"三号水表\", \"sn\": \"WM-31\"}]},"
                + " \"" + LOG + "\": {\"statusCode\": 0, \"data\": [{\"photoNum\": \"128.5\", \"photoDate\": 1709294400}]}}");
        DeviceMeterIndexActivity meters = open(ARouter.getInstance().build("/DeviceManage/ActivityMeterIndex"));
        RecyclerView rows = meters.findViewById(R.id.rv_main);
        waitFor(() -> !server.requests(METERS).isEmpty() && rowWithText(rows, "三号水表") != null);
        UserTaps.tap(rowWithText(rows, "三号水表").findViewById(R.id.record));
        DeviceMeterReadRecordListActivity log = startNext();
        RecyclerView readings = log.findViewById(R.id.rv_main);
        waitFor(() -> !server.requests(LOG).isEmpty() && rowWithText(readings, "读数：128.5") != null);
        // The row data had both id 31 and sn "WM-31"; the log request must send the SN.
        assertEquals("WM-31", server.requests(LOG).get(0).data().getString("sn"));
        assertNotNull(rowWithText(readings, "读数：128.5"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        server.reset();
        // Only LOG gets an array of three replies served in order: page 1, then statusCode 1 for
        // page 2, then the page 2 retry with reading 130.0; METERS stays a single reply.
        server.load("{\"" + METERS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 31, \"name\": \"三号水表\", \"sn\": \"WM-31\"}]},"
                + " \"" + LOG + "\": [{\"statusCode\": 0, \"data\": [{\"photoNum\": \"128.5\", \"photoDate\": 1709294400}]},"
                + " {\"statusCode\": 1, \"message\": \"网络繁忙\"},"
                + " {\"statusCode\": 0, \"data\": [{\"photoNum\": \"130.0\", \"photoDate\": 1709380800}]}]}");
        DeviceMeterIndexActivity meters = open(ARouter.getInstance().build("/DeviceManage/ActivityMeterIndex"));
        RecyclerView rows = meters.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "三号水表") != null);
        UserTaps.tap(rowWithText(rows, "三号水表").findViewById(R.id.record));
        DeviceMeterReadRecordListActivity log = startNext();
        RecyclerView readings = log.findViewById(R.id.rv_main);
        SmartRefreshLayout refresh = log.findViewById(R.id.srl_main);
        // Page 1 must be shown before any pull, so that the first load-more is the page 2 request.
        waitFor(() -> rowWithText(readings, "读数：128.5") != null);
        // page 2 fails once; the next pull asks for page 2 again
        loadMoreUntil(refresh, () -> server.requests(LOG).size(), 2);
        loadMoreUntil(refresh, () -> server.requests(LOG).size(), 3);
        waitFor(() -> rowWithText(readings, "读数：130.0") != null);
        // get(2) is the third LOG request, the retry; page 2 there means the failed load left the
        // next page at 2.
        assertEquals(2, server.requests(LOG).get(2).data().getIntValue("page"));
    }
}
