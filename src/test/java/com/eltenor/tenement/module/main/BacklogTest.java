/*
 * Hosts one backlog type's tab page in a bare activity and checks its two-step load. First it
 * fetches the type's states, then it lists items of the first state. A tapped row must open the
 * reservation check screen with that row's entity. The stub server is shared across tests and
 * reset before each test, and its recorded requests show what the page sent.
 */
package com.eltenor.tenement.module.main;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import com.eltenor.tenement.UserTaps;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.module.main.fragment.BacklogContainerFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** B2: a backlog type's page lists the server's items of its first state; a row opens its target. */
@RunWith(RobolectricTestRunner.class)
public class BacklogTest {

    /**
     * The states endpoint, asked with the backlog type; the list endpoint, asked with the first
     * state's id.
     */
    private static final String STATES = "pmanage2/getStateListByType";
    private static final String LIST = "pmanage2/getVisitorReservationList";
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
        logIn();
    }

    @Test
    public void listsTheReservationsOfTheFirstStateAndARowOpensItsCheck() throws Exception {
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 0, \"name\": \"待审核\"}, {\"id\": 1, \"name\": \"已同意\"}]},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 12, \"punitId\": 9, \"vname\": \"赵六\","
                + " \"vmobile\": \"13900000002\", \"peopleNum\": 1, \"state\": 0, \"stateStr\": \"待审核\"}]}}");
        // A plain AppCompatActivity is enough as a host, because the page needs only a fragment
        // manager and a content view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // each tab page of the backlog screen is this fragment with its type's arguments
        Fragment page = new BacklogContainerFragment();
        page.setArguments(BacklogContainerFragment.newInstance(BacklogType.VisitorReservation));
        // commitNow attaches the page synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.rvMain);
        // Rows appear only after both answers arrive, states first and then the list.
        waitFor(() -> hasRows(list));
        assertEquals(BacklogType.VisitorReservation.getVal(), server.requests(STATES).get(0).data().getIntValue("type"));
        JSONObject query = server.requests(LIST).get(0).data();
        // The first load asks for page 1.
        assertEquals(1, query.getIntValue("page"));
        // State 0 is the id of the first entry in the states answer, so the page picks the first
        // state by default.
        assertEquals(0, query.getIntValue("state"));
        View row = rowWithText(list, "赵六");
        assertNotNull(row);
        // The row's accept button, not the row itself, opens the check screen.
        UserTaps.tap(row.findViewById(R.id.btnAccept));
        Intent check = nextStarted();
        assertEquals("com.eltenor.tenement.module.visitor.activity.VisitorReservationCheckActivity",
                check.getComponent().getClassName());
        // The started intent carries the tapped reservation, id 12, as the serializable extra
        // "data".
        assertEquals(12, ((com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation) check.getSerializableExtra("data")).getId());
    }
}
