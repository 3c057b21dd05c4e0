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

    private static final String TBLE = "AA:BB:CC:00:00:09";

    @Rule
    public RouterRule router = new RouterRule();

    private final BleManager radio = BleManager.getInstance();

    @Before
    public void setUp() {
        radio.cancelScan();
        radio.clearDevices();
    }

    @After
    public void tearDown() {
        Me202SetNetworkTest.closeScreens();
    }

    private DeviceBleScanActivity snScan() throws Exception {
        ARouter.getInstance().build("/DeviceManage/ActivityBleScan").navigation(RuntimeEnvironment.getApplication());
        return startNext();
    }

    @Test
    public void theBoardSerialOfAnMe202BecomesTheSn() throws Exception {
        inRange("ME202-ECBREADER", BOARD);
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x02},
                reply(0x02, 0x02, 0x00, 0x01, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC));
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-ECBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-ECBREADER"));
        waitFor(() -> {
            TextView commit = scan.getWindow().getDecorView().findViewById(
                    com.eltenor.tenement.bundle.device.manage.R.id.tv_commit);
            return commit != null && commit.isEnabled();
        });
        TextView boardSn = scan.getWindow().getDecorView().findViewById(
                com.eltenor.tenement.bundle.device.manage.R.id.tv_board_sn);
        assertEquals("123456789ABC", boardSn.getText().toString());
        UserTaps.tap(scan.getWindow().getDecorView().findViewById(com.eltenor.tenement.bundle.device.manage.R.id.tv_commit));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("123456789ABC", shadowOf(scan).getResultIntent().getStringExtra("sn"));
    }

    @Test
    public void anotherControllerGivesItsAddress() throws Exception {
        inRange("TBLE-03", TBLE);
        inRange("HEADSET", "AA:BB:CC:00:00:0A");
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "TBLE-03") != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        UserTaps.tap(rowWithText(rows, "TBLE-03"));
        assertEquals("AABBCC000009", shadowOf(scan).getResultIntent().getStringExtra("sn"));
    }

    @Test
    public void aSilentBoardTimesOut() throws Exception {
        inRange("ME202-ECBREADER", BOARD);
        DeviceBleScanActivity scan = snScan();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-ECBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-ECBREADER"));
        waitFor(() -> radio.written(BOARD).size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        TextView commit = scan.getWindow().getDecorView().findViewById(
                com.eltenor.tenement.bundle.device.manage.R.id.tv_commit);
        assertEquals("请求主板信息超时", commit.getText().toString());
        assertTrue(!commit.isEnabled());
    }

    @Test
    public void theDoorNetworkScanHandsAnMe202ToItsNetworkScreen() throws Exception {
        inRange("ME202-RCREADER", BOARD);
        ARouter.getInstance().build("/DeviceManage/ActivityDoorSetNetworkScan").navigation(RuntimeEnvironment.getApplication());
        DeviceDoorSetNetworkScanActivity scan = startNext();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-RCREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-RCREADER"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Me202SetNetworkActivity.class.getName(), next.getComponent().getClassName());
        BluetoothScanResult device = next.getParcelableExtra("device");
        assertEquals(BOARD, device.getAddress());
    }
}
