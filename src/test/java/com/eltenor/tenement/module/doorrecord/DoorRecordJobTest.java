/*
 * Exercises the door-open record list and its detail screen against the stub log endpoint. The
 * tests check what the rows and the detail show, and which page, type and keyword each request
 * carries. The default reply holds two records: one with mobile, device name, serial and a
 * snapshot URL, and one without them. Paging tests load a list of replies instead, relying on them
 * being answered one per request in the given order. Load-more and refresh are driven on the
 * SmartRefreshLayout directly, waiting for its state to return to None so that one request settles
 * before the next gesture.
 */
package com.eltenor.tenement.module.doorrecord;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.doorrecord.activity.DoorRecordDetailActivity;
import com.eltenor.tenement.module.doorrecord.activity.DoorRecordListActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** C4: door-open records of the project, filtered, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class DoorRecordJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub server is shared across test classes and is only reset, never recreated,
        // between tests.
        server = ApiStubServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        DoorTestSupport.logIn("13800000000");
        server.reset();
        // The snapshot URL points at the stub server itself, so the detail has an image to show.
        // The second record has no mobile, device name or serial.
        server.load("{\"pmanage2/findDoorOpenLogByPunitId\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"name\": \"Li Lei\", \"mobile\": \"13900000000\", \"dchName\": \"East gate\","
                + " \"dname\": \"Gate 1\", \"sn\": \"SN01\", \"openStatusStr\": \"成功\", \"openTypeStr\": \"刷卡开门\","
                + " \"createDate\": 1700000000, \"picUrl\": \"" + server.baseUrl() + "/snap.jpg\"},"
                + "{\"id\": 2, \"name\": \"Han Mei\", \"dchName\": \"North gate\", \"openStatusStr\": \"失败\","
                + " \"openTypeStr\": \"远程开门\", \"createDate\": 1700000100}]}}");
    }

    @Test
    public void listsRecordsAndOpensTheDetail() throws Exception {
        DoorRecordListActivity list = DoorTestSupport.open("/App/ActivityDoorRecordList");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Waiting for the second row ensures both records are bound before either is inspected.
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Han Mei") != null);
        View row = DoorTestSupport.row(rv, "Li Lei");
        assertNotNull(row);
        // no mobile, no call button
        assertEquals(View.GONE, DoorTestSupport.row(rv, "Han Mei").findViewById(R.id.btn_call).getVisibility());

        // Tapping the first record's container opens its detail, which is built from that record's
        // fields.
        tap(row.findViewById(R.id.ll_container));
        DoorRecordDetailActivity detail = DoorTestSupport.startNext();
        // dname fills the device name and sn fills the device number.
        assertEquals("Gate 1", ((TextView) detail.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("SN01", ((TextView) detail.findViewById(R.id.tvDeviceNo)).getText().toString());
        // no card number: its row is hidden
        assertEquals(View.GONE, detail.findViewById(R.id.llCardNo).getVisibility());
        // the snapshot taken at the door
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_pic).getVisibility());
        // The first load asks for page 1 and sends no openType, since no type filter has been
        // chosen.
        assertEquals("page", "1", server.requests("pmanage2/findDoorOpenLogByPunitId").get(0).data().getString("page"));
        assertNull(server.requests("pmanage2/findDoorOpenLogByPunitId").get(0).data().get("openType"));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String log = "pmanage2/findDoorOpenLogByPunitId";
        // Three replies in turn: page 1 with one record, a failure, then one more record.
        server.load("{\"" + log + "\": [{\"statusCode\": 0, \"data\": [{\"id\": 1, \"name\": \"Li Lei\", \"createDate\": 1700000000}]},"
                + " {\"statusCode\": 1, \"message\": \"busy\"},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 2, \"name\": \"Han Mei\", \"createDate\": 1700000100}]}]}");
        DoorRecordListActivity list = DoorTestSupport.open("/App/ActivityDoorRecordList");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Li Lei") != null);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The first load-more asks for page 2 and receives the failure.
        refresh.autoLoadMore();
        // Waiting for two requests and the None state ensures the failed attempt has fully
        // finished before retrying.
        DoorTestSupport.waitFor(() -> server.requests(log).size() == 2
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Han Mei") != null);
        // The retry is the third request (index 2) and must ask for page 2 again, because the
        // failed attempt did not advance the page. It receives the second record.
        assertEquals("page", "2", server.requests(log).get(2).data().getString("page"));
    }

    @Test
    public void loadMoreAfterAFailedRefreshAsksForTheNextPage() throws Exception {
        String log = "pmanage2/findDoorOpenLogByPunitId";
        // Four replies in turn: page 1, page 2, a failed refresh, then an empty page.
        server.load("{\"" + log + "\": [{\"statusCode\": 0, \"data\": [{\"id\": 1, \"name\": \"Li Lei\", \"createDate\": 1700000000}]},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 2, \"name\": \"Han Mei\", \"createDate\": 1700000100}]},"
                + " {\"statusCode\": 1, \"message\": \"busy\"}, {\"statusCode\": 0, \"data\": []}]}");
        DoorRecordListActivity list = DoorTestSupport.open("/App/ActivityDoorRecordList");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Li Lei") != null);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Han Mei") != null
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // autoRefresh(0) starts a refresh with no delay; it is the third request and gets the
        // failure.
        refresh.autoRefresh(0);
        DoorTestSupport.waitFor(() -> server.requests(log).size() == 3
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        // The fourth request is the load-more issued after the failed refresh.
        DoorTestSupport.waitFor(() -> server.requests(log).size() == 4);
        // both pages are still shown, so the next one is page 3
        assertEquals("page", "3", server.requests(log).get(3).data().getString("page"));
    }

    @Test
    public void aPersonWithoutValidDateOpensTheDetailWithoutPeriod() throws Exception {
        // Reset drops the default reply, so only this record is served; its openInfo holds a name
        // and no validity data.
        server.reset();
        server.load("{\"pmanage2/findDoorOpenLogByPunitId\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 3, \"name\": \"Li Lei\", \"dname\": \"Gate 1\", \"openStatusStr\": \"成功\","
                + " \"createDate\": 1700000000, \"openInfo\": {\"name\": \"Li Lei\"}}]}}");
        DoorRecordListActivity list = DoorTestSupport.open("/App/ActivityDoorRecordList");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rv, "Li Lei") != null);

        tap(DoorTestSupport.row(rv, "Li Lei").findViewById(R.id.ll_container));
        DoorRecordDetailActivity detail = DoorTestSupport.startNext();
        // A name in openInfo shows the person row, while the missing validity data hides the
        // period row.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llPersonName).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llPersonPeriod).getVisibility());
    }

    @Test
    public void keywordNarrowsTheQuery() throws Exception {
        DoorRecordListActivity list = DoorTestSupport.open("/App/ActivityDoorRecordList");
        // Waiting for the first load ensures the keyword query is the second request, at index 1.
        DoorTestSupport.waitFor(() -> server.requests("pmanage2/findDoorOpenLogByPunitId").size() == 1);
        ((android.widget.EditText) list.findViewById(R.id.etKeyword)).setText("Li");
        // Setting the text alone, with no tap, triggers a new query that carries the text as
        // keyWord.
        DoorTestSupport.waitFor(() -> server.requests("pmanage2/findDoorOpenLogByPunitId").size() == 2);
        assertEquals("Li", server.requests("pmanage2/findDoorOpenLogByPunitId").get(1).data().getString("keyWord"));
    }
}
