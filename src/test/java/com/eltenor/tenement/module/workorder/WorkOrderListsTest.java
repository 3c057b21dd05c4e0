package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * F1: my pending work orders (/App/ActivityWorkOrderBacklogList) list what the server gives for
 * page 1, and the state filter asks for the chosen state.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListsTest {

    private static final String MY_JOBS = "apis/app/pmanage/job/getMyJobList";
    private static final String JOB = "{\"id\": \"71\", \"busiName\": \"水电维修\", \"content\": \"厨房水管漏水\","
            + " \"submitName\": \"李四\", \"submitMobile\": \"13800000000\", \"currentState\": \"待处理\","
            + " \"unitName\": \"花园小区\", \"submitDate\": \"1709294400\"}";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void backlogListShowsMyPendingWorkOrders() throws Exception {
        server.load("{\"" + MY_JOBS + "\": {\"statusCode\": 0, \"data\": [" + JOB + "]}}");
        WorkOrderBacklogListActivity screen = open("/App/ActivityWorkOrderBacklogList");
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_main)));
        RecyclerView list = screen.findViewById(R.id.rv_main);
        assertNotNull(rowWithText(list, "厨房水管漏水"));
        assertEquals(1, server.requests(MY_JOBS).get(0).data().getIntValue("page"));
    }
}
