/*
 * Robolectric tests drive the FTM device add flow through real activities against the shared
 * ApiStubServer. The home tile opens the FTM list, its add button opens the add form, and the SN
 * comes from a separate SN activity started for result. Before each test the stub is reset and
 * loaded with replies for the list and add endpoints. Recorded requests are then read back to
 * check what the form sent. Login runs before and logout after each test.
 */
package com.eltenor.tenement.bundle.device.manage;

import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.idle;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.open;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.rowWithText;
import static com.eltenor.tenement.bundle.device.manage.DeviceTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAddActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceFtmListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceManageIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceSetSnActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * I2: device home → 井盖 (FTM) list → add: the SN is typed on the SN screen and handed back, the
 * name typed, the new device goes to the server and the list reloads; an empty name is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddTest {

    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        DeviceTestSupport.logInAsDeviceEditor();
        server.reset();
        // Both replies use statusCode 0. The list returns one existing device so the list screen
        // has content, and the add call returns empty data.
        server.load("{\"pmanage2/findFtmDevices\": {\"statusCode\": 0, \"data\": [{\"id\": 3, \"name\": \"旧井盖\", \"sn\": \"FTM-0003\"}]},"
                + " \"pmanage2/addFtmDevice\": {\"statusCode\": 0, \"data\": \"\"}}");
    }

    /**
     * Reaches the add form as a user would, through the home tile and the list's add button, so
     * the list activity stays underneath the form and can reload after a submit.
     */
    private DeviceAddActivity addScreen() throws Exception {
        DeviceManageIndexActivity home = open(ARouter.getInstance().build("/DeviceManage/ActivityIndex"));
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        UserTaps.tap(rowWithText(tiles, home.getString(R.string.device_ftm)).findViewById(R.id.cv_container));
        DeviceFtmListActivity list = startNext();
        UserTaps.tap(list.findViewById(R.id.iv_title_add));
        return startNext();
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void addsADeviceWithATypedSn() throws Exception {
        DeviceAddActivity add = addScreen();
        UserTaps.tap(add.findViewById(R.id.ll_sn));
        // Robolectric only records a start-for-result, so the test builds the SN activity itself
        // from the recorded intent and later hands its result back by hand.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        DeviceSetSnActivity snScreen = Robolectric.buildActivity(DeviceSetSnActivity.class, asked.intent).setup().get();
        UserTaps.tap(snScreen.findViewById(R.id.ll_input));
        ((EditText) snScreen.findViewById(R.id.et_sn)).setText("FTM-0042");
        UserTaps.tap(snScreen.findViewById(R.id.tv_save_input));
        // idle lets queued main-thread work finish so the result code and result intent are set
        // before they are read.
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(snScreen).getResultCode());
        Intent back = shadowOf(snScreen).getResultIntent();
        // receiveResult delivers the SN screen's result to the add form with the same request
        // intent, as a real return from that screen would.
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, back);

        ((EditText) add.findViewById(R.id.et_name)).setText("一号井盖");
        UserTaps.tap(add.findViewById(R.id.tv_submit));
        // The add request goes out off the test thread, so the test polls; the get(0) below relies
        // on this wait having seen at least one request.
        waitFor(() -> !server.requests("pmanage2/addFtmDevice").isEmpty());
        ApiStubServer.Recorded sent = server.requests("pmanage2/addFtmDevice").get(0);
        assertEquals("一号井盖", sent.data().getString("name"));
        assertEquals("FTM-0042", sent.data().getString("sn"));
        // the FTM list behind the form loads its page again
        waitFor(() -> server.requests("pmanage2/findFtmDevices").size() >= 2);
    }

    @Test
    public void refusesAnEmptyName() throws Exception {
        DeviceAddActivity add = addScreen();
        UserTaps.tap(add.findViewById(R.id.tv_submit));
        idle();
        // The expected toast text is the name field's own hint, so the check follows whatever hint
        // the layout sets rather than a fixed message.
        assertEquals(((EditText) add.findViewById(R.id.et_name)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        // No add request may reach the stub, so an empty name must be turned down before anything
        // is sent.
        assertTrue(server.requests("pmanage2/addFtmDevice").isEmpty());
    }
}
