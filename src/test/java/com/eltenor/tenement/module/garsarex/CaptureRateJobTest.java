/*
 * Robolectric tests of the collection-rate statistics. A menu screen opened by route leads to a
 * by-month list, a by-fee-item list and a by-building-unit list, each filled from a stubbed
 * endpoint. The tests check that percentages are shown with two decimals, the month range and
 * building filter the queries carry, the all-zero case of the unit summary, and that the server's
 * failure message appears on screen. openFromMenu and shows are package helpers that
 * ArrearsJobTest and FeeFilterAndPagingTest also call.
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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K2: collection rate (fee statistics → 收缴率统计) by month, by fee item and by building unit. */
@RunWith(RobolectricTestRunner.class)
public class CaptureRateJobTest {
    @Rule public RouterRule router = new RouterRule();

    static final String BY_MONTH = "pmanage2/findCollectStatByPeriodList";
    static final String BY_COST = "pmanage2/findPunitFeeChargeRateStatByTerm";
    static final String BY_UNIT = "pmanage2/findCollectStatByBunitList";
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

    /** Opens the collection-rate menu and taps the row with the title. */
    static Activity openFromMenu(String menuRoute, String title) throws Exception {
        Activity menu = DoorTestSupport.open(menuRoute);
        RecyclerView rv = menu.findViewById(R.id.recycler_view);
        View row = DoorTestSupport.row(rv, title);
        assertNotNull("no menu row " + title, row);
        tap(row);
        return DoorTestSupport.startNext();
    }

    static boolean shows(Activity screen, String text) {
        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        // Returns false instead of searching while the list has no adapter, so waitFor can poll it
        // from the moment the screen opens.
        return rv.getAdapter() != null && DoorTestSupport.row(rv, text) != null;
    }

    @Test
    public void showsTheRateByMonthByFeeItemAndByUnit() throws Exception {
        // The rate field is expected on screen with two decimals and a percent sign: 87.5 appears
        // as 87.50% and 90 as 90.00%.
        server.load("{\"" + BY_MONTH + "\": {\"statusCode\": 0, \"data\": [{\"period\": 1768435200, \"rate\": 87.5, \"payOfMoney\": 800, \"pay\": 700},"
                + " {\"period\": 1771113600, \"rate\": 62.5, \"payOfMoney\": 800, \"pay\": 500}]},"
                + " \"" + BY_COST + "\": {\"statusCode\": 0, \"data\": [{\"feeName\": \"物业费\", \"rate\": 90, \"payOfMoney\": 1000, \"pay\": 900}]},"
                + " \"" + BY_UNIT + "\": {\"statusCode\": 0, \"data\": [{\"buName\": \"1栋\", \"bueName\": \"2单元\", \"burRate\": 75, \"rate\": 80.25, \"totalCount\": 4, \"payCount\": 3, \"payOfMoney\": 1000, \"pay\": 802.5}]}}");

        Activity month = openFromMenu("/App/ActivityGarsaRexCaptureRate", "按月统计");
        DoorTestSupport.waitFor(() -> shows(month, "2026年01月"));
        assertTrue(DoorTestSupport.hasText(DoorTestSupport.row(month.findViewById(R.id.recycler_view), "2026年01月"), "87.50%"));
        // The month query must send periodBegin and periodEnd as year-month strings: four digits,
        // a dash, then two digits.
        JSONObject asked = server.requests(BY_MONTH).get(0).data();
        assertTrue(asked.getString("periodBegin").matches("\\d{4}-\\d{2}"));
        assertTrue(asked.getString("periodEnd").matches("\\d{4}-\\d{2}"));

        Activity cost = openFromMenu("/App/ActivityGarsaRexCaptureRate", "按收费项目统计");
        DoorTestSupport.waitFor(() -> shows(cost, "物业费"));
        assertTrue(DoorTestSupport.hasText(DoorTestSupport.row(cost.findViewById(R.id.recycler_view), "物业费"), "90.00%"));

        Activity unit = openFromMenu("/App/ActivityGarsaRexCaptureRate", "按楼栋单元统计");
        DoorTestSupport.waitFor(() -> shows(unit, "1栋2单元"));
        // burRate must fill the member-rate view and rate the money-rate view (75 and 80.25 here),
        // so swapping the two makes this test fail.
        View row = DoorTestSupport.row(unit.findViewById(R.id.recycler_view), "1栋2单元");
        assertEquals("75.00%", ((TextView) row.findViewById(R.id.tv_rate_member)).getText().toString());
        assertEquals("80.25%", ((TextView) row.findViewById(R.id.tv_rate_money)).getText().toString());
        JSONObject unitAsked = server.requests(BY_UNIT).get(0).data();
        // With no building picked, the buId key must be absent from the unit query.
        assertTrue("no unit chosen: no building filter", !unitAsked.containsKey("buId"));
    }

    @Test
    public void unitsWithNothingDueAverageToZero() throws Exception {
        // Every count, amount and rate is zero. Both summary labels above the list must then read
        // 0.00%.
        server.load("{\"" + BY_UNIT + "\": {\"statusCode\": 0, \"data\": [{\"buName\": \"1栋\", \"bueName\": \"2单元\", \"burRate\": 0, \"rate\": 0,"
                + " \"totalCount\": 0, \"payCount\": 0, \"payOfMoney\": 0, \"pay\": 0}]}}");
        Activity unit = openFromMenu("/App/ActivityGarsaRexCaptureRate", "按楼栋单元统计");
        DoorTestSupport.waitFor(() -> shows(unit, "1栋2单元"));
        assertEquals("0.00%", ((TextView) unit.findViewById(R.id.tv_left_label)).getText().toString());
        assertEquals("0.00%", ((TextView) unit.findViewById(R.id.tv_right_label)).getText().toString());
    }

    @Test
    public void aFailedQueryShowsTheServersReason() throws Exception {
        // A non-zero statusCode marks a failed query. Its message must appear somewhere in the
        // window, so the whole decor view is searched.
        server.load("{\"" + BY_MONTH + "\": {\"statusCode\": 1, \"message\": \"统计服务繁忙\"}}");
        Activity month = openFromMenu("/App/ActivityGarsaRexCaptureRate", "按月统计");
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(month.getWindow().getDecorView(), "统计服务繁忙"));
    }
}
