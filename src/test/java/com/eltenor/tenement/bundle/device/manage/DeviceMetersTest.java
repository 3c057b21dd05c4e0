/*
 * A Robolectric test opens the remote meter list straight from its ARouter path and taps a row's
 * operation button to bring up a DialogX menu. It then picks the menu's first item and checks that
 * a read request goes out for that meter. The menu is driven with raw touch events and
 * performItemClick after both the main looper and real time are advanced. Login and logout wrap
 * the test, which resets and loads the shared stub itself.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.idle;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterIndexActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.ApiStubServer;

/**
 * H7 from the device lists: the remote meters page lists the meters, and 读表 on a meter asks the
 * server to read that meter.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMetersTest {

    private static final String METERS = "apis/app/pmanage/device/wemeter/findMeterPage";
    /**
     * READ is the request the menu's first item is expected to send; its stub reply is success
     * with empty data.
     */
    private static final String READ = "apis/app/pmanage/device/wemeter/readMeterById";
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
    public void readsARemoteMeter() throws Exception {
        server.reset();
        server.load("{\"" + METERS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 31, \"name\": \"三号水表\", \"sn\": \"WM-31\"}]},"
                + " \"" + READ + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        DeviceMeterIndexActivity meters = open(ARouter.getInstance().build("/DeviceManage/ActivityMeterIndex"));
        // The test first waits for the list request, then separately for the row, since rows
        // appear only after the reply has been handled.
        waitFor(() -> !server.requests(METERS).isEmpty());
        RecyclerView rows = meters.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "三号水表") != null);
        UserTaps.tap(rowWithText(rows, "三号水表").findViewById(R.id.opt));
        idle();
        // box_list comes from the DialogX layout, and its first child is taken as the menu's
        // ListView.
        ViewGroup box = meters.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.box_list);
        ListView menu = (ListView) box.getChildAt(0);
        // the menu takes a tap once it has slid in and 100 ms have passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both the looper clock (1 s) and real time (200 ms) are advanced, so the 100 ms delay has
        // passed on whichever clock the menu checks.
        Thread.sleep(200);
        // A DOWN at (10, 10) followed by a CANCEL runs through the list's touch handling without
        // producing a click; the item is then chosen directly with performItemClick at position 0.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        menu.performItemClick(null, 0, 0);
        waitFor(() -> !server.requests(READ).isEmpty());
        // The read request sends the meter's id 31 as the string "31", not its SN.
        assertEquals("31", server.requests(READ).get(0).data().getString("id"));
    }
}
