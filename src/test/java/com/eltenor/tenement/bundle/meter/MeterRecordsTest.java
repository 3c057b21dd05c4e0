/*
 * Checks the readings records for the public and room channels against the stub server. The list
 * screen loads readings, and each row's edit control opens the edit screen, which fetches one
 * reading by dataId and posts the corrected values. The search screen queries the same list path
 * with a name filter. Public records use the public get and update paths, while the room flow
 * reached through the private records entry uses the room paths. READING is one canned record
 * reused as list item and as detail, so the row, the edit fields and the sent body can be
 * compared.
 */
package com.eltenor.tenement.bundle.meter;

import static com.eltenor.tenement.bundle.meter.MeterTestSupport.click;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.text;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.type;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataEditActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataListActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataSearchActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;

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
 * H4: browse and correct readings. Meter home → public 抄表记录 lists the readings; 编辑 opens
 * /Meter/ActivityDataEdit, and the corrected reading goes to the server and the list loads again;
 * the search finds readings by meter name.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterRecordsTest {

    /**
     * Public readings list; the room flow uses pmanage2/getMeterDataListV2 instead.
     */
    private static final String LIST = "pmanage2/getPublicMeterDataList";
    /**
     * Loads one reading for the edit screen; its request carries dataId.
     */
    private static final String ONE = "apis/app/pmanage/meter/public/getMeterData";
    /**
     * Receives the corrected public reading.
     */
    private static final String UPDATE = "apis/app/pmanage/meter/public/updateMeterData";
    // noon UTC 2024-03-01 .. 2024-03-31
    private static final String READING = "{\"id\": 31, \"dname\": \"泵房电表\", \"meterType\": 3, \"amount\": 12,"
            + " \"curMeterNumber\": 52, \"lastMeterNumber\": 40, \"beginDate\": 1709294400, \"endDate\": 1711886400,"
            + " \"recorderName\": \"王师傅\", \"images\": []}";
    /**
     * Shared stub server, fetched once and reset before each test.
     */
    private static ApiStubServer server;

    @Rule
    public RuleChain router = MeterTestSupport.routerRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        MeterTestSupport.setUpApp();
    }

    /**
     * The public records entry starts the list screen directly with the public channel, so no room
     * picker step is needed.
     */
    private MeterDataListActivity openRecords() throws Exception {
        MeterMainActivity home = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
        RecyclerView menu = home.findViewById(R.id.public_recycler_view);
        UserTaps.tap(MeterTestSupport.rowWithText(menu, "抄表记录").findViewById(R.id.cv_container));
        return MeterTestSupport.start(MeterTestSupport.nextStarted());
    }

    /**
     * A listed reading is edited to 55.5 with a remark, the update is posted, and the list is
     * requested again.
     */
    @Test
    public void correctsAReadingFromTheList() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + READING + "]},"
                + " \"" + ONE + "\": {\"statusCode\": 0, \"data\": " + READING + "},"
                + " \"" + UPDATE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        MeterDataListActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rv_main);
        waitFor(() -> MeterTestSupport.rowWithText(list, "泵房电表") != null);
        View row = MeterTestSupport.rowWithText(list, "泵房电表");
        // Amount 12 appears as the usage line, and with an empty images array the picture control
        // is expected to be hidden.
        assertTrue(MeterTestSupport.hasText(row, "用量：12"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_edit).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_pic).getVisibility());

        UserTaps.tap(row.findViewById(R.id.ll_edit));
        MeterDataEditActivity edit = MeterTestSupport.start(MeterTestSupport.nextStarted());
        // The edit fields fill only after the detail request for id 31 answers, so the test waits
        // for the current value.
        waitFor(() -> "52".equals(text(edit, R.id.et_current_meter_number)));
        assertEquals("31", server.requests(ONE).get(0).data().getString("dataId"));
        assertEquals("2024-03-01", text(edit, R.id.tv_calc_begin_date));

        type(edit, R.id.et_current_meter_number, "55.5");
        type(edit, R.id.et_remark, "补录");
        click(edit, R.id.tv_submit);

        waitFor(() -> !server.requests(UPDATE).isEmpty());
        JSONObject sent = server.requests(UPDATE).get(0).data();
        // dataId 31 and the untouched lastMeterNumber 40 go with the new current value 55.5, and
        // the dates are sent back as yyyy-MM-dd.
        assertEquals(31, sent.getIntValue("dataId"));
        assertEquals(55.5, sent.getDoubleValue("curMeterNumber"), 0.0);
        assertEquals(40.0, sent.getDoubleValue("lastMeterNumber"), 0.0);
        assertEquals("2024-03-01", sent.getString("beginDate"));
        assertEquals("2024-03-31", sent.getString("endDate"));
        assertEquals("补录", sent.getString("remark"));
        // saved: the edit screen closes and the list asks for the readings again
        waitFor(edit::isFinishing);
        // A second list request shows the list loaded again once the edit screen finished.
        waitFor(() -> server.requests(LIST).size() >= 2);
    }

    /**
     * The private records entry goes through the room picker, whose forwardBundle carries the
     * private channel. Forwarding that bundle makes the list and edit screens use the room list,
     * get and update paths.
     */
    @Test
    public void aRoomsReadingIsCorrectedThroughTheRoomCalls() throws Exception {
        server.load("{\"pmanage2/getMeterDataListV2\": {\"statusCode\": 0, \"data\": [" + READING + "]},"
                + " \"apis/app/pmanage/meter/room/getMeterData\": {\"statusCode\": 0, \"data\": " + READING + "},"
                + " \"apis/app/pmanage/meter/room/updateMeterData\": {\"statusCode\": 0, \"data\": \"\"}}");
        MeterMainActivity home = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
        RecyclerView menu = home.findViewById(R.id.private_recycler_view);
        UserTaps.tap(MeterTestSupport.rowWithText(menu, "抄表记录").findViewById(R.id.cv_container));
        Intent picker = MeterTestSupport.nextStarted();
        // the room picker forwards the room and the bundle it was given (platform/room SelectRoomActivity)
        MeterDataListActivity records = MeterTestSupport.open(MeterTestSupport.router().build(picker.getStringExtra("forwardRoute"))
                .withBundle("forwardBundle", picker.getBundleExtra("forwardBundle")).withString("houseInfo", "1栋-101")
                .withLong("burId", 3L));
        RecyclerView list = records.findViewById(R.id.rv_main);
        waitFor(() -> MeterTestSupport.rowWithText(list, "泵房电表") != null);
        // The room list request is limited to the forwarded room id 3.
        assertEquals("3", server.requests("pmanage2/getMeterDataListV2").get(0).data().getString("burId"));

        UserTaps.tap(MeterTestSupport.rowWithText(list, "泵房电表").findViewById(R.id.ll_edit));
        MeterDataEditActivity edit = MeterTestSupport.start(MeterTestSupport.nextStarted());
        waitFor(() -> "52".equals(text(edit, R.id.et_current_meter_number)));
        // Submitting the loaded values unchanged is enough to reach the room update call.
        click(edit, R.id.tv_submit);
        waitFor(() -> !server.requests("apis/app/pmanage/meter/room/updateMeterData").isEmpty());
        assertEquals(31, server.requests("apis/app/pmanage/meter/room/updateMeterData").get(0).data().getIntValue("dataId"));
    }

    /**
     * A search for part of a meter name is sent to the list path as dname and lists the matching
     * reading.
     */
    @Test
    public void searchesTheReadingsByMeterName() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + READING + "]}}");
        MeterDataListActivity records = openRecords();
        click(records, R.id.iv_title_search);
        MeterDataSearchActivity search = MeterTestSupport.start(MeterTestSupport.nextStarted());

        TextView keyword = (TextView) MeterTestSupport.find(search, R.id.etKeyword);
        keyword.setText("泵房");
        // Starts the search the way the keyboard's search action would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> MeterTestSupport.rowWithText(found, "泵房电表") != null);
        // The records screen may have sent earlier list requests, so the last one is taken as the
        // search.
        JSONObject asked = server.requests(LIST).get(server.requests(LIST).size() - 1).data();
        assertEquals("泵房", asked.getString("dname"));
    }

    /**
     * Opens the edit screen directly with meterChannel 2 and id 31; after the previous reading is
     * cleared, submit shows a toast and posts nothing.
     */
    @Test
    public void aCorrectionWithoutTheLastReadingIsNotSent() throws Exception {
        server.load("{\"" + ONE + "\": {\"statusCode\": 0, \"data\": " + READING + "}}");
        MeterDataEditActivity edit = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityDataEdit")
                .withInt("meterChannel", 2).withLong("id", 31L));
        // Waiting for 40 to be bound first keeps the late load from refilling the field after it
        // is cleared.
        waitFor(() -> "40".equals(text(edit, R.id.et_pre_meter_number)));

        type(edit, R.id.et_pre_meter_number, "");
        click(edit, R.id.tv_submit);

        assertEquals("请输入上次抄录数", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(UPDATE).isEmpty());
    }
}
