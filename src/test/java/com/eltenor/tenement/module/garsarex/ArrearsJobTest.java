/*
 * Robolectric tests of the arrears statistics, all reached from one menu route and opened through
 * CaptureRateJobTest.openFromMenu against the shared ApiStubServer. setUp clears the stub before
 * every test, so each test loads only the responses it needs and can read back exactly what the
 * screens sent. The tests check the amounts each list shows, the query fields sent for the room
 * list and for the pay-link lookup, and that a room-and-fee-item row opens a detail screen. That
 * screen names its items from a second lookup and sorts them by amount.
 */
package com.eltenor.tenement.module.garsarex;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsCostDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K3: arrears (fee statistics → 欠费统计) by month, fee item, room (with the room's pay QR) and room + fee item (with its detail). */
@RunWith(RobolectricTestRunner.class)
public class ArrearsJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * The menu route and the endpoint paths the stub answers. They stay package-visible because
     * FeeFilterAndPagingTest reuses MENU, BY_MONTH and BY_ROOM.
     */
    static final String MENU = "/App/ActivityGarsaRexArrears";
    static final String BY_MONTH = "pmanage2/findArrearsStatByPeriod";
    static final String BY_COST = "pmanage2/findArrearsStatByFeeterm";
    static final String BY_ROOM = "pmanage2/findArrearsStatByRoomPage";
    static final String ROOM_PAY_URL = "pmanage2/getPayUrlByRoomId";
    static final String BY_ROOM_COST = "pmanage2/findPunitFeeStatByFeetermPage";
    static final String TERMS = "pmanage2/findPunitFeeTermByType";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Reset first, so that responses and requests recorded by an earlier test never reach this
        // one.
        server.reset();
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Returns the list row that shows the text, or null while the screen's recycler view has no
     * adapter yet. This lets waitFor poll it from the moment the screen opens until the data
     * arrives. FeeFilterAndPagingTest also uses it.
     */
    static View row(Activity screen, String text) {
        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        return rv.getAdapter() == null ? null : DoorTestSupport.row(rv, text);
    }

    @Test
    public void showsArrearsByMonthFeeItemAndRoomWithTheRoomsPayQr() throws Exception {
        // The two monthly amounts add up to what the tip view must show: 1200.5 + 300 = 1500.5,
        // displayed with a grouping comma and two decimals as 1,500.50.
        server.load("{\"" + BY_MONTH + "\": {\"statusCode\": 0, \"data\": [{\"period\": 1768435200, \"money\": 1200.5}, {\"period\": 1771113600, \"money\": 300}]},"
                + " \"" + BY_COST + "\": {\"statusCode\": 0, \"data\": [{\"feeName\": \"水费\", \"termId\": 3, \"money\": 88}]},"
                + " \"" + BY_ROOM + "\": {\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"buId\": 1, \"bueId\": 2, \"buName\": \"1栋\", \"bueName\": \"2单元\", \"burName\": \"101\","
                + " \"unitName\": \"Garden\", \"pname\": \"李四\", \"mobile\": \"13900000000\", \"money\": 560}]},"
                + " \"" + ROOM_PAY_URL + "\": {\"statusCode\": 0, \"data\": {\"payUrl\": \"http://pay.test/r/101\"}}}");

        Activity month = CaptureRateJobTest.openFromMenu(MENU, "按月统计");
        DoorTestSupport.waitFor(() -> row(month, "2026年01月") != null);
        assertTrue(DoorTestSupport.hasText(row(month, "2026年01月"), "1,200.50"));
        assertTrue(DoorTestSupport.hasText(month.findViewById(R.id.tip_view), "1,500.50"));

        Activity cost = CaptureRateJobTest.openFromMenu(MENU, "按收费项目统计");
        DoorTestSupport.waitFor(() -> row(cost, "水费") != null);
        assertTrue(DoorTestSupport.hasText(row(cost, "水费"), "88.00"));

        Activity room = CaptureRateJobTest.openFromMenu(MENU, "按房间统计");
        DoorTestSupport.waitFor(() -> row(room, "李四") != null);
        // The first room-list request must ask for page 1. With no room picked in the filter, it
        // must leave the burId key out entirely.
        JSONObject asked = server.requests(BY_ROOM).get(0).data();
        assertEquals(1, asked.getIntValue("page"));
        assertTrue("no room chosen: no room filter", !asked.containsKey("burId"));
        // The QR action fetches the pay link by the row's roomId. The QR image is searched from
        // the window's decor view, so it is found wherever the dialog is attached in the window.
        tap(row(room, "李四").findViewById(R.id.tv_qrcode));
        DoorTestSupport.waitFor(() -> room.getWindow().getDecorView().findViewById(R.id.iv_qrcode) != null);
        assertEquals(101, server.requests(ROOM_PAY_URL).get(0).data().getIntValue("roomId"));

        // 催缴: the same link, offered for sharing (by SMS among others)
        tap(row(room, "李四").findViewById(R.id.tv_ask));
        // The ask action fetches the pay link a second time, which gives two recorded requests,
        // and only then offers the share sheet with its SMS entry.
        DoorTestSupport.waitFor(() -> server.requests(ROOM_PAY_URL).size() == 2
                && DoorTestSupport.hasText(room.getWindow().getDecorView(), "短信"));
    }

    @Test
    public void roomAndFeeItemRowOpensTheRoomsItemsWithTheirAmounts() throws Exception {
        // Each room row carries its amounts under fee-term id keys. The detail screen names them
        // from the TERMS list by id, so key 12 becomes 物业费 at 50 and key 13 becomes 水费 at 80.
        server.load("{\"" + BY_ROOM_COST + "\": {\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"buName\": \"1栋\", \"bueName\": \"2单元\", \"burName\": \"101\","
                + " \"pname\": \"李四\", \"12\": 50, \"13\": 80}]},"
                + " \"" + TERMS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 12, \"feeName\": \"物业费\"}, {\"id\": 13, \"feeName\": \"水费\"}]}}");
        Activity list = CaptureRateJobTest.openFromMenu(MENU, "按房间和收费项目统计");
        DoorTestSupport.waitFor(() -> row(list, "李四") != null);
        tap(row(list, "李四"));
        GarsaRexArrearsCostDetailActivity detail = DoorTestSupport.startNext();
        DoorTestSupport.waitFor(() -> row(detail, "水费") != null);
        // The term lookup is sent with burId set to the tapped row's roomId, 101.
        assertEquals(101, server.requests(TERMS).get(0).data().getIntValue("burId"));
        assertTrue(DoorTestSupport.hasText(row(detail, "水费"), "80.00"));
        assertTrue(DoorTestSupport.hasText(row(detail, "物业费"), "50.00"));
        // The tip totals the room's items: 50 + 80 = 130.00.
        assertTrue(DoorTestSupport.hasText(detail.findViewById(R.id.tip_view), "130.00"));
        // the larger amount first
        RecyclerView rv = detail.findViewById(R.id.recycler_view);
        // Child 0 is the topmost laid-out row. Since 80 outranks 50, 水费 must be placed above 物业费.
        assertTrue(DoorTestSupport.hasText(rv.getChildAt(0), "水费"));
    }

    @Test
    public void aRoomWithOneFeeItemShowsItsAmount() throws Exception {
        // Edge case of a single fee-term key: the detail list has one row, and the tip total
        // equals that one amount, 50.00.
        server.load("{\"" + BY_ROOM_COST + "\": {\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"burName\": \"101\","
                + " \"pname\": \"李四\", \"12\": 50}]},"
                + " \"" + TERMS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 12, \"feeName\": \"物业费\"}]}}");
        Activity list = CaptureRateJobTest.openFromMenu(MENU, "按房间和收费项目统计");
        DoorTestSupport.waitFor(() -> row(list, "李四") != null);
        tap(row(list, "李四"));
        GarsaRexArrearsCostDetailActivity detail = DoorTestSupport.startNext();
        DoorTestSupport.waitFor(() -> row(detail, "物业费") != null);
        assertTrue(DoorTestSupport.hasText(row(detail, "物业费"), "50.00"));
        assertTrue(DoorTestSupport.hasText(detail.findViewById(R.id.tip_view), "50.00"));
    }
}
