/*
 * Tests the ME202 set-network screen end to end and holds the helpers the other ME202 tests
 * import. inRange places a named device on BleManager, reply builds a board reply frame, and
 * rowWithText finds a list row by its text. startNext builds whichever screen was last started and
 * records its controller in STARTED; closeScreens tears those screens down. Each test goes through
 * connectedScreen, which registers the settings answer, opens the screen, picks the board on the
 * scan screen it launches and waits for the address field to fill. The test then commits and
 * inspects the frames BleManager recorded as written to the board.
 */
package com.eltenor.tenement.platform.ble.me202;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.clj.fastble.BleManager;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202ScanActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202SetNetworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * I4: the door list's "ME202 network" entry opens the set-network screen, which scans for ME202
 * boards (other Bluetooth devices are not listed); the picked board is connected, its network
 * settings are read over the ME202 protocol and shown, and the edited settings are written back
 * and confirmed by the board. A mistyped address is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class Me202SetNetworkTest {

    /**
     * Package-visible so the other ME202 tests use the same board address.
     */
    static final String BOARD = "AA:BB:CC:00:00:01";
    private static final String OTHER = "AA:BB:CC:00:00:02";

    @Rule
    public RouterRule router = new RouterRule();

    private final BleManager radio = BleManager.getInstance();

    @Before
    public void setUp() {
        radio.cancelScan();
        radio.clearDevices();
    }

    /**
     * Gets the remote device for this address, names it through its Robolectric shadow and
     * registers it with BleManager, so a scan screen opened afterwards can list it.
     */
    static void inRange(String name, String mac) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        BleManager.getInstance().putDevice(device, -60);
    }

    /** A reply frame of the board: start byte, source, command, length, payload, check byte. */
    static byte[] reply(int... payload) {
        // Five bytes more than the payload: four header bytes, then the payload from index 4, then
        // one final byte. For example, reply(0x04, 0x00) gives 7F 80 E3 02 04 00 00. Each int is
        // cut to its low byte, so 192 is stored as (byte) -64.
        byte[] frame = new byte[payload.length + 5];
        frame[0] = 0x7F;
        frame[1] = (byte) 0x80;
        frame[2] = (byte) 0xE3;
        frame[3] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            frame[4 + i] = (byte) payload[i];
        }
        return frame;
    }

    /**
     * Static so that controllers recorded by startNext, including calls from the other test
     * classes, are all reached by closeScreens; each closeScreens empties it.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext() throws ClassNotFoundException {
        // Idling first runs any pending navigation so that its startActivity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // The cast is unchecked, so a caller expecting a different screen type fails with
        // ClassCastException at its assignment.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume with the started intent.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, so that their presenters stop listening to the board. */
    static void closeScreens() {
        // Newest first, so screens opened on top are closed before the ones beneath them.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may already be past these states
            }
        }
        STARTED.clear();
        // Devices are cleared too, so a later test sees only what it puts in range itself.
        BleManager.getInstance().clearDevices();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    static View rowWithText(RecyclerView rv, String text) {
        // Idling lets the adapter bind and lay out rows. Only rows attached as children are
        // searched, so a row scrolled out of view is not found.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (hasText(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // An exact match through contentEquals; a TextView nested at any depth counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the set-network screen, picks the board on its scan screen, waits for its settings. */
    private Me202SetNetworkActivity connectedScreen() throws Exception {
        inRange("ME202-SUBREADER", BOARD);
        inRange("TBLE-03", OTHER);
        // the board's network settings: 192.168.1.50, 24-bit mask, gateway .1, DNS 8.8.8.8
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x03},
                reply(0x03, 192, 168, 1, 50, 24, 1, 1, 8, 8, 8, 8));
        ARouter.getInstance().build("/Me202/ActivitySetNetwork").navigation(RuntimeEnvironment.getApplication());
        Me202SetNetworkActivity screen = startNext();
        // The set-network screen starts the scan screen itself, so two screens are taken from the
        // start queue, in order.
        Me202ScanActivity scan = startNext();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-SUBREADER") != null);
        assertNull(rowWithText(rows, "TBLE-03"));
        UserTaps.tap(rowWithText(rows, "ME202-SUBREADER"));
        assertTrue(scan.isFinishing());
        // The result is passed by hand, because each screen here is built by its own controller.
        shadowOf(screen).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        waitFor(() -> screen.findViewById(R.id.et_ip) != null
                && "192.168.1.50".equals(((EditText) screen.findViewById(R.id.et_ip)).getText().toString()));
        return screen;
    }

    @Test
    public void readsAndSetsTheBoardNetwork() throws Exception {
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x0C, 0x04}, reply(0x04, 0x00));
        Me202SetNetworkActivity screen = connectedScreen();
        assertEquals("8.8.8.8", ((EditText) screen.findViewById(R.id.et_dns1)).getText().toString());
        assertEquals("ME202-SUBREADER", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_ip)).setText("192.168.1.60");
        UserTaps.tap(screen.findViewById(R.id.tv_commit));
        waitFor(() -> "保存成功".equals(toast()));

        List<byte[]> sent = radio.written(BOARD);
        byte[] set = sent.get(sent.size() - 1);
        // 17 bytes in all: the first nine are compared below, and the last is the XOR of every
        // byte before it.
        assertEquals(17, set.length);
        assertArrayEquals(new byte[]{0x7F, 0x40, 0x63, 0x0C, 0x04, (byte) 192, (byte) 168, 1, 60},
                Arrays.copyOf(set, 9));
        byte check = 0;
        // XOR over indexes 0 to 15, recomputed here rather than fixed as a constant.
        for (int i = 0; i < set.length - 1; i++) {
            check ^= set[i];
        }
        assertEquals(check, set[set.length - 1]);
    }

    @Test
    public void aGatewayOutsideA24BitMaskIsShownAsTheBoardKeepsIt() throws Exception {
        // 16-bit mask: the board keeps the gateway's last two octets, 200 and 1
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x03},
                reply(0x03, 192, 168, 1, 50, 16, 200, 1, 8, 8, 8, 8));
        Me202SetNetworkActivity screen = connectedScreen();
        assertEquals("192.168.200.1", ((EditText) screen.findViewById(R.id.et_gateway)).getText().toString());
    }

    @Test
    public void aBoardRefusalIsShown() throws Exception {
        // Status 0x01 in the set reply makes the screen show the refusal; 0x00 in
        // readsAndSetsTheBoardNetwork gives the success toast.
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x0C, 0x04}, reply(0x04, 0x01));
        Me202SetNetworkActivity screen = connectedScreen();
        UserTaps.tap(screen.findViewById(R.id.tv_commit));
        waitFor(() -> "设备回复保存失败".equals(toast()));
    }

    @Test
    public void aMistypedAddressIsRefusedBeforeSending() throws Exception {
        Me202SetNetworkActivity screen = connectedScreen();
        // Writes are counted first, so only frames sent after the refused commit are checked.
        int writes = radio.written(BOARD).size();
        ((EditText) screen.findViewById(R.id.et_gateway)).setText("192.168.1");
        UserTaps.tap(screen.findViewById(R.id.tv_commit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无效的网关地址", toast());
        for (byte[] frame : radio.written(BOARD).subList(writes, radio.written(BOARD).size())) {
            // Every later frame must have 0x00 at byte 4, so no set frame may appear.
            assertTrue("only heartbeats may follow", frame[4] == 0x00);
        }
    }
}
