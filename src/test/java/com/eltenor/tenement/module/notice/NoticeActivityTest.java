/*
 * Checks the project-notice screen against the shared stub server. The list request must ask for
 * page 1 and the one canned notice must appear as a row. Tapping that row's container must send a
 * read mark carrying the notice id. setUp only resets the server, with no login step.
 */
package com.eltenor.tenement.module.notice;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.notice.activity.NoticeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * B5: project notices (/App/ActivityNoticeIndex) list page 1 of the project's notices; opening one
 * marks it read for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * The list call's body carries pageNum; the read call's body carries noticeId.
     */
    private static final String LIST = "pmanage2/getPunitNoticeList";
    private static final String READ = "pmanage2/addNoticeReader";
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
    public void listsNoticesAndMarksTheOpenedOneRead() throws Exception {
        // The read answer is loaded up front because the tap sends that request without further
        // setup.
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [{\"id\": 12, \"title\": \"停水通知\","
                + " \"detailUrl\": \"http://127.0.0.1/n/12\", \"readCount\": \"3\", \"time\": 1709294400, \"grade\": 5}]},"
                + " \"" + READ + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        NoticeActivity screen = open("/App/ActivityNoticeIndex");
        // Rows appear only after the list answer is handled, so the test waits before searching
        // them.
        waitFor(() -> hasRows(screen.findViewById(R.id.recyclerView)));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, server.requests(LIST).get(0).data().getIntValue("pageNum"));
        View row = rowWithText(list, "停水通知");
        assertNotNull(row);
        UserTaps.tap(row.findViewById(R.id.container));
        // The read mark is sent asynchronously after the tap, so the test polls for the request.
        waitFor(() -> !server.requests(READ).isEmpty());
        // noticeId 12 matches the id of the row that was tapped.
        assertEquals(12, server.requests(READ).get(0).data().getIntValue("noticeId"));
    }
}
