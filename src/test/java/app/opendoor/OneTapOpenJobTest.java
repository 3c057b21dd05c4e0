package app.opendoor;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.patform.door.R;
import com.eltenor.tenement.platform.door.bean.OpenDoorMessage;
import com.eltenor.tenement.platform.door.bean.OpenResult;
import com.meltevel.community.common.util.Prefs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.door.DoorRadio;
import app.door.DoorTestSupport;
import app.guard.GuardPresenter;
import stubserver.ApiStubServer;

/**
 * C1: the one-tap open as the main screen wires it (an OpenDoorController with the GuardPresenter):
 * the user picks the door in the door list, the network open goes out beside the Bluetooth one,
 * the controller's radio answers the Bluetooth command, a later network answer of the same attempt
 * is reconciled away, and the result is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapOpenJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * These are the routes of the remote open and of the open log; the tests count and read the
     * requests the server got on them.
     */
    private static final String OPEN = "pmanage2/openDoorRemote";
    private static final String LOG = "pmanage2/uploadOpenLog";
    private static ApiStubServer server;
    private OpenDoorController controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // Goes through DoorTestSupport so that a class loader whose shared server port is taken
        // gets a server of its own.
        server = DoorTestSupport.server();
    }

    @AfterClass
    public static void releaseServer() {
        // Puts the server address back if this class had a server of its own.
        DoorTestSupport.releaseServer();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        server.load("{\"" + OPEN + "\": {\"statusCode\": 0, \"data\": \"\"}, \"" + LOG + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        DoorTestSupport.logIn("13800000000");
        // The manager is a singleton, so a dialog left from an earlier test is cleared and the
        // lookups below find this test's dialog.
        DoorDialogManager.getInstance().dialog = null;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void opensThePickedDoorAndReconcilesTheAnswers() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        controller = new OpenDoorController(main, new GuardPresenter(main), "13800000000");
        // The scan is started and the main looper idled before the door list is shown, as on the
        // main screen.
        controller.scanDoor();
        DoorTestSupport.idle();

        Guard guard = new Guard();
        guard.setSn("AABBCCDDEEFF");
        guard.setChannelName("East gate");
        guard.setBuName("Building 1");
        guard.setDeviceName("Gate 1");
        guard.setDeviceType("1");
        guard.setYzxUserId("Y1");
        // The guard goes through the presenter's own conversion, so the row is built from the same
        // fields the app maps.
        GuardMac door = GuardPresenter.toGuardMac(guard);
        DoorDialogManager.getInstance().showGuardList(main, Collections.singletonList(door));
        RecyclerView list = DoorDialogManager.getInstance().dialog.findViewById(R.id.rv_doorlist);
        // Tapping the row whose text contains the channel name starts the open.
        tap(DoorTestSupport.row(list, "East gate"));

        // The open request is sent in the background. Once it has arrived, the number in NumByte
        // must equal the seq it carried, and that number is then used for the radio reply and the
        // push.
        DoorTestSupport.waitFor(() -> server.requests(OPEN).size() == 1);
        int seq = Prefs.getInstance().getInt("NumByte", 0);
        assertEquals("AABBCCDDEEFF", server.requests(OPEN).get(0).data().getString("bleMac"));
        assertEquals(String.valueOf(seq), server.requests(OPEN).get(0).data().getString("seq"));

        // the door controller's radio takes the command (the user's mobile) and answers "opened"
        DoorRadio radio = DoorRadio.accept();
        // ISO-8859-1 maps each byte to one char, so the mobile's digits can be found in the
        // written command.
        assertTrue(new String(radio.written(), "ISO-8859-1").contains("1380000"));
        // The last byte is the attempt's seq; casting it to byte keeps its low 8 bits.
        radio.answer((byte) 0x5A, (byte) 0x01, (byte) 0xD3, (byte) 0x02, (byte) 0x01, (byte) seq);
        View shown = DoorDialogManager.getInstance().dialog.getWindow().getDecorView();
        // The test waits first for the success text in the dialog and then for the open log
        // upload.
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(shown, "开门成功"));
        DoorTestSupport.waitFor(() -> server.requests(LOG).size() == 1);
        assertEquals("AABBCCDDEEFF", server.requests(LOG).get(0).data().getString("bleMac"));

        // the door-state push of the same attempt then says "no access": nothing more is shown
        OpenDoorMessage push = new OpenDoorMessage();
        push.setCmd("noticeDoorState");
        OpenDoorMessage.Data data = push.new Data();
        data.setSeq(seq);
        data.setState(0);
        push.setData(data);
        // The push is handed to the controller's static entry as the push channel would hand it;
        // its seq is that of the attempt that already succeeded.
        OpenDoorController.onDoorStatePush(push);
        DoorTestSupport.idle();
        assertTrue(DoorTestSupport.hasText(shown, "开门成功"));
        // The attempt's result is kept in the default key-value store under "RESEQ-" plus the seq;
        // after the push it still holds a Bluetooth flag of 1.
        OpenResult saved = JSON.parseObject(AppUtil.getDefaultKv().getString("RESEQ-" + seq, ""), OpenResult.class);
        assertEquals(1, saved.getBleFlag());
    }

    @Test
    public void showsTheNoAccessAnswerOfTheEighthAttempt() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        controller = new OpenDoorController(main, new GuardPresenter(main), "13800000000");
        controller.scanDoor();
        DoorTestSupport.idle();
        // NumByte is set to 7 before the tap, and the request's seq then shows that the attempt
        // took 8.
        Prefs.getInstance().putInt("NumByte", 7);

        Guard guard = new Guard();
        guard.setSn("AABBCCDDEEFF");
        guard.setChannelName("East gate");
        guard.setBuName("Building 1");
        guard.setDeviceName("Gate 1");
        guard.setDeviceType("1");
        guard.setYzxUserId("Y1");
        DoorDialogManager.getInstance().showGuardList(main, Collections.singletonList(GuardPresenter.toGuardMac(guard)));
        tap(DoorTestSupport.row(DoorDialogManager.getInstance().dialog.findViewById(R.id.rv_doorlist), "East gate"));
        DoorTestSupport.waitFor(() -> server.requests(OPEN).size() == 1);
        assertEquals("8", server.requests(OPEN).get(0).data().getString("seq"));

        // the door controller answers "no access" for this attempt
        DoorRadio.accept().answer((byte) 0x5A, (byte) 0x01, (byte) 0xD3, (byte) 0x02, (byte) 0x00, (byte) 8);
        View shown = DoorDialogManager.getInstance().dialog.getWindow().getDecorView();
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(shown, "暂无开门权限"));
    }

    @Test
    public void closingTheDoorListStopsTheCountdownOfAResultShownBehindIt() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DoorDialogManager doors = DoorDialogManager.getInstance();
        // A loading dialog is shown first, as a scan shows it, with no countdown.
        doors.showLoadingDialog(main, true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "",
                "扫描中...", "正在努力搜索门禁设备", false, "", 0, false, null, null);
        GuardMac door = new GuardMac();
        door.setDcName("East gate");
        doors.showGuardList(main, Collections.singletonList(door));
        // a success arrives while the door list shows: its loading view counts 5 s down to closing
        doors.showLoadingContent("East gate", false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success,
                "开门成功", "主人,门开了,欢迎回家", true, "S后自动关闭", 5, true, null, null);
        // Closing the list is the step under test: the countdown started with the result must end
        // with it.
        tap(doors.dialog.findViewById(R.id.close));

        // the user scans again: the closed list's countdown must not close the new dialog
        doors.showLoadingDialog(main, true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "",
                "扫描中...", "正在努力搜索门禁设备", false, "", 0, false, null, null);
        // Six seconds of looper time pass, which is more than the 5 s countdown, so a countdown
        // still running would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(doors.dialog != null && doors.dialog.isShowing());
    }
}
