/*
 * Drives the door authorisation screens through their routes against the shared stub server.
 * Before each test, the stub gets a two-project list reply and a success reply for the bind call.
 * The main path selects a project, confirms in the dialog, reads the posted bind request, then
 * follows the result screen to the authorised list. The other two tests cover a failed list load
 * and an empty selection, where nothing may be posted.
 */
package com.eltenor.tenement.module.doorauth;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthActivity;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthResultActivity;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthorizedListActivity;
import com.kongzue.dialogx.DialogX;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** C5: authorise the door controllers of chosen projects, then the authorised list. */
@RunWith(RobolectricTestRunner.class)
public class DoorAuthJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * Each endpoint key is used twice: to load the stub's reply and to read back the requests the
     * screen sent to it.
     */
    private static final String LIST = "pmanage2/getPmAuthList";
    private static final String BIND = "pmanage2/authDcToPunits";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub server is shared across test classes, so it is fetched once here and reset
        // before every test.
        server = ApiStubServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        DoorTestSupport.logIn("13800000000");
        // DialogX must be set up before a screen opens, because the confirmation step shows a
        // DialogX dialog whose positive button is tapped.
        DialogX.init(RuntimeEnvironment.getApplication());
        // Reset clears earlier replies and recorded requests, so request counts and indexes below
        // start from zero.
        server.reset();
        // Garden A has punitId 3 and authState 0, and Garden B has punitId 7 and authState 1. The
        // bind endpoint answers success with empty data.
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"punitId\": 3, \"unitName\": \"Garden A\", \"authState\": 0},"
                + "{\"punitId\": 7, \"unitName\": \"Garden B\", \"authState\": 1, \"authDate\": 1700000000}]},"
                + " \"" + BIND + "\": {\"statusCode\": 0, \"data\": \"\"}}");
    }

    @Test
    public void authorisesTheChosenProjects() throws Exception {
        DoorAuthActivity auth = DoorTestSupport.open("/App/ActivityDoorAuthIndex");
        RecyclerView rv = auth.findViewById(R.id.recyclerView);
        // Waiting for the last row ensures the whole list is bound before any row is tapped.
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Garden B") != null);
        // Only Garden A is chosen, so the bind request should carry punitIds "3" and nothing else.
        tap(DoorTestSupport.row(rv, "Garden A").findViewById(R.id.container));
        tap(auth, R.id.finish);
        // Idling lets the confirmation dialog appear before its positive button is looked up.
        DoorTestSupport.idle();
        tap(auth, com.kongzue.dialogx.R.id.btn_selectPositive);
        // The screen finishing is the sign that the bind reply has been handled.
        DoorTestSupport.waitFor(() -> auth.isFinishing());

        // punitIds is sent as text; with a single choice it is just "3". The pmuid of "5" is what
        // the test expects for the account DoorTestSupport signs in.
        assertEquals("3", server.requests(BIND).get(0).data().getString("punitIds"));
        assertEquals("5", server.requests(BIND).get(0).data().getString("pmuid"));
        // The result screen is the next one started after the auth screen finishes, and its record
        // button starts the authorised list.
        DoorAuthResultActivity result = DoorTestSupport.startNext();
        tap(result, R.id.selectRecord);
        DoorAuthorizedListActivity done = DoorTestSupport.startNext();
        RecyclerView authorised = done.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(authorised, "Garden B") != null);
        // only the projects whose state is "authorised"
        assertNull(DoorTestSupport.row(authorised, "Garden A"));
    }

    @Test
    public void selectAllWithoutTheListDoesNothing() throws Exception {
        // This replaces the list reply with a failure, so the screen never gets rows to select.
        server.load("{\"" + LIST + "\": {\"statusCode\": 1, \"message\": \"busy\"}}");
        DoorAuthActivity auth = DoorTestSupport.open("/App/ActivityDoorAuthIndex");
        // Waiting for the one list request and then idling ensures the failure is handled before
        // select all is tapped.
        DoorTestSupport.waitFor(() -> server.requests(LIST).size() == 1);
        DoorTestSupport.idle();
        tap(auth, R.id.allCheck);
        // The button would read "取消" if select all had taken effect; with no list loaded it must
        // keep its other text.
        assertTrue(!"取消".equals(((android.widget.TextView) auth.findViewById(R.id.allCheck)).getText().toString()));
    }

    @Test
    public void nothingChosenSendsNothing() throws Exception {
        DoorAuthActivity auth = DoorTestSupport.open("/App/ActivityDoorAuthIndex");
        RecyclerView rv = auth.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Garden A") != null);
        tap(auth, R.id.finish);
        DoorTestSupport.idle();
        // Tapping finish with nothing chosen shows this toast instead of posting to the bind
        // endpoint.
        assertEquals("请选择需要授权的门禁", ShadowToast.getTextOfLatestToast());
        // select all, then the same button clears the choice
        tap(auth, R.id.allCheck);
        assertEquals("取消", ((android.widget.TextView) auth.findViewById(R.id.allCheck)).getText().toString());
        tap(auth, R.id.allCheck);
        // After the second allCheck tap clears the selection, finish must again post nothing, so
        // the bind endpoint records no request in the whole test.
        tap(auth, R.id.finish);
        DoorTestSupport.idle();
        assertTrue(server.requests(BIND).isEmpty());
    }
}
