/*
 * Opens the camera list, waits for rows built from the stub server's getVideoList replies, and
 * checks both the request fields and what the screen does with the answers: search, the grid and
 * list layouts, pull to refresh, and a snapshot fetched for a camera that has no picture. Where a
 * path's reply is a JSON array, the tests expect one element per call in order, so a test scripts
 * the first load and the search or refresh that follows. Each test resets the server and logs in
 * before opening the list.
 */
package com.eltenor.tenement.module.monitoring;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.monitoring.activity.MonitoringListActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfWebActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringSearchActivity;
import com.eltenor.tenement.module.monitoring.adapter.MonitoringListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

/** J1: the project's cameras, from the workbench's video monitoring entry, and the search. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringListJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * Path used both to load replies and to read the recorded requests.
     */
    static final String LIST = "pmanage2/getVideoList";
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

    /**
     * One camera's JSON; picUrl points to port 1 on the loopback address, sn is "SN" plus the id,
     * and extra goes in before the closing brace, so a non-empty extra must start with a comma.
     */
    static String video(int id, String name, String extra) {
        return "{\"id\": " + id + ", \"channelName\": \"" + name + "\", \"picUrl\": \"http://127.0.0.1:1/p" + id
                + ".jpg\", \"sn\": \"SN" + id + "\", \"cid\": 1" + extra + "}";
    }

    @Test
    public void listsTheCamerasAndSearchesThemByName() throws Exception {
        // Two replies in order: the first load gets both cameras, the search gets only the second.
        server.load("{\"" + LIST + "\": [{\"statusCode\": 0, \"data\": [" + video(1, "东门入口", "") + ", "
                + video(2, "地库出口", "") + "]}, {\"statusCode\": 0, \"data\": [" + video(2, "地库出口", "") + "]}]}");
        MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "地库出口") != null);
        assertNotNull(DoorTestSupport.row(rv, "东门入口"));
        ApiStubServer.Recorded sent = server.requests(LIST).get(0);
        // The first load asks for page 1 with no channelName filter.
        assertEquals("9", sent.data().getString("punitId"));
        assertEquals("1", sent.data().getString("page"));
        assertFalse(sent.data().containsKey("channelName"));

        // The title bar's right view opens the search screen.
        tap(list.getTitleBar().getRightView());
        MonitoringSearchActivity search = DoorTestSupport.startNext();
        ((EditText) search.findViewById(R.id.etKeyword)).setText("地库");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Only the keyword is typed and no submit is tapped, so the wait covers both the second
        // request and the row it brings.
        DoorTestSupport.waitFor(() -> server.requests(LIST).size() == 2 && DoorTestSupport.row(found, "地库出口") != null);
        // The keyword is sent as channelName.
        assertEquals("地库", server.requests(LIST).get(1).data().getString("channelName"));
        assertEquals(1, found.getAdapter().getItemCount());
        // a found camera plays as in the list (no player kind given: the web page)
        tap(DoorTestSupport.row(found, "地库出口").findViewById(R.id.container));
        DoorTestSupport.idle();
        assertEquals(MonitoringPlayOfWebActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesBetweenGridAndListAndShowsARefusal() throws Exception {
        // The second reply is a refusal, served to the refresh below.
        server.load("{\"" + LIST + "\": [{\"statusCode\": 0, \"data\": [" + video(1, "东门入口", "") + "]},"
                + " {\"statusCode\": 1, \"message\": \"无权查看监控\"}]}");
        MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "东门入口") != null);
        // The list starts as a grid; tapping typeLayout switches it to a linear list with one item
        // decoration.
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        tap(list.findViewById(R.id.typeLayout));
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, rv.getItemDecorationCount());
        assertNotNull(DoorTestSupport.row(rv, "东门入口"));

        // pulling to refresh asks for page 1 again; the refusal is shown
        list.<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoRefresh(0);
        DoorTestSupport.waitFor(() -> "无权查看监控".equals(ShadowToast.getTextOfLatestToast()));
        // A refresh asks for page 1 again rather than the next page.
        assertEquals("1", server.requests(LIST).get(1).data().getString("page"));
    }

    @Test
    public void cameraWithoutPictureGetsASnapshot() throws Exception {
        // Points the Ezviz API base at the stub server through a system property; the finally
        // block clears it so later tests see no override.
        System.setProperty("tenement.ezvizApi", server.baseUrl());
        try {
            // The picUrl entry is cut from video(1, ...) and an accessToken added, so the list
            // must fetch a capture for that camera.
            server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + video(1, "东门入口", ", \"accessToken\": \"AT1\"")
                    .replace("\"picUrl\": \"http://127.0.0.1:1/p1.jpg\", ", "") + "]},"
                    + " \"api/lapp/device/capture\": {\"code\": \"200\", \"data\": {\"picUrl\": \"http://127.0.0.1:1/snap.jpg\"}}}");
            MonitoringListActivity list = DoorTestSupport.open("/App/ActivityMonitoringList");
            RecyclerView rv = list.findViewById(R.id.recyclerView);
            MonitoringListAdapter adapter = (MonitoringListAdapter) rv.getAdapter();
            // The camera's picUrl must become the capture reply's URL.
            DoorTestSupport.waitFor(() -> adapter.getData().size() == 1
                    && "http://127.0.0.1:1/snap.jpg".equals(adapter.getData().get(0).getPicUrl()));
            ApiStubServer.Recorded capture = server.requests("api/lapp/device/capture").get(0);
            // The capture call takes the camera's accessToken, its sn SN1 as deviceSerial, and its
            // cid 1 as channelNo.
            assertEquals("AT1", capture.param("accessToken"));
            assertEquals("SN1", capture.param("deviceSerial"));
            assertEquals("1", capture.param("channelNo"));
        } finally {
            System.clearProperty("tenement.ezvizApi");
        }
    }
}
