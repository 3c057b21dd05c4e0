/*
 * Opens the record list by route with the facility type and checks that the type and page 1 reach
 * the getPatrolHistoryList request. It then checks that tapping a row starts the point detail with
 * the row's id and the same type. The started Intent is only inspected; no detail activity is
 * created.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioRecordActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolPointDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G10: the facility records (/Patrol/ActivityRecordList with type facility, the patrol home's
 * 巡检点记录) list the project's facilities of that type, and a facility opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordListTest {

    /**
     * Stub server key under which the list's reply is loaded and its requests are read back.
     */
    private static final String RECORDS = "pmanage2/getPatrolHistoryList";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Resets the shared server so that get(0) below is this test's first list request.
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    @Test
    public void facilityListOpensTheFacilityDetail() throws Exception {
        // A single facility row with id 51; the tap below must carry that id through to the detail
        // Intent.
        server.load("{\"" + RECORDS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 51, \"name\": \"消防水泵\","
                + " \"addr\": \"地下一层\", \"stateText\": \"正常\"}]}}");
        // open also takes an ARouter postcard, which is how the int extra "type" reaches the list.
        ElvoVioRecordActivity list = PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivityRecordList")
                .withInt("type", PatrolTypeEm.Facility.value));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "消防水泵") != null);
        // The list passes the route's type straight into its request body.
        assertEquals(PatrolTypeEm.Facility.value, server.requests(RECORDS).get(0).data().getIntValue("type"));
        assertEquals(1, server.requests(RECORDS).get(0).data().getIntValue("page"));

        UserTaps.tap(PatrolTestSupport.rowWithText(rows, "消防水泵").findViewById(R.id.container));
        Intent open = PatrolTestSupport.nextStarted();
        // Facilities open the same detail activity used for patrol points, and the patrolType
        // extra tells the two apart.
        assertEquals(PatrolPointDetailActivity.class.getName(), open.getComponent().getClassName());
        // The row id travels as a long extra, so reading it with getIntExtra would return the
        // default instead.
        assertEquals(51L, open.getLongExtra("id", 0));
        assertEquals(PatrolTypeEm.Facility.value, open.getIntExtra("patrolType", 0));
    }
}
