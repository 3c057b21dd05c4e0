/*
 * Drives the manual meter-reading screen under Robolectric against the shared ApiStubServer: each
 * test loads canned JSON replies keyed by API route, works the screen, then checks the request
 * bodies the server recorded. Every test enters through open(), which waits until the room's
 * meters and last reading have loaded before anything is typed or tapped. From there the tests
 * send a reading, follow the title bar into the monthly history and a month's detail, retry a
 * failed history page, and check that empty or non-numeric input is refused without a request.
 */
package com.eltenor.tenement.module.ralmedex;

import static com.eltenor.tenement.bundle.meter.MeterTestSupport.clickNear;
import com.eltenor.tenement.UserTaps;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.find;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.text;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.type;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.bundle.meter.MeterTestSupport;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexDetailActivity;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexEditActivity;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexHistoryActivity;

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
 * H6: the manual reading screen (/App/ActivityRalmeDexEdit; the program reaches it by its route
 * only): the room's meters and last month's reading load, the reading is sent, and the history
 * opens a month's readings.
 */
@RunWith(RobolectricTestRunner.class)
public class RalmeDexJobTest {

    /**
     * A bare "route": reply pair with no outer braces, so tests can splice it with other pairs
     * inside one JSON object; the single meter has id 5, which the tests later expect as "did".
     */
    private static final String DEVICES = "\"pmanage2/getMeterDeviceList\": {\"statusCode\": 0, \"data\": [{\"id\": 5, \"dname\": \"厨房水表\"}]}";
    /**
     * lastData 88 is the value open() waits to see as the previous month's reading.
     */
    private static final String LAST = "\"pmanage2/getLastMeterData\": {\"statusCode\": 0, \"data\": {\"lastData\": 88, \"curData\": 0}}";
    /**
     * One server for the whole class; setUp() resets it so replies and recorded requests never
     * carry over between tests.
     */
    private static ApiStubServer server;

