/*
 * Drives the device-management Bluetooth scan screen and the door network scan screen under
 * Robolectric. Nearby devices and board answers are arranged on BleManager before each screen
 * opens. Helpers imported from Me202SetNetworkTest place devices in range, build reply frames,
 * start the next screen and find list rows, and closeScreens runs after every test so earlier
 * screens are torn down. Each SN test opens the scan through the router, waits for a named row and
 * taps it. It then reads the SN from the screen or from the result intent the screen finishes
 * with.
 */
package com.eltenor.tenement.platform.ble.me202;

import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.BOARD;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.inRange;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.reply;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.rowWithText;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.clj.fastble.BleManager;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceBleScanActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceDoorSetNetworkScanActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202DebugActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202ScanActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202SetNetworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bluetooth.device.BluetoothScanResult;

/**
 * The device screens' Bluetooth scans: the SN of a new device read from a nearby ME202 board (its
 * board serial, asked over the ME202 protocol) or from another controller (its address), and the
 * door network scan handing an ME202 board to the ME202 network screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Me202BoardSnTest {

    /**
     * A controller that is not an ME202 board; its expected SN is this address with the colons
     * dropped, AABBCC000009.
     */
    private static final String TBLE = "AA:BB:CC:00:00:09";

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * BleManager.getInstance() is the instance the screens use, so devices put in range and
     * answers registered here are what the screens see.
     */
    private final BleManager radio = BleManager.getInstance();

    @Before
    public void setUp() {
        // Stops any scan and forgets devices from an earlier test, because the instance outlives
        // each test.
        radio.cancelScan();
        radio.clearDevices();
    }

    @After
    public void tearDown() {
        Me202SetNetworkTest.closeScreens();
    }

    /**
     * Opens the SN scan by its router path and returns the screen that navigation started, so
     * devices and answers must be in place before it is called.
     */
    private DeviceBleScanActivity snScan() throws Exception {
        ARouter.getInstance().build("/DeviceManage/ActivityBleScan").navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    @Test
    public void theBoardSerialOfAnMe202BecomesTheSn() throws Exception {
        inRange("ME202-ECBREADER", BOARD);
        // The board answers this exact request; the reply's last six payload bytes, 12 34 56 78 9A
        // BC, show up as the SN 123456789ABC.
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x02},
                reply(0x02, 0x02, 0x00, 0x01, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC));
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-ECBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-ECBREADER"));
        // Waiting until commit is enabled lets the board's reply arrive before the serial field is
        // read.
        waitFor(() -> {
            TextView commit = scan.getWindow().getDecorView().findViewById(
                    com.eltenor.tenement.bundle.device.manage.R.id.tv_commit);
            return commit != null && commit.isEnabled();
        });
        TextView boardSn = scan.getWindow().getDecorView().findViewById(
                com.eltenor.tenement.bundle.device.manage.R.id.tv_board_sn);
        assertEquals("123456789ABC", boardSn.getText().toString());
        UserTaps.tap(scan.getWindow().getDecorView().findViewById(com.eltenor.tenement.bundle.device.manage.R.id.tv_commit));
        // Committing finishes the screen with RESULT_OK and the board serial under the extra sn.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("123456789ABC", shadowOf(scan).getResultIntent().getStringExtra("sn"));
    }

    @Test
    public void anotherControllerGivesItsAddress() throws Exception {
        inRange("TBLE-03", TBLE);
        // This device is not listed, as the item count of 1 below shows.
        inRange("HEADSET", "AA:BB:CC:00:00:0A");
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "TBLE-03") != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        UserTaps.tap(rowWithText(rows, "TBLE-03"));
        // A single tap on a non-ME202 row sets the result directly, with no commit tap; its
        // colon-free address is the SN.
        assertEquals("AABBCC000009", shadowOf(scan).getResultIntent().getStringExtra("sn"));
    }

    @Test
    public void aSilentBoardTimesOut() throws Exception {
        // No answer is registered, so the board's serial request goes unanswered.
        inRange("ME202-ECBREADER", BOARD);
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-ECBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-ECBREADER"));
        // Waiting for exactly one write makes sure the request was sent before the clock is moved
        // on.
        waitFor(() -> radio.written(BOARD).size() == 1);
        // Six seconds of main-looper time carry the screen past its wait for the board, leaving
        // commit disabled and showing the timeout text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        TextView commit = scan.getWindow().getDecorView().findViewById(
                com.eltenor.tenement.bundle.device.manage.R.id.tv_commit);
        assertEquals("请求主板信息超时", commit.getText().toString());
        assertTrue(!commit.isEnabled());
    }

    @Test
    public void aClosedSnScanLeavesTheDebugScreensBoardConnected() throws Exception {
        // the SN scan is opened and left without picking a device
        snScan();
        // closeScreens also clears the devices, so the board is put in range again below.
        Me202SetNetworkTest.closeScreens();

        inRange("ME202-SUBREADER", BOARD);
        // The first answer gives the address 112233445566 shown after connecting; the second gives
        // the board serial 123456789ABC shown after the menu pick.
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x01},
                reply(0x01, 0x02, 0x03, 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66));
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x02},
                reply(0x02, 0x02, 0x00, 0x07, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC));
        ARouter.getInstance().build("/Me202/ActivityDebug").navigation(RuntimeEnvironment.getApplication());
        Me202DebugActivity screen = startNext();
        UserTaps.tap(screen.findViewById(R.id.tv_scan));
        Me202DebugTest.pickMenuItem(screen, 1);
        Me202ScanActivity scan = startNext();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-SUBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-SUBREADER"));
        // The scan screen's result is handed to the debug screen by hand, because each screen here
        // is built by its own controller.
        shadowOf(screen).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        waitFor(() -> screen.findViewById(R.id.tv_mac) != null
                && "112233445566".equals(((TextView) screen.findViewById(R.id.tv_mac)).getText().toString()));

        // the board's own information, from the operation menu: its reply leaves the board connected
        UserTaps.tap(screen.findViewById(R.id.ll_opt_type));
        // The menu is picked on the finished scan screen, the one DialogX last saw on top.
        Me202DebugTest.pickMenuItem(scan, 1);
        waitFor(() -> screen.findViewById(R.id.tv_mac) != null
                && "123456789ABC".equals(((TextView) screen.findViewById(R.id.tv_mac)).getText().toString()));
        // The device name still shows the board after the serial reply, which shows the connection
        // was kept.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ME202-SUBREADER", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void theDoorNetworkScanHandsAnMe202ToItsNetworkScreen() throws Exception {
        inRange("ME202-RCREADER", BOARD);
        // Opened by router path like the SN scan, but a tapped ME202 row starts
        // Me202SetNetworkActivity instead of returning a result.
        ARouter.getInstance().build("/DeviceManage/ActivityDoorSetNetworkScan").navigation(RuntimeEnvironment.getApplication());
        DeviceDoorSetNetworkScanActivity scan = startNext();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-RCREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-RCREADER"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Me202SetNetworkActivity.class.getName(), next.getComponent().getClassName());
        // The tapped device travels as the parcelable extra device, and its address must be the
        // board's.
        BluetoothScanResult device = next.getParcelableExtra("device");
        assertEquals(BOARD, device.getAddress());
    }
}
