/*
 * Opens the legal device list from the tool box as a user allowed to upload serial numbers,
 * against stubbed page and type endpoints. It checks that the first page request carries the
 * project id and page 1, that the row shows while the empty view stays gone, and that typing in
 * the keyword box sends a new page request with the typed text as sn.
 */
package com.eltenor.tenement.module.deviceauth;

import static com.eltenor.tenement.UserTaps.tapText;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** I6: the legal intercom/door device list (/App/ActivityDeviceAuthIndex, Tool box), filtered by serial number. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthTest {

    /**
     * Endpoint keys used both to load stub answers and to read the recorded requests.
     */
    private static final String PAGE = "pmanage2/getLegalDevicePage";
    private static final String TYPES = "pmanage2/getLegalDeviceType";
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
    public void listsTheProjectsDevicesAndSearchesBySerial() throws Exception {
        server.load("{\"" + PAGE + "\": {\"statusCode\": 0, \"data\": [{\"id\": 3, \"sn\": \"SN-0001\", \"type\": 1,"
                + " \"typeText\": \"门口机\", \"userName\": \"Zhang\", \"createDate\": 1709294400}]},"
                + " \"" + TYPES + "\": {\"statusCode\": 0, \"data\": [{\"type\": 1, \"name\": \"门口机\"}]}}");
        // a super account opens it from the tool box
        User user = logIn();
        // The user from the plain logIn() gets isUploadSn "1" and is logged in again so the
        // changed flag is the one in effect.
        user.setIsUploadSn("1");
        logIn(user);
        Activity tools = open("/App/ActivityCommonTool");
        tapText(tools, "上传对讲设备序列号");
        Activity screen = startNext();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rowWithText(list, "SN-0001") != null);
        // 9 is the punitId of the user logIn() set up.
        assertEquals(9, server.requests(PAGE).get(0).data().getLongValue("punitId"));
        assertEquals(1, server.requests(PAGE).get(0).data().getIntValue("page"));
        assertEquals(View.GONE, screen.findViewById(R.id.noDataLayout).getVisibility());
        // Counting requests before typing lets the wait below spot the one the keyword caused;
        // get(before) is that new request.
        int before = server.requests(PAGE).size();
        ((EditText) screen.findViewById(R.id.keyword)).setText("SN-00");
        waitFor(() -> server.requests(PAGE).size() > before);
        assertEquals("SN-00", server.requests(PAGE).get(before).data().getString("sn"));
        // The device type list is requested as well.
        assertNotNull(server.requests(TYPES).get(0));
    }
}
