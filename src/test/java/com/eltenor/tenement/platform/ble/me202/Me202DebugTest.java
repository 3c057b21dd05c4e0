/*
 * Exercises the ME202 debug screen. A board is placed in range with answers to two requests, and
 * the screen's scan option opens the ME202 scan screen. The picked board's reply fills the reader
 * fields; then a floor list typed into the operation menu's floor form is written to the board.
 * pickMenuItem and its depth-first ListView search are package-visible so that Me202BoardSnTest
 * can pick from the same popup menus. Setup and teardown reuse the BleManager and closeScreens of
 * Me202SetNetworkTest.
 */
package com.eltenor.tenement.platform.ble.me202;

import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.BOARD;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.inRange;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.reply;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.rowWithText;
import static com.eltenor.tenement.platform.ble.me202.Me202SetNetworkTest.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.clj.fastble.BleManager;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202DebugActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * I4, the door list's "调试" entry: the debug screen scans for ME202 boards, connects to the picked
 * one and shows its card reader's model, version and address as the board answers; from its
 * operation menu, floors are activated on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class Me202DebugTest {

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

    /**
     * Picks the row at index in the first ListView of the activity's window. It idles the main
     * looper before, so the menu is shown, and after, so the pick's work runs. The click passes
     * index as both position and id. If the window holds no ListView, listIn returns null and this
     * method throws.
     */
    static void pickMenuItem(Activity activity, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = listIn(activity.getWindow().getDecorView());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        list.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that returns the first ListView it meets, or null when the
     * tree has none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheReaderAndActivatesFloors() throws Exception {
        inRange("ME202-SUBREADER", BOARD);
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x01, 0x01},
                reply(0x01, 0x02, 0x03, 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66));
        // Registered in advance: the 保存成功 toast awaited after committing the floors comes only
        // once the board answers this frame.
        radio.answer(BOARD, new byte[]{0x7F, 0x40, 0x63, 0x0B, 0x05}, reply(0x05, 0x00));
        ARouter.getInstance().build("/Me202/ActivityDebug").navigation(RuntimeEnvironment.getApplication());
        Me202DebugActivity screen = startNext();

        UserTaps.tap(screen.findViewById(R.id.tv_scan));
        pickMenuItem(screen, 1);
        Me202ScanActivity scan = startNext();
        RecyclerView rows = scan.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "ME202-SUBREADER") != null);
        UserTaps.tap(rowWithText(rows, "ME202-SUBREADER"));
        // The scan result is handed to the debug screen by hand; after that, the reader fields
        // fill from the board's reply.
        shadowOf(screen).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());

        waitFor(() -> screen.findViewById(R.id.tv_model) != null && "ME202".equals(text(screen, R.id.tv_model)));
        assertEquals("3", text(screen, R.id.tv_version));
        // The address is the reply's last six bytes, 11 through 66, written as hex.
        assertEquals("112233445566", text(screen, R.id.tv_mac));

        UserTaps.tap(screen.findViewById(R.id.ll_opt_type));
        // the menu opens over the screen that DialogX last saw on top (the finished scan screen here)
        pickMenuItem(scan, 3);
        waitFor(() -> screen.findViewById(R.id.et_floor) != null);
        ((EditText) screen.findViewById(R.id.et_floor)).setText("1,-1");
        UserTaps.tap(screen.findViewById(R.id.tv_commit));
        waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<byte[]> sent = radio.written(BOARD);
        // The last frame written is the floor frame, and only its bytes 4 to 14 are compared. The
        // value 0x18 is 0x10 for floor 1 plus 0x08 for floor -1, and the remaining mask bytes stay
        // zero.
        byte[] floors = sent.get(sent.size() - 1);
        // floor 1 is bit 4 and floor -1 bit 3 of the first mask byte
        assertArrayEquals(new byte[]{0x05, 0x00, 0x08, 0x18, 0, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(floors, 4, 15));
    }
}
