/*
 * Runs the remote door screen and its common-door settings against a stub server from
 * DoorTestSupport, with two authorised doors loaded before each test. The open tests tap a door
 * row and check the openDoorRemote request or the dialog text. The common-door tests add a door
 * from the settings screen and read back CommonUseAuthDoorRepository, keyed by punitId 9 and pmuid
 * 5, whose doors show in the screen's common list. The last test seeds that store and expects a
 * door missing from the authorised list to be removed.
 */
package com.eltenor.tenement.module.door;

import static com.eltenor.tenement.UserTaps.assertShows;
import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;
import com.eltenor.tenement.base.db.repository.CommonUseAuthDoorRepository;
import com.eltenor.tenement.module.door.activity.RemoteOpenDoorActivity;
import com.eltenor.tenement.module.door.activity.RemoteOpenDoorSettingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import app.opendoor.DoorDialogManager;
import stubserver.ApiStubServer;

/** C2: open an authorised door remotely; C3: choose the common doors shown above the others. */
@RunWith(RobolectricTestRunner.class)
public class RemoteOpenDoorJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String DOORS = "pmanage2/getPmAuthDDoor";
    private static final String OPEN = "pmanage2/openDoorRemote";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server comes from DoorTestSupport and is handed back through releaseServer after the
        // class.
        server = DoorTestSupport.server();
    }

    @AfterClass
    public static void releaseServer() {
        DoorTestSupport.releaseServer();
    }

    @Before
    public void setUp() {
        server.reset();
        // Default answers for every test: two doors, SN01 as Gate 1 and SN02 as Gate 2, and an
        // empty successful open; a test that loads OPEN again replaces this answer.
        server.load("{\"" + DOORS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"sn\": \"SN01\", \"dname\": \"Gate 1\", \"dcName\": \"East gate\"},"
                + "{\"sn\": \"SN02\", \"dname\": \"Gate 2\", \"dcName\": \"North gate\"}]},"
                + " \"" + OPEN + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        // The dialog manager is a singleton, so its dialog is cleared to start each test with none
        // held.
        DoorDialogManager.getInstance().dialog = null;
    }

    /**
     * Returns the all-doors list once Gate 2, the later default row, is shown.
     */
    private static RecyclerView allDoors(RemoteOpenDoorActivity screen) throws InterruptedException {
        RecyclerView all = screen.findViewById(R.id.all_recycler);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(all, "Gate 2") != null);
        return all;
    }

    /** Opens the row's menu with a long press, as a user does, and taps its "设为常用". */
    private static void addToCommonUse(RecyclerView list, String door) {
        View row = DoorTestSupport.row(list, door).findViewById(R.id.container_layout);
        // Checks the row is shown before it is long-pressed.
        assertShows(row);
        row.performLongClick();
        // Idling lets the menu opened by the long press appear before the row is looked up again
        // for its add view.
        DoorTestSupport.idle();
        tap(DoorTestSupport.row(list, door).findViewById(R.id.add_common_use_layout));
    }

    @Test
    public void opensTheTappedDoor() throws Exception {
        DoorTestSupport.logIn("13800000000");
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        // The row for Gate 2, so the request must name SN02.
        tap(DoorTestSupport.row(allDoors(screen), "Gate 2").findViewById(R.id.container_layout));
        DoorTestSupport.waitFor(() -> server.requests(OPEN).size() == 1);
        ApiStubServer.Recorded open = server.requests(OPEN).get(0);
        // The door's sn goes out as bleMac, next to the logged-in mobile and punitId sent as the
        // string "9".
        assertEquals("SN02", open.data().getString("bleMac"));
        assertEquals("13800000000", open.data().getString("mobile"));
        assertEquals("9", open.data().getString("punitId"));
        // Only the range of seq, 1 to 255, is checked.
        int seq = open.data().getIntValue("seq");
        assertTrue(seq >= 1 && seq <= 255);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(dialog.getWindow().getDecorView(), "开门成功"));
    }

    @Test
    public void refusedOpenShowsTheServersReason() throws Exception {
        // Replaces the default open answer with a refusal whose message the dialog must show.
        server.load("{\"" + OPEN + "\": {\"statusCode\": 1, \"message\": \"门禁离线\"}}");
        DoorTestSupport.logIn("13800000000");
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        tap(DoorTestSupport.row(allDoors(screen), "Gate 1").findViewById(R.id.container_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(dialog.getWindow().getDecorView(), "门禁离线"));
    }

    @Test
    public void accountWithoutMobileOpensNothing() throws Exception {
        // Logged in with no mobile, so the tap must send no open request at all.
        DoorTestSupport.logIn(null);
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        tap(DoorTestSupport.row(allDoors(screen), "Gate 1").findViewById(R.id.container_layout));
        // Idles instead of waiting, since the expected outcome is that nothing is sent.
        DoorTestSupport.idle();
        assertTrue(server.requests(OPEN).isEmpty());
    }

    @Test
    public void chosenCommonDoorIsListedAbove() throws Exception {
        DoorTestSupport.logIn("13800000000");
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        allDoors(screen);
        // The title bar's right button opens the settings screen, taken with startNext.
        tap(screen, R.id.title_bar_right);
        RemoteOpenDoorSettingActivity setting = DoorTestSupport.startNext();
        RecyclerView all = setting.findViewById(R.id.all_recycler);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(all, "Gate 1") != null);
        addToCommonUse(all, "Gate 1");
        CommonUseAuthDoorRepository stored = new CommonUseAuthDoorRepository(RuntimeEnvironment.getApplication());
        // The store is looked up by punitId 9, pmuid 5 and the sn; Gate 1 is SN01.
        DoorTestSupport.waitFor(() -> stored.hasDoor(9L, 5L, "SN01"));
        RecyclerView common = screen.findViewById(R.id.common_use_recycler);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(common, "Gate 1") != null);
        // Only the chosen door enters the common list; Gate 2 stays out.
        assertNull(DoorTestSupport.row(common, "Gate 2"));
    }

    @Test
    public void doorAlreadyCommonIsNotAddedTwice() throws Exception {
        DoorTestSupport.logIn("13800000000");
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        allDoors(screen);
        tap(screen, R.id.title_bar_right);
        RemoteOpenDoorSettingActivity setting = DoorTestSupport.startNext();
        RecyclerView all = setting.findViewById(R.id.all_recycler);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(all, "Gate 1") != null);
        CommonUseAuthDoorRepository stored = new CommonUseAuthDoorRepository(RuntimeEnvironment.getApplication());
        addToCommonUse(all, "Gate 1");
        DoorTestSupport.waitFor(() -> stored.hasDoor(9L, 5L, "SN01"));
        // A second add of the same door must show the toast and leave the store at one entry.
        addToCommonUse(all, "Gate 1");
        DoorTestSupport.waitFor(() -> "已经在常用钥匙里了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored.listDoors(9L, 5L).size());
    }

    @Test
    public void commonDoorNoLongerAuthorisedIsForgotten() throws Exception {
        DoorTestSupport.logIn("13800000000");
        CommonUseAuthDoorRepository stored = new CommonUseAuthDoorRepository(RuntimeEnvironment.getApplication());
        // Seeds two common doors for punitId 9 and pmuid 5: SN02 is in the authorised list, SN09
        // is not.
        for (String sn : new String[] {"SN02", "SN09"}) {
            CommonUseAuthDoor door = new CommonUseAuthDoor();
            door.setSn(sn);
            door.setDeviceName("Gate " + sn);
            door.setChannelName("gate");
            door.setPunitId(9L);
            door.setPmuid(5L);
            stored.addDoor(door);
        }
        RemoteOpenDoorActivity screen = DoorTestSupport.open("/App/ActivityRemoteDoorRemoteOpenDoor");
        allDoors(screen);
        RecyclerView common = screen.findViewById(R.id.common_use_recycler);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(common, "Gate SN02") != null);
        // Once the list loads, SN09 is dropped from the store while SN02, still authorised, is
        // kept and shown as Gate SN02.
        DoorTestSupport.waitFor(() -> !stored.hasDoor(9L, 5L, "SN09"));
        assertTrue(stored.hasDoor(9L, 5L, "SN02"));
    }
}
