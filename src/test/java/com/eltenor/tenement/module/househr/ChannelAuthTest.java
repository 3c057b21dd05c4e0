/*
 * Tests the door-channel authorisation screen for a resident under Robolectric with the stub
 * server. setUp stubs two channels, the resident's record and a successful update. Each test opens
 * the channel list by route for person 88 in punit 9, picks a channel and confirms. Checks cover
 * the update body sent for the person, the lift-channel floor entry that goes through
 * LCListActivity and comes back as an activity result, and the toast when nothing is picked.
 */
package com.eltenor.tenement.module.househr;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.household.ResidentTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** E7: door channels for an approved resident (opened after an approval): choose, authorise, result. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAuthTest {

    /**
     * Each path keys both a stub reply and the recorded requests read by the assertions.
     */
    private static final String CHANNELS = "pmanage2/getFentaToList";
    private static final String PERSON = "pmanage2/getPeopleById";
    private static final String UPDATE = "pmanage2/updatePeopleById";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        logIn();
        // Default stubs for every test; the lift test loads CHANNELS again to stub a single
        // channel with isLc 1 instead of the two gates.
        server.load("{\"" + CHANNELS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 31, \"dcName\": \"North gate\", \"isLc\": 0},"
                + " {\"id\": 32, \"dcName\": \"South gate\", \"isLc\": 0}]},"
                + " \"" + PERSON + "\": {\"statusCode\": 0, \"data\": {\"id\": 88, \"name\": \"Li\", \"buId\": \"3\", \"burId\": \"77\","
                + " \"type\": \"2\", \"gender\": \"1\", \"cardType\": 1, \"mobile\": \"13800001111\", \"idCard\": \"110101199001011234\"}},"
                + " \"" + UPDATE + "\": {\"statusCode\": 0, \"data\": {\"peopleId\": 88}}}");
    }

    @After
    public void tearDown() {
        ResidentTestSupport.closeAll();
    }

    /**
     * The screen's route extras type 2, peopleId 88 and punitId 9 are what the channel and person
     * requests are checked against.
     */
    private static Activity openForLi() throws Exception {
        Activity screen = start(ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                .withInt("type", 2).withInt("peopleId", 88).withLong("punitId", 9L));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Waits for the person request as well as the rows, because the update body carries fields
        // from the person reply, such as burId.
        waitFor(() -> rowWithText(rows, "South gate") != null && !server.requests(PERSON).isEmpty());
        return screen;
    }

    @Test
    public void chosenChannelIsAuthorisedForThePerson() throws Exception {
        Activity screen = openForLi();
        assertEquals(9L, server.requests(CHANNELS).get(0).data().getLongValue("punitId"));
        assertEquals(88, server.requests(PERSON).get(0).data().getIntValue("peopleId"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // A channel is chosen by tapping its row's container view.
        tap(rowWithText(rows, "South gate").findViewById(R.id.container));
        tap(screen, R.id.btnConfirm);
        waitFor(() -> screen.isFinishing());
        JSONObject sent = server.requests(UPDATE).get(0).data();
        assertEquals(88, sent.getIntValue("peopleId"));
        assertEquals("77", sent.getString("burId"));
        // Only the tapped channel is sent: dchList has one entry, whose dchId is the string "32"
        // taken from the channel's numeric id 32.
        assertEquals(1, sent.getJSONArray("dchList").size());
        assertEquals("32", sent.getJSONArray("dchList").getJSONObject(0).getString("dchId"));
        // After the update, the next screen started is the result screen.
        assertEquals("CheckMemberResultActivity", startNext().getClass().getSimpleName());
    }

    @Test
    public void floorsTypedForALiftChannelShowOnItsRowAndAreSentWithAdminOff() throws Exception {
        server.load("{\"" + CHANNELS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 32, \"dcName\": \"South gate\", \"isLc\": 1}]}}");
        Activity screen = openForLi();
        tap(rowWithText(screen.findViewById(R.id.recyclerView), "South gate").findViewById(R.id.container));
        tap(screen, R.id.btnConfirm);
        // With a lift channel chosen, confirming opens LCListActivity for floor entry instead of
        // sending the update straight away.
        LCListActivity floors = (LCListActivity) startNext();
        RecyclerView rows = floors.findViewById(R.id.recyclerview);
        tap(rowWithText(rows, "South gate"));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("3.5");
        tap(input.findViewById(R.id.stairs_floor_bt));
        waitFor(() -> rowWithText(rows, "3,5") != null);
        // The title bar's right view ends floor entry and sets the result that the next line hands
        // back.
        tap(floors.getTitleBar().getRightView());
        // The floor screen's result code and intent are passed back to the channel screen by hand;
        // the update is sent only after this.
        shadowOf(screen).receiveResult(floors.getIntent(), shadowOf(floors).getResultCode(), shadowOf(floors).getResultIntent());
        waitFor(() -> !server.requests(UPDATE).isEmpty());
        JSONObject sent = server.requests(UPDATE).get(0).data();
        // The update for a lift channel carries isAdmin 0.
        assertEquals(0, sent.getIntValue("isAdmin"));
        assertEquals("3,5", sent.getJSONArray("dchList").getJSONObject(0).getString("fnums"));
    }

    @Test
    public void authorisingWithoutAChannelAsksForOne() throws Exception {
        Activity screen = openForLi();
        tap(screen, R.id.btnConfirm);
        // Compared with the latest toast right after the tap, with no wait, and no update request
        // exists.
        assertEquals("请选择授权的通道", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(UPDATE).isEmpty());
        assertFalse(screen.isFinishing());
    }
}
