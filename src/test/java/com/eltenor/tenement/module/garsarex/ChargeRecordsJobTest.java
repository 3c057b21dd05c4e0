/*
 * Robolectric tests of the paid-fee records. They cover the unpaid-household list, reached from
 * the statistics tab of the fee main screen, its per-room detail, and the daily receipts summary.
 * The unpaid test walks the whole path by taps and checks each screen's title, the query fields
 * sent for the list and for the detail, and the amounts shown. withText is a recursive view search
 * that FeeDashboardJobTest also uses to find dialog and share-sheet entries.
 */
package com.eltenor.tenement.module.garsarex;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexDetailActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexListActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K5: charge records (fee screen → 统计 tab → 未缴费用 → 查看详情) and the receipts summary (实收统计). */
@RunWith(RobolectricTestRunner.class)
public class ChargeRecordsJobTest {
    @Rule public RouterRule router = new RouterRule();

    static final String BILLS = "pmanage2/getPunitFeeBillPaid";
    static final String BILL_DETAIL = "pmanage2/getPunitFeeBillPaidDetail";
    static final String RECEIPTS = "pmanage2/findPaidStatByDateList";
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

    @Test
    public void unpaidListOpensTheRoomsFeeItems() throws Exception {
        server.load("{\"" + BILLS + "\": {\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"buName\": \"1栋\", \"bueName\": \"2单元\", \"burName\": \"101\","
                + " \"pname\": \"李四\", \"mobile\": \"13900000000\", \"money\": 560, \"payUrl\": \"http://pay.test/r/101\"}]},"
                + " \"" + BILL_DETAIL + "\": {\"statusCode\": 0, \"data\": [{\"roomId\": 101, \"feeName\": \"物业费\", \"payOfMoney\": 500, \"state\": 1},"
                + " {\"roomId\": 101, \"feeName\": \"水费\", \"payOfMoney\": 60, \"state\": 1}]}}");
        GarsaRexMainActivity main = DoorTestSupport.open("/App/ActivityGarsaRexMain");
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.garsarex_tab_statistics);
        // Idle so the tab switch, and the page it shows, are processed before the view pager is
        // searched.
        DoorTestSupport.idle();
        View statistics = main.findViewById(R.id.view_pager);
        DoorTestSupport.waitFor(() -> DoorTestSupport.hasText(statistics, "未缴费用"));
        // Climbs from the menu title to its row, then from the row to the RecyclerView. This
        // relies on the title text sitting directly in the row layout, and the row directly in the
        // list.
        RecyclerView menu = (RecyclerView) withText(statistics, "未缴费用").getParent().getParent();
        tap(DoorTestSupport.row(menu, "未缴费用"));
        GarsaRexListActivity list = DoorTestSupport.startNext();
        assertEquals("未缴住户列表", list.getTitleBar().getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> rows.getAdapter() != null && DoorTestSupport.row(rows, "李四") != null);
        JSONObject asked = server.requests(BILLS).get(0).data();
        // isPay 0 asks for the unpaid bills this list is titled for. The first load is page 1, and
        // burId is left out while no room is chosen.
        assertEquals(0, asked.getIntValue("isPay"));
        assertEquals(1, asked.getIntValue("page"));
        assertTrue("no room chosen: no room filter", !asked.containsKey("burId"));

        tap(DoorTestSupport.row(rows, "李四").findViewById(R.id.btn_detail));
        GarsaRexDetailActivity detail = DoorTestSupport.startNext();
        RecyclerView items = detail.findViewById(R.id.recycler_view);
        DoorTestSupport.waitFor(() -> items.getAdapter() != null && DoorTestSupport.row(items, "水费") != null);
        // The title joins the building, unit and room names (1栋, 2单元, 101) with the item count
        // from the detail response, which is two here.
        assertEquals("1栋2单元101明细(2条)", detail.getTitleBar().getTitle().toString());
        JSONObject detailAsked = server.requests(BILL_DETAIL).get(0).data();
        // The detail lookup passes the row's roomId as burId and keeps isPay 0 from the list.
        assertEquals(101, detailAsked.getIntValue("burId"));
        assertEquals(0, detailAsked.getIntValue("isPay"));
        // Item amounts come from payOfMoney with two decimals, so 500 shows as 500.00.
        assertTrue(DoorTestSupport.hasText(DoorTestSupport.row(items, "物业费"), "500.00"));
    }

    /** The text view that shows the text, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void receiptsSummaryListsEachDayAndTheTotal() throws Exception {
        // Each day's row shows its own money, and a 汇总 row shows the sum: 100 + 250.5 = 350.50.
        server.load("{\"" + RECEIPTS + "\": {\"statusCode\": 0, \"data\": [{\"dateStr\": \"2026-03-01\", \"money\": 100},"
                + " {\"dateStr\": \"2026-03-02\", \"money\": 250.5}]}}");
        Activity receipts = DoorTestSupport.open("/App/ActivityGarsaRexOfficialReceipts");
        RecyclerView rows = receipts.findViewById(R.id.recycler_view);
        DoorTestSupport.waitFor(() -> rows.getAdapter() != null && DoorTestSupport.row(rows, "2026-03-02") != null);
        assertTrue(DoorTestSupport.hasText(DoorTestSupport.row(rows, "2026-03-02"), "250.50"));
        assertTrue(DoorTestSupport.hasText(DoorTestSupport.row(rows, "汇总"), "350.50"));
        // ctype 1 is the same value the fee dashboard sends to this endpoint for its by-day view.
        assertEquals(1, server.requests(RECEIPTS).get(0).data().getIntValue("ctype"));
    }
}