    /**
     * Router rule from MeterTestSupport that wraps every test.
     */
    @Rule
    public RuleChain router = MeterTestSupport.routerRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Clears the previous test's replies and request log; each test then loads only the routes
        // it needs.
        server.reset();
        MeterTestSupport.setUpApp();
    }

    /**
     * Opens the screen by route with burId "3", the value later expected in the sent reading and
     * the history query. The wait needs two getLastMeterData requests because one goes out before
     * a meter is chosen and one after.
     */
    private RalmeDexEditActivity open() throws Exception {
        RalmeDexEditActivity edit = MeterTestSupport.open(MeterTestSupport.router().build("/App/ActivityRalmeDexEdit")
                .withString("burId", "3").withString("houseInfo", "1栋-101"));
        // the first query (no meter chosen yet) and the chosen meter's query
        waitFor(() -> server.requests("pmanage2/getLastMeterData").size() >= 2
                && "88".equals(text(edit, R.id.preMonthReadings)) && "厨房水表".equals(text(edit, R.id.meterDevice)));
        return edit;
    }

    @Test
    public void readsTheRoomsMeterAndSendsTheReading() throws Exception {
        // addMeterData answers with statusCode 0 and empty data, which is enough for the screen to
        // treat the send as done.
        server.load("{" + DEVICES + ", " + LAST + ", \"pmanage2/addMeterData\": {\"statusCode\": 0, \"data\": \"\"}}");
        RalmeDexEditActivity edit = open();
        // one query asks for the first meter's last reading
        assertTrue(server.requests("pmanage2/getLastMeterData").stream()
                .anyMatch(r -> r.data().getIntValue("did") == 5 && r.data().getIntValue("meterType") == 2));

        // a reply that comes in late clears the form again: type until the confirmation shows
        waitFor(() -> {
            // Type and tap only while the confirmation is absent, so a retry after it appears
            // never taps save a second time.
            if (find(edit, R.id.tv_remark) == null) {
                type(edit, R.id.currentReadings, "95");
                UserTaps.tap(find(edit, R.id.save));
            }
            return find(edit, R.id.tv_remark) != null;
        });
        // The reading goes out only after this second step; the next wait looks for the request
        // instead of assuming it left at once.
        clickNear(edit, R.id.tv_remark, R.id.save);

        waitFor(() -> !server.requests("pmanage2/addMeterData").isEmpty());
        // The first addMeterData request; only one is expected.
        JSONObject sent = server.requests("pmanage2/addMeterData").get(0).data();
        assertEquals("3", sent.getString("burId"));
        // The text "95" reaches the server as the number 95.0; a delta of 0.0 demands an exact
        // match.
        assertEquals(95.0, sent.getDoubleValue("meterData"), 0.0);
        assertEquals(5, sent.getIntValue("did"));
        // The same meterType 2 that the last-reading query carried.
        assertEquals(2, sent.getIntValue("meterType"));
        assertEquals(0, sent.getIntValue("isReset"));
        // nextEdit appears only after a successful send.
        waitFor(() -> find(edit, R.id.nextEdit) != null);
    }

    @Test
    public void theHistoryOpensAMonthsReadingsOfOneType() throws Exception {
        // noon UTC 2024-03-15
        server.load("{" + DEVICES + ", " + LAST + ", \"pmanage2/getMeterDataList\": {\"statusCode\": 0, \"data\": ["
                + "{\"meterDate\": 1710504000, \"water\": 7, \"elec\": 120.5, \"gas\": 3}]},"
                + " \"pmanage2/getMeterDataDetailList\": {\"statusCode\": 0, \"data\": [{\"dname\": \"厨房水表\", \"amount\": 7}]}}");
        RalmeDexEditActivity edit = open();

        UserTaps.tap(edit.getTitleBar().getRightView());
        // Builds the history activity from the intent that the right-hand title view started.
        RalmeDexHistoryActivity history = MeterTestSupport.start(MeterTestSupport.nextStarted());
        RecyclerView months = history.findViewById(R.id.recyclerView);
        // Rows fill in asynchronously; the month label is derived from meterDate, which is in
        // seconds.
        waitFor(() -> MeterTestSupport.rowWithText(months, "2024年03月") != null);
        View month = MeterTestSupport.rowWithText(months, "2024年03月");
        // The elec value of 120.5 is shown on the month row.
        assertTrue(MeterTestSupport.hasText(month, "120.5"));
        // The history query carries the burId that was passed to the edit screen.
        assertEquals("3", server.requests("pmanage2/getMeterDataList").get(0).data().getString("burId"));

        // Tapping the water part of the row opens that type's detail for the row's month.
        UserTaps.tap(month.findViewById(R.id.waterLayout));
        RalmeDexDetailActivity detail = MeterTestSupport.start(MeterTestSupport.nextStarted());
        RecyclerView readings = detail.findViewById(R.id.recyclerView);
        waitFor(() -> MeterTestSupport.rowWithText(readings, "读数：7") != null);
        JSONObject asked = server.requests("pmanage2/getMeterDataDetailList").get(0).data();
        // The detail query names the month as year-month, taken from the row's meterDate.
        assertEquals("2024-03", asked.getString("date"));
        assertEquals(2, asked.getIntValue("meterType"));
    }

    @Test
    public void aFailedLoadMoreOfTheHistoryAsksForThatPageAgain() throws Exception {
        String list = "pmanage2/getMeterDataList";
        // The route's reply is an array, served in order: page one with a row, then a failure
        // whose message is "busy", then an empty page.
        server.load("{" + DEVICES + ", " + LAST + ", \"" + list + "\": [{\"statusCode\": 0, \"data\": ["
                + "{\"meterDate\": 1710504000, \"water\": 7, \"elec\": 120.5, \"gas\": 3}]},"
                + " {\"statusCode\": 1, \"message\": \"busy\"}, {\"statusCode\": 0, \"data\": []}]}");
        RalmeDexEditActivity edit = open();
        UserTaps.tap(edit.getTitleBar().getRightView());
        RalmeDexHistoryActivity history = MeterTestSupport.start(MeterTestSupport.nextStarted());
        RecyclerView months = history.findViewById(R.id.recyclerView);
        waitFor(() -> MeterTestSupport.rowWithText(months, "2024年03月") != null);

        // the user reaches the end of the list twice; the first load-more fails
        months.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The failed load-more shows the reply's message as a toast.
        waitFor(() -> ShadowToast.showedToast("busy"));
        // A second idle scroll at the end of the list starts another load-more.
        months.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> server.requests(list).size() == 3);
        // Both load-more requests ask for page 2, so the failed page was not counted as loaded.
        assertEquals(2, server.requests(list).get(1).data().getIntValue("page"));
        assertEquals(2, server.requests(list).get(2).data().getIntValue("page"));
    }

    @Test
    public void anEmptyReadingIsNotSent() throws Exception {
        server.load("{" + DEVICES + ", " + LAST + "}");
        RalmeDexEditActivity edit = open();

        // Save is tapped while the reading field is still empty.
        UserTaps.tap(find(edit, R.id.save));

        // The prompt toast is the only response; no confirmation opens.
        assertEquals("请输入本次抄录数", ShadowToast.getTextOfLatestToast());
        assertTrue(find(edit, R.id.tv_remark) == null);
    }

    @Test
    public void aReadingThatIsNoNumberIsNotSent() throws Exception {
        server.load("{" + DEVICES + ", " + LAST + "}");
        RalmeDexEditActivity edit = open();

        // a reply that comes in late clears the form again: type until the tap sees the dot
        waitFor(() -> {
            // A lone "." is typed, which cannot be parsed as a number.
            type(edit, R.id.currentReadings, ".");
            UserTaps.tap(find(edit, R.id.save));
            // Retries until the tap happened while the dot was still in the field.
            return ".".equals(text(edit, R.id.currentReadings));
        });

        // A non-numeric reading gets the same prompt as an empty one, and no confirmation opens.
        assertEquals("请输入本次抄录数", ShadowToast.getTextOfLatestToast());
        assertTrue(find(edit, R.id.tv_remark) == null);
    }
}
