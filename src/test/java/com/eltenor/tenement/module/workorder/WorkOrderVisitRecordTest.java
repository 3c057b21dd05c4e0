/*
 * Opens a work order's detail with the stub server answering both the detail call and the
 * visit-record call. It then switches to the third tab and checks that the visit-record fragment
 * asked for this order and lists the returned record. The detail reply and the screen opening come
 * from WorkOrderDetailTest, so the order id checked here follows its ORDER data.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** F11: the 回访记录 tab of a work order's detail lists the customer visit records of that order. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderVisitRecordTest {

    /**
     * Path of the visit-record call.
     */
    private static final String VISITS = "pmanage2/queryVisitRecord";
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
        WorkOrderTestSupport.logIn();
    }

    @Test
    public void theVisitTabListsTheOrdersVisitRecords() throws Exception {
        server.load("{\"" + WorkOrderDetailTest.DETAIL + "\": {\"statusCode\": 0, \"data\": " + WorkOrderDetailTest.ORDER + "},"
                + " \"" + VISITS + "\": {\"statusCode\": 0, \"data\": [{\"createDate\": 1709294400, \"name\": \"王五\","
                + " \"note\": \"住户满意，水管不再漏\"}]}}");
        WorkOrderDetailActivity screen = WorkOrderDetailTest.openDetail();
        // Rows in rv_opt show that the detail reply has been handled before the tabs are used.
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_opt)));
        // Tab index 2 is the third tab.
        UserTaps.tap(((SmartTabLayout) screen.findViewById(R.id.tab_category)).getTabAt(2));
        // The visit fragment is looked up by its tag once the tab has switched.
        Fragment visits = screen.getSupportFragmentManager().findFragmentByTag("VisitRecord");
        assertNotNull(visits);
        // The fragment's request and its rows both come after the tab switch, so the wait covers
        // both.
        waitFor(() -> !server.requests(VISITS).isEmpty()
                && hasRows((RecyclerView) visits.getView().findViewById(R.id.rv_main)));
        // The order id goes up as the string "71".
        assertEquals("71", server.requests(VISITS).get(0).data().getString("jobId"));
        // The row shows both the note and the visitor's name from the reply.
        assertNotNull(rowWithText(visits.getView().findViewById(R.id.rv_main), "住户满意，水管不再漏"));
        assertNotNull(rowWithText(visits.getView().findViewById(R.id.rv_main), "王五"));
    }
}
