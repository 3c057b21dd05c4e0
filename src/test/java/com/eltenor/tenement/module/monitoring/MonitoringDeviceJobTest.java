/*
 * Plays a camera whose detail lists one door and one barrier channel, then taps the controls in
 * the device lists under the video and checks the toasts and the requests the stub server
 * recorded. device() polls every fragment's list until a row with the given name appears; the gate
 * list is on the first tab, and doorsTab() must run before a door row can be found. Each test
 * hands MonitoringPlayJobTest.play only the replies it needs, built by ok() or written out for a
 * refusal.
 */
package com.eltenor.tenement.module.monitoring;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.monitoring.fragment.RecordCarPlateDialogFragment;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** J4: the door and barrier-gate controls under a camera's live video. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDeviceJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * API paths the controls call; the same strings key the stub's replies and its recorded
     * requests.
     */
    private static final String DOOR = "pmanage2/openDoorRemoteVs";
    private static final String REBOOT = "pmanage2/rebootDoorRemoteVs";
    private static final String GATE = "pmanage2/openRoadGateVs";
    private static final String CAR_IN = "pmanage2/parkCarIn";
    /**
     * Camera JSON with door id 7 and sn D7, and channel id 11 with ctype 0; the tests expect these
     * values back as request fields: channelId 11, sn D7 and doorId 7.
     */
    private static final String CAMERA = MonitoringPlayJobTest.ezvizCamera(
            ", \"doors\": [{\"id\": 7, \"dname\": \"东门门禁\", \"sn\": \"D7\"}],"
            + " \"channels\": [{\"id\": 11, \"cname\": \"入口道闸\", \"ctype\": 0}]");
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    /** The row of a device list under the video (gates on the first tab, doors on the second). */
    private static View device(FragmentActivity screen, String name) throws InterruptedException {
        // A one-slot array lets the lambda store the row it finds.
        View[] row = new View[1];
        DoorTestSupport.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments with no view are skipped, and once a row is found later fragments do
                // not replace it.
                if (f.getView() != null && row[0] == null) {
                    row[0] = DoorTestSupport.row(f.getView().findViewById(R.id.recyclerView), name);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the doors' tab and lets its page slide in (the pager moves on the frames drawn meanwhile). */
    private static void doorsTab(FragmentActivity screen) {
        // Tab index 1 is the doors' tab.
        tap(((com.ogaclejapan.smarttablayout.SmartTabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1));
        // Advancing the clock one second lets the slide's frames run; computeScroll then applies
        // the pager's position before the looper is idled.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(R.id.viewPager).computeScroll();
        DoorTestSupport.idle();
    }

    private static String ok(String path) {
        // One "path": reply entry with status 0 and empty data, such as for ok(GATE).
        return "\"" + path + "\": {\"statusCode\": 0, \"data\": \"\"}";
    }

    @Test
    public void opensTheGateAndTheDoor() throws Exception {
        FragmentActivity screen = MonitoringPlayJobTest.play(server, CAMERA, ok(GATE), ok(DOOR));
        tap(device(screen, "入口道闸").findViewById(R.id.openBrake));
        DoorTestSupport.waitFor(() -> "开闸指令发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11", server.requests(GATE).get(0).data().getString("channelId"));
        // The gate is opened with type 1 and the tapped channel's id.
        assertEquals("1", server.requests(GATE).get(0).data().getString("type"));

        doorsTab(screen);
        tap(device(screen, "东门门禁").findViewById(R.id.openDoor));
        DoorTestSupport.waitFor(() -> "开门指令发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("D7", server.requests(DOOR).get(0).data().getString("sn"));
        // The door is opened by its sn, with seq 0.
        assertEquals("0", server.requests(DOOR).get(0).data().getString("seq"));
    }

    @Test
    public void registersACarAtTheEntranceGate() throws Exception {
        FragmentActivity screen = MonitoringPlayJobTest.play(server, CAMERA, ok(CAR_IN));
        tap(device(screen, "入口道闸").findViewById(R.id.recordPlate));
        DoorTestSupport.idle();
        // The plate dialog is found by tag in the first fragment's child fragment manager; the
        // idle() above lets its show transaction commit first.
        RecordCarPlateDialogFragment dialog = (RecordCarPlateDialogFragment) screen.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("RecordCarPlateDialogFragment");
        View sheet = dialog.getView();
        // an unfinished plate is not sent
        tap(sheet.findViewById(R.id.confirm));
        assertEquals("请输入有效的车牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(CAR_IN).isEmpty());

        ((InputView) sheet.findViewById(R.id.inputView)).updateNumber("京A12345");
        tap(sheet.findViewById(R.id.confirm));
        DoorTestSupport.waitFor(() -> "录入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("京A12345", server.requests(CAR_IN).get(0).data().getString("plateNum"));
        // The plate is recorded against the channel whose row was tapped.
        assertEquals("11", server.requests(CAR_IN).get(0).data().getString("channelId"));
    }

    @Test
    public void refusedRebootShowsTheServersReason() throws Exception {
        FragmentActivity screen = MonitoringPlayJobTest.play(server, CAMERA,
                "\"" + REBOOT + "\": {\"statusCode\": 1, \"message\": \"门禁离线\"}");
        doorsTab(screen);
        tap(device(screen, "东门门禁").findViewById(R.id.restart));
        DoorTestSupport.waitFor(() -> "门禁离线".equals(ShadowToast.getTextOfLatestToast()));
        // Reboot names the door by its id 7, whereas opening it used the sn.
        assertEquals("7", server.requests(REBOOT).get(0).data().getString("doorId"));
    }
}
