/*
 * Tests the car lookup by plate. It checks the first page request of the list screen, a tap on a
 * car that fetches and shows its parking pools, and a failed first load whose server message ends
 * up as a toast. It also checks that the search screen sends the typed keyword on the keyboard's
 * search action. Screens are opened by route through the WorkOrderTestSupport helpers, with a
 * logged-in user and a stub server reset before each test.
 */
package com.eltenor.tenement.module.carquery;

import static com.eltenor.tenement.UserTaps.assertShows;
import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** J5: look up a car by plate (/App/ActivityCarQueryList, workbench menu CarQuery), then its parking pools. */
@RunWith(RobolectricTestRunner.class)
public class CarQueryTest {

    private static final String CARS = "pmanage2/getInfoByPlate";
    private static final String POOLS = "pmanage2/getCardPoolParkInfo";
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
    public void listsCarsAndShowsTheChosenCarsPools() throws Exception {
        // One car is served with cardPoolId 77, and the pools reply has a single park, "North
        // garage", which the test looks for after the tap.
        server.load("{\"" + CARS + "\": {\"statusCode\": 0, \"data\": [{\"name\": \"Li\", \"plateNum\": \"粤B12345\","
                + " \"parkNum\": \"A-01\", \"cardPoolId\": 77, \"cardTypeId\": 7, \"isPresent\": 1}]},"
                + " \"" + POOLS + "\": {\"statusCode\": 0, \"data\": [{\"parkName\": \"North garage\"}]}}");
        Activity screen = open("/App/ActivityCarQueryList");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // hasRows waits for the asynchronous first page to lay out at least one row before rows
        // are searched.
        waitFor(() -> hasRows(list));
        // The first load asks for page 1.
        assertEquals(1, server.requests(CARS).get(0).data().getIntValue("page"));
        View row = rowWithText(list, "粤B12345");
        assertNotNull(row);
        tap(row.findViewById(R.id.ll_car_info));
        waitFor(() -> !server.requests(POOLS).isEmpty());
        // The pool request uses the tapped car's cardPoolId, 77, read as a long.
        assertEquals(77, server.requests(POOLS).get(0).data().getLongValue("cardPoolId"));
        waitFor(() -> withText(screen, "North garage") != null);
        // Finding the text is not enough; assertShows also requires it to be displayed.
        assertShows(withText(screen, "North garage"));
    }

    @Test
    public void aFailedFirstLoadToastsTheServersMessage() throws Exception {
        // statusCode 1 with a message marks a failed load.
        server.load("{\"" + CARS + "\": {\"statusCode\": 1, \"message\": \"车场离线\"}}");
        open("/App/ActivityCarQueryList");
        // The toast is polled, because it appears only after the asynchronous reply.
        waitFor(() -> "车场离线".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchSendsTheTypedPlate() throws Exception {
        // An empty list is enough here, because only the outgoing request is checked.
        server.load("{\"" + CARS + "\": {\"statusCode\": 0, \"data\": []}}");
        Activity screen = open("/App/ActivityCarQuerySearch");
        android.widget.EditText input = screen.findViewById(R.id.etKeyword);
        input.setText("粤B");
        // Sending IME_ACTION_SEARCH to the field stands in for pressing the keyboard's search key;
        // typing alone is not expected to send anything.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !server.requests(CARS).isEmpty());
        assertEquals("粤B", server.requests(CARS).get(0).data().getString("keyword"));
    }
}
