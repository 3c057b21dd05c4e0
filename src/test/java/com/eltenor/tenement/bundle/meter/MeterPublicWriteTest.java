/*
 * Drives public-meter reading from the meter home through the public meter picker to the write
 * screen, against the stub server reset before each test. The picker lists one level of meters per
 * listing request. Tapping a meter that has children requests the next level with its id as
 * parentId, while a meter without children opens the write screen, which the tests start from the
 * captured intent. The cases are a two-level pick and save, a disabled meter that opens nothing,
 * and a reading with a comma refused before confirmation.
 */
package com.eltenor.tenement.bundle.meter;

import static com.eltenor.tenement.bundle.meter.MeterTestSupport.click;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.text;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.type;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterPublicWriteActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.SelectPublicMeterActivity;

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
 * H3: read a public meter. Meter home → 公共抄表 lists the public meters (a meter with sub-meters
 * opens its level); a meter opens /Meter/ActivityPublicWrite and the reading goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterPublicWriteTest {

    /**
     * Listing path used for every level; in the first test the stub gets a list of two replies,
     * one for each listing request in order.
     */
    private static final String LIST = "apis/app/pmanage/meter/listPublicDevice";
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
     * Opens the home, taps the public reading entry and starts the picker from the intent that tap
     * produced.
     */
    private SelectPublicMeterActivity openPicker() throws Exception {
        MeterMainActivity home = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
        RecyclerView menu = home.findViewById(R.id.public_recycler_view);
        UserTaps.tap(MeterTestSupport.rowWithText(menu, "公共抄表").findViewById(R.id.cv_container));
        return MeterTestSupport.start(MeterTestSupport.nextStarted());
    }

    /**
     * Waits until the titled row is bound, because each level loads asynchronously, then returns
     * its item_container, the view that takes the tap.
     */
    private static View row(SelectPublicMeterActivity picker, String title) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.rv_main);
        waitFor(() -> MeterTestSupport.rowWithText(list, title) != null);
        return MeterTestSupport.rowWithText(list, title).findViewById(R.id.item_container);
    }

    /**
     * A group meter is opened, its child meter is read with 52, and the reading is posted with the
     * child's id and period.
     */
    @Test
    public void picksAMeterInItsGroupAndSendsTheReading() throws Exception {
        // noon UTC 2024-03-01 .. 2024-03-31
        server.load("{\"" + LIST + "\": [{\"statusCode\": 0, \"data\": [{\"id\": 7, \"dname\": \"总电表\", \"state\": 0,"
                + " \"meterType\": 3, \"childCount\": 1}]},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 8, \"dname\": \"泵房电表\", \"iden\": \"E-8\", \"state\": 0, \"childCount\": 0,"
                + " \"meterType\": 3, \"parentId\": 7, \"lastMeterNumber\": 40, \"suggestBeginDate\": 1709294400,"
                + " \"suggestEndDate\": 1711886400}]}],"
                + " \"pmanage2/addPublicMeterDataV3\": {\"statusCode\": 0, \"data\": \"\"}}");
        SelectPublicMeterActivity picker = openPicker();

        // The root meter (id 7, childCount 1) is a group, so this tap loads its children instead
        // of opening the write screen.
        UserTaps.tap(row(picker, "总电表"));
        UserTaps.tap(row(picker, "泵房电表"));
        // The second listing request asks for the children of meter 7.
        assertEquals("7", server.requests(LIST).get(1).data().getString("parentId"));

        MeterPublicWriteActivity write = MeterTestSupport.start(MeterTestSupport.nextStarted());
        assertEquals("泵房电表", text(write, R.id.device_name_text));
        assertEquals("编号：E-8", text(write, R.id.device_iden_text));
        // meterType 3 is shown by its label text, not by the number.
        assertEquals("用电", text(write, R.id.meter_type_text));
        assertEquals("2024-03-01", text(write, R.id.begin_date_text));

        type(write, R.id.reading_input, "52");
        click(write, R.id.submit_button);
        click(write, R.id.save);

        waitFor(() -> !server.requests("pmanage2/addPublicMeterDataV3").isEmpty());
        JSONObject sent = server.requests("pmanage2/addPublicMeterDataV3").get(0).data();
        // did is the chosen meter's id 8, and meterType 3 is carried over from its listing entry.
        assertEquals(8, sent.getIntValue("did"));
        assertEquals(3, sent.getIntValue("meterType"));
        assertEquals(52.0, sent.getDoubleValue("meterData"), 0.0);
        assertEquals("2024-03-01", sent.getString("beginDate"));
        assertEquals("2024-03-31", sent.getString("endDate"));
        // saved: the reading screen closes and the picker loads its level again to show the new state
        waitFor(write::isFinishing);
        // After the screen finishes, the success toast shows; a third listing request shows the
        // picker loaded its level again.
        assertEquals("抄表成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> server.requests(LIST).size() > 2);
    }

    /**
     * A meter with state 1 shows a toast on tap and starts no activity.
     */
    @Test
    public void aMeterThatIsOffCannotBeRead() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 9, \"dname\": \"停用水表\", \"state\": 1, \"childCount\": 0,"
                + " \"meterType\": 2}]}}");
        SelectPublicMeterActivity picker = openPicker();

        UserTaps.tap(row(picker, "停用水表"));

        assertEquals("该表未启用，请在平台开启", ShadowToast.getTextOfLatestToast());
        // nextStarted gives null here because the tap started nothing.
        assertTrue(MeterTestSupport.nextStarted() == null);
        assertNotNull(picker);
    }

    /**
     * 12,5 is not accepted as a number, so submit shows an error toast and no confirmation
     * appears.
     */
    @Test
    public void aReadingThatIsNoNumberIsRefused() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 8, \"dname\": \"泵房电表\", \"state\": 0, \"childCount\": 0,"
                + " \"meterType\": 3, \"suggestBeginDate\": 1709294400, \"suggestEndDate\": 1711886400}]}}");
        UserTaps.tap(row(openPicker(), "泵房电表"));
        MeterPublicWriteActivity write = MeterTestSupport.start(MeterTestSupport.nextStarted());

        type(write, R.id.reading_input, "12,5");
        click(write, R.id.submit_button);

        assertEquals("读表数不合法", ShadowToast.getTextOfLatestToast());
        // find returns null for save because the confirmation dialog holding it was never shown.
        assertTrue(MeterTestSupport.find(write, R.id.save) == null);
    }
}
