/*
 * Runs the downloaded points screen against the stub server. setUp resets the server, logs in and
 * empties the offline point table, so the stored row counts asserted start from zero. The success
 * test checks the listed rows, the WaitDialog message, the stored rows and PatrolDeviceCache. The
 * failure test seeds one stored point and stubs an error, then checks that the point survives and
 * the error message is shown.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.repository.PatrolOfflinePointRepository;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolDownloadDeviceActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.patrol2.PatrolDeviceCache;
import stubserver.ApiStubServer;

/**
 * G5: the downloaded points screen (/Patrol/ActivityDownloadDevice, the patrol home's right title)
 * downloads the project's patrol points into the offline table and lists them; a failed download
 * keeps the points stored before.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolDownloadDeviceTest {

    private static final String POINTS = "pmanage2/getPatrolPointSns";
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
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
        // Rows in the offline table outlive a single test, so the table is emptied here or counts
        // like the 2 asserted below would drift.
        new PatrolOfflinePointRepository(RuntimeEnvironment.getApplication()).clear();
    }

    @Test
    public void downloadsThePointsAndListsThem() throws Exception {
        server.load("{\"" + POINTS + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"东门岗亭\", \"sn\": \"AC233F000001\", \"type\": 1},"
                + "{\"id\": 2, \"name\": \"地下车库\", \"sn\": \"QR-0002\", \"type\": 2}]}}");
        PatrolDownloadDeviceActivity screen = PatrolTestSupport.open("/Patrol/ActivityDownloadDevice");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The download is asynchronous; waiting for both items keeps the row lookups below from
        // running on an empty list.
        PatrolTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(PatrolTestSupport.rowWithText(list, "东门岗亭"));
        assertNotNull(PatrolTestSupport.rowWithText(list, "QR-0002"));
        // WaitDialog.getMessage reads the last message shown, here the success text.
        assertEquals("已同步到本地", WaitDialog.getMessage().toString());

        List<PatrolOfflinePoint> stored = new PatrolOfflinePointRepository(RuntimeEnvironment.getApplication()).listPoints();
        assertEquals(2, stored.size());
        // punitId 9 is not in the stubbed answer; it is the same 9 the plan list test expects to
        // be sent after this login.
        assertEquals(Long.valueOf(9), stored.get(0).getPunitId());
        // The device cache is keyed by sn, so a point is looked up by its serial number.
        assertEquals("AC233F000001", PatrolDeviceCache.getInstance().getDevices().get("AC233F000001").getSn());
        // The screen downloads once on open.
        assertEquals(1, server.requests(POINTS).size());
    }

    @Test
    public void aFailedDownloadKeepsTheStoredPoints() throws Exception {
        PatrolOfflinePoint old = new PatrolOfflinePoint();
        old.setName("旧点位");
        old.setSn("OLD-1");
        old.setPunitId(9L);
        old.setPmuid(5L);
        old.setCreateTime(1L);
        old.setType(1);
        PatrolOfflinePointRepository repository = new PatrolOfflinePointRepository(RuntimeEnvironment.getApplication());
        repository.addPoints(Collections.singletonList(old));
        // A non-zero statusCode with a message stands for the server refusing the download.
        server.load("{\"" + POINTS + "\": {\"statusCode\": 1, \"message\": \"项目未开通巡航\"}}");

        PatrolDownloadDeviceActivity screen = PatrolTestSupport.open("/Patrol/ActivityDownloadDevice");
        PatrolTestSupport.waitFor(() -> server.requests(POINTS).size() == 1);
        // Running the looper lets the failure be handled before the table and the dialog message
        // are read.
        PatrolTestSupport.idle();
        assertEquals(1, repository.listPoints().size());
        assertEquals("OLD-1", repository.listPoints().get(0).getSn());
        assertEquals("项目未开通巡航", WaitDialog.getMessage().toString());
    }
}
