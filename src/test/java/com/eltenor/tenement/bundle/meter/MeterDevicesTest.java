/*
 * Tests the public-meter screens reached from the meter home menu: listing, resetting with a
 * remark, deleting, adding, modifying and searching, each checked by the fields the stub server
 * recorded. Screens open by route through MeterTestSupport, and after each tap that starts a
 * screen the test takes the next started intent and builds that activity, so a tap must come
 * before its start. Before every test the server is reset and the app set up through
 * MeterTestSupport. Canned answers are keyed by API path.
 */
package com.eltenor.tenement.bundle.meter;

import static com.eltenor.tenement.bundle.meter.MeterTestSupport.click;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.type;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.meter.ui.activity.AddMeterDeviceActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceListActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceSearchActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.ModifyMeterDeviceActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * H5: manage the public meters. Meter home → 仪表管理 lists them by type (and searches them); a meter is flipped
 * (reset with a remark), modified and deleted; 新增公共表 adds one.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterDevicesTest {

    /**
     * API path of the public meter list, used both for canned answers and for reading recorded
     * requests.
     */
    private static final String LIST = "pmanage2/getPublicMeterDeviceList";
    private static ApiStubServer server;

    @Rule
    public RuleChain router = MeterTestSupport.routerRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Takes the shared stub instance, so the reset in setUp is what isolates each test.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        // Runs the meter tests' shared app setup after the server is cleared.
        MeterTestSupport.setUpApp();
    }

    /**
     * Opens the meter home by route and returns the built activity.
     */
    private MeterMainActivity home() throws Exception {
        return MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
    }

    /**
     * Finds a menu entry by its label in the public menu and taps its card container; the caller
     * then starts the screen that the tap launched.
     */
    private static void openFrom(MeterMainActivity home, String entry) {
        RecyclerView menu = home.findViewById(R.id.public_recycler_view);
        UserTaps.tap(MeterTestSupport.rowWithText(menu, entry).findViewById(R.id.cv_container));
    }

    /**
     * Taps the dialog's positive button on the list screen.
     */
    private static void dialogOk(MeterDeviceListActivity list) {
        click(list, com.kongzue.dialogx.R.id.btn_selectPositive);
    }

    @Test
    public void flipsAndDeletesAMeterAndAddsOne() throws Exception {
        // One meter with id 21, plus empty successful answers for reset, delete and add.
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 21, \"dname\": \"泵房水表\", \"iden\": \"W-21\","
                + " \"state\": 0, \"location\": \"地下一层\", \"area\": \"A区\"}]},"
                + " \"pmanage2/resetPublicMeterDevice\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"pmanage2/delPublicMeterDevice\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"pmanage2/addPublicMeterDevice\": {\"statusCode\": 0, \"data\": \"\"}}");
        MeterMainActivity home = home();
        openFrom(home, "仪表管理");
        // nextStarted gives the intent that the menu tap started, and start builds that activity
        // from it.
        MeterDeviceListActivity list = MeterTestSupport.start(MeterTestSupport.nextStarted());
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> MeterTestSupport.rowWithText(rows, "泵房水表") != null);
        View row = MeterTestSupport.rowWithText(rows, "泵房水表");
        assertTrue(MeterTestSupport.hasText(row, "位置：地下一层"));
        // The list asks for meterType 2.
        assertEquals(2, server.requests(LIST).get(0).data().getIntValue("meterType"));

        // Reset opens an input dialog; the remark typed into it goes into the request.
        UserTaps.tap(row.findViewById(R.id.ll_reset));
        type(list, com.kongzue.dialogx.R.id.txt_input, "表坏了");
        dialogOk(list);
        waitFor(() -> !server.requests("pmanage2/resetPublicMeterDevice").isEmpty());
        JSONObject reset = server.requests("pmanage2/resetPublicMeterDevice").get(0).data();
        assertEquals(21, reset.getIntValue("id"));
        // The reset request carries the meter id and the typed remark.
        assertEquals("表坏了", reset.getString("remark"));

        // The row is looked up again because the list reloads after the reset.
        UserTaps.tap(MeterTestSupport.rowWithText(rows, "泵房水表").findViewById(R.id.ll_delete));
        dialogOk(list);
        waitFor(() -> !server.requests("pmanage2/delPublicMeterDevice").isEmpty());
        assertEquals(21, server.requests("pmanage2/delPublicMeterDevice").get(0).data().getIntValue("id"));
        // the list loads again after each change
        waitFor(() -> server.requests(LIST).size() >= 3);

        // The home screen is still alive, so its menu can be used again to reach the add screen.
        openFrom(home, "新增公共表");
        AddMeterDeviceActivity add = MeterTestSupport.start(MeterTestSupport.nextStarted());
        type(add, R.id.et_name, "新水表");
        type(add, R.id.et_iden, "W-22");
        type(add, R.id.et_area, "B区");
        type(add, R.id.et_location, "一层");
        // Submitting with all four fields filled sends the add request.
        click(add, R.id.tv_submit);
        waitFor(() -> !server.requests("pmanage2/addPublicMeterDevice").isEmpty());
        JSONObject added = server.requests("pmanage2/addPublicMeterDevice").get(0).data();
        assertEquals("新水表", added.getString("dname"));
        assertEquals("W-22", added.getString("iden"));
        // meterType 2 and rate 1 are sent even though neither was typed.
        assertEquals(2, added.getIntValue("meterType"));
        assertEquals(1, added.getIntValue("rate"));
        assertEquals("B区", added.getString("area"));
        assertEquals("一层", added.getString("location"));
        // The add screen finishes once the add succeeds.
        waitFor(add::isFinishing);
    }

    @Test
    public void modifiesAMeterFromTheList() throws Exception {
        // The same meter JSON serves as the list row and as the detail answer.
        String meter = "{\"id\": 21, \"dname\": \"泵房水表\", \"iden\": \"W-21\", \"state\": 0, \"rate\": 10,"
                + " \"initialValue\": \"5\", \"remarks\": \"旧表\"}";
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + meter + "]},"
                + " \"pmanage2/getPublicMeterDeviceDetail\": {\"statusCode\": 0, \"data\": " + meter + "},"
                + " \"pmanage2/updatePublicMeterDevice\": {\"statusCode\": 0, \"data\": \"\"}}");
        openFrom(home(), "仪表管理");
        MeterDeviceListActivity list = MeterTestSupport.start(MeterTestSupport.nextStarted());
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> MeterTestSupport.rowWithText(rows, "泵房水表") != null);

        UserTaps.tap(MeterTestSupport.rowWithText(rows, "泵房水表").findViewById(R.id.ll_edit));
        ModifyMeterDeviceActivity modify = MeterTestSupport.start(MeterTestSupport.nextStarted());
        // The fields fill only after the detail answer, so the test waits for the name.
        waitFor(() -> "泵房水表".equals(MeterTestSupport.text(modify, R.id.et_name)));
        assertEquals("10", MeterTestSupport.text(modify, R.id.et_rate));
        assertEquals("5", MeterTestSupport.text(modify, R.id.et_initial_value));

        // Only the name is changed; every other field must be sent as loaded.
        type(modify, R.id.et_name, "泵房总水表");
        click(modify, R.id.tv_submit);
        waitFor(() -> !server.requests("pmanage2/updatePublicMeterDevice").isEmpty());
        JSONObject sent = server.requests("pmanage2/updatePublicMeterDevice").get(0).data();
        assertEquals(21, sent.getIntValue("id"));
        assertEquals("泵房总水表", sent.getString("dname"));
        assertEquals("W-21", sent.getString("iden"));
        assertEquals(10, sent.getIntValue("rate"));
        // initialValue arrives as the string "5" and is read back from the request as the number
        // 5.0.
        assertEquals(5.0, sent.getDoubleValue("initialValue"), 0.0);
        assertEquals("旧表", sent.getString("remarks"));
    }

    @Test
    public void searchesTheMetersByName() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 21, \"dname\": \"泵房水表\", \"iden\": \"W-21\","
                + " \"state\": 0}]}}");
        openFrom(home(), "仪表管理");
        MeterDeviceListActivity list = MeterTestSupport.start(MeterTestSupport.nextStarted());
        // The search icon starts the search screen, built on the next line from the intent it
        // started.
        click(list, R.id.iv_title_search);
        MeterDeviceSearchActivity search = MeterTestSupport.start(MeterTestSupport.nextStarted());

        TextView keyword = (TextView) MeterTestSupport.find(search, R.id.etKeyword);
        keyword.setText("泵房");
        // The IME search action, not each keystroke, starts the query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> MeterTestSupport.rowWithText(found, "泵房水表") != null);
        // Reads the last list request, since the list screen made one of its own before the
        // search.
        JSONObject asked = server.requests(LIST).get(server.requests(LIST).size() - 1).data();
        assertEquals("泵房", asked.getString("dname"));
        // The search keeps meterType 2 and sends the keyword as dname.
        assertEquals(2, asked.getIntValue("meterType"));
    }

    @Test
    public void aMeterWithoutANameIsNotAdded() throws Exception {
        // No canned answers are loaded; this test expects no request.
        openFrom(home(), "新增公共表");
        AddMeterDeviceActivity add = MeterTestSupport.start(MeterTestSupport.nextStarted());

        // Submitting with every field empty.
        click(add, R.id.tv_submit);

        assertEquals("请填写仪表名称", ShadowToast.getTextOfLatestToast());
        // The missing name stops the add before any request is made.
        assertTrue(server.requests("pmanage2/addPublicMeterDevice").isEmpty());
    }
}
