/*
 * Exercises the door channel list: listing channels from the page endpoint, opening the edit
 * screen from a row's edit button and sending the renamed channel, and opening the add screen from
 * the title's add icon, where an empty name is refused. Helpers come from WorkOrderTestSupport,
 * and setUp resets the shared server and logs in before each test. The edit and add screens are
 * built by Robolectric from the intent the list starts, with the class looked up from the intent's
 * component name.
 */
package com.eltenor.tenement.module.fentato;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** C6: door channels (/App/ActivityFentaToList, workbench menu FentaToManage): list, edit one's name, add. */
@RunWith(RobolectricTestRunner.class)
public class FentaToManageTest {

    private static final String PAGE = "apis/app/pmanage/fentato/page";
    private static final String UPDATE = "apis/app/pmanage/fentato/update";
    private static final String SAVE = "apis/app/pmanage/fentato/save";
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
    public void listsChannelsAndRenamesTheEditedOne() throws Exception {
        // UPDATE answers with empty data; the test only needs the request recorded.
        server.load("{\"" + PAGE + "\": {\"statusCode\": 0, \"data\": [{\"id\": 31, \"dcName\": \"North gate\","
                + " \"dcType\": 1, \"isPublic\": 1, \"createDate\": 1709294400, \"lastUpdateDate\": 1709294400}]}, \"" + UPDATE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        Activity screen = open("/App/ActivityFentaToList");
        RecyclerView list = screen.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(list, "North gate") != null);
        // Paging starts at page 1.
        assertEquals(1, server.requests(PAGE).get(0).data().getIntValue("page"));
        tap(rowWithText(list, "North gate").findViewById(R.id.btn_edit));
        Intent intent = nextStarted();
        assertNotNull(intent);
        // Builds and sets up the started activity from the captured intent, so it gets the extras
        // the list put in.
        Activity edit = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        // The edit screen is filled with the row's dcName before any change.
        assertEquals("North gate", name.getText().toString());
        name.setText("North gate 2");
        tap(edit, R.id.tv_submit);
        waitFor(() -> !server.requests(UPDATE).isEmpty());
        // The update carries the row's id 31 along with the new name; the int 31 widens to long to
        // match getLongValue.
        assertEquals(31, server.requests(UPDATE).get(0).data().getLongValue("id"));
        assertEquals("North gate 2", server.requests(UPDATE).get(0).data().getString("dcName"));
    }

    @Test
    public void addingWithoutANameAsksForItAndSendsNothing() throws Exception {
        // An empty list still leaves the title's add icon to tap.
        server.load("{\"" + PAGE + "\": {\"statusCode\": 0, \"data\": []}}");
        Activity screen = open("/App/ActivityFentaToList");
        tap(screen, R.id.iv_title_add);
        Intent intent = nextStarted();
        Activity add = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        tap(add, R.id.tv_submit);
        // The toast text equals the name field's hint string resource.
        assertEquals(add.getString(R.string.fentato_name_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SAVE).isEmpty());
        // The submit button stays visible after the refusal, so another attempt can be made.
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_submit).getVisibility());
    }
}
