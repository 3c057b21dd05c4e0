/*
 * Tests the errand management main screen against canned stub-server answers. Each test logs in
 * with a permission list, opens the screen by route, then checks which tab shows, what rows and
 * stat fields display and which query fields each request carried. The permissions decide the
 * tabs: AD5 alone gives the order list with no tab bar, and AD1, AD3 and AD4 give the statistics.
 * An empty list gives a no-permission message and no requests at all. The server is reset before
 * each test and the user logged out after it.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.ui.activity.DtdmMainActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.eltenor.tenement.module.dtd.activity.DtdRecordDetailActivity;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * L4 errand management (/DtdManage/ActivityMain, the workbench's 跑腿管理 menu): the project's
 * orders by service, and the business, user and handler statistics of the chosen period; each tab
 * only with its permission.
 */
@RunWith(RobolectricTestRunner.class)
public class DtdmManageTest {

    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Takes the shared stub instance, so stale answers are cleared by the reset before each
        // test.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Clears answers and recorded requests so each test's request counts and get(0) lookups
        // see only its own traffic.
        server.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Logging out after each test keeps one test's permission list from affecting the next.
        ErrandTestSupport.logOut();
    }

    @Test
    public void ordersOfTheProjectOpenTheirDetail() throws Exception {
        // Only the AD5 permission, which gives the order tab alone.
        ErrandTestSupport.logIn("[{\"name\": \"AD\", \"item\": [{\"name\": \"AD5\"}]}]");
        // One order for the list and its detail; the detail's jobId 0 and its single address entry
        // are what the last checks in this test rely on.
        server.load("{\"apis/app/pmanage/getErrandServiceOrderPageV2\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 31, \"orderNo\": \"E31\", \"serviceName\": \"Buy milk\", \"submitName\": \"Li\","
                + " \"submitMobile\": \"13800000000\", \"buName\": \"B1\", \"bueName\": \"U2\", \"burName\": \"R3\","
                + " \"orderState\": 2, \"orderStateStr\": \"服务中\", \"realMoney\": 5.0, \"createDate\": 1700000000}]},"
                + " \"apis/app/pmanage/getErrandServiceOrderById\": {\"statusCode\": 0, \"data\": {\"id\": 31,"
                + " \"orderNo\": \"E31\", \"serviceType\": 1, \"orderStateStr\": \"服务中\", \"jobId\": 0,"
                + " \"addressList\": [{\"siteName\": \"菜鸟驿站\", \"recipientCode\": \"3-2-1\"}]}}}");
        // ErrandTestSupport.open routes to the screen and builds it from the intent that was
        // started.
        DtdmMainActivity main = ErrandTestSupport.open("/DtdManage/ActivityMain");
        // only the order tab is allowed: no tab bar, the orders are the page
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab).getVisibility());
        // The recycler view is looked up with find, so the wait checks that it exists before
        // searching it for the row.
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(main, R.id.recycler_view) != null
                && ErrandTestSupport.rowWithText((RecyclerView) ErrandTestSupport.find(main, R.id.recycler_view), "Buy milk") != null);
        View row = ErrandTestSupport.rowWithText((RecyclerView) ErrandTestSupport.find(main, R.id.recycler_view), "Buy milk");
        assertTrue(ErrandTestSupport.hasText(row, "提单人：Li"));
        // The address joins buName, bueName and burName with nothing between them: "B1" + "U2" +
        // "R3" gives "B1U2R3".
        assertTrue(ErrandTestSupport.hasText(row, "提单地址：B1U2R3"));

        // The first page query: the first request made by the screen.
        JSONObject query = server.requests("apis/app/pmanage/getErrandServiceOrderPageV2").get(0).data();
        assertEquals(9, query.getIntValue("punitId"));
        // The first page is 1 and goodsState is 0; the dates only need to be present, since their
        // values depend on the current day.
        assertEquals(1, query.getIntValue("page"));
        assertEquals(0, query.getIntValue("goodsState"));
        assertNotNull(query.getString("beginDate"));
        assertNotNull(query.getString("endDate"));

        // Tapping the row starts the record detail, passing the order id as a long extra, 31L
        // here.
        UserTaps.tap(row.findViewById(R.id.item_container));
        Intent detail = ErrandTestSupport.nextStarted();
        assertEquals(DtdRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(31L, detail.getLongExtra("orderId", 0));
        // Builds the detail screen from the captured intent; it then asks the detail API for that
        // id.
        DtdRecordDetailActivity screen = ErrandTestSupport.start(detail);
        // The order number only fills in after the detail answer arrives, so the test waits on it.
        ErrandTestSupport.waitFor(() -> "E31".contentEquals(((TextView) screen.findViewById(com.eltenor.tenement.R.id.order_no_text)).getText()));
        assertEquals("服务中", ((TextView) screen.findViewById(com.eltenor.tenement.R.id.order_state_text)).getText().toString());
        // The id from the list row travels through the intent extra into the detail request as 31.
        assertEquals(31, server.requests("apis/app/pmanage/getErrandServiceOrderById").get(0).data().getIntValue("id"));
        // an express order lists its parcels' pick-up codes by station
        UserTaps.assertShows(WorkOrderTestSupport.withText(screen, "3-2-1"));
        // the title bar's work order: this order has none
        UserTaps.tapText(screen, "工单详情");
        // The toast text shows the title-bar action ran and found no work order.
        assertEquals("未查询到当前订单的工单信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchTextTypedWhileOrdersLoadIsStillSearched() throws Exception {
        // The order tab only, as in the first test.
        ErrandTestSupport.logIn("[{\"name\": \"AD\", \"item\": [{\"name\": \"AD5\"}]}]");
        // The path maps to three answers in order: the first load, then the searches for "t" and
        // "te"; the row names tell which answer a request received.
        server.load("{\"apis/app/pmanage/getErrandServiceOrderPageV2\": ["
                + "{\"statusCode\": 0, \"data\": [{\"id\": 31, \"serviceName\": \"Buy milk\", \"orderState\": 2}]},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 32, \"serviceName\": \"Buy bread\", \"orderState\": 2}]},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 33, \"serviceName\": \"Buy tea\", \"orderState\": 2}]}]}");
        // Opens the screen, which makes the first list request.
        DtdmMainActivity main = ErrandTestSupport.open("/DtdManage/ActivityMain");
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(main, R.id.recycler_view) != null
                && ErrandTestSupport.rowWithText((RecyclerView) ErrandTestSupport.find(main, R.id.recycler_view), "Buy milk") != null);
        RecyclerView rows = (RecyclerView) ErrandTestSupport.find(main, R.id.recycler_view);
        EditText keyword = (EditText) ErrandTestSupport.find(main, R.id.et_keyword);
        // the second letter comes while the search for the first is still out
        keyword.setText("t");
        // Both setText calls run before the looper is idled, so the "te" search is typed while the
        // "t" search is still unanswered.
        keyword.setText("te");
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.rowWithText(rows, "Buy tea") != null);
        // Exactly three requests: the first load, "t" and "te"; a search dropped because one was
        // already out would leave two.
        assertEquals(3, server.requests("apis/app/pmanage/getErrandServiceOrderPageV2").size());
        // The third request carries "te", so the later text was searched rather than lost.
        assertEquals("te", server.requests("apis/app/pmanage/getErrandServiceOrderPageV2").get(2).data().getString("keyWord"));
    }

    @Test
    public void statisticsByBusinessUserAndHandler() throws Exception {
        // Three permissions that give the statistics tab only, with no order tab.
        ErrandTestSupport.logIn("[{\"name\": \"AD\", \"item\": [{\"name\": \"AD1\"}, {\"name\": \"AD3\"}, {\"name\": \"AD4\"}]}]");
        // Only the business answer has figures; the user and handler answers carry empty data,
        // since only their requests are checked.
        server.load("{\"apis/app/pmanage/errand/getBusinessStat\": {\"statusCode\": 0, \"data\": {\"coreMetric\":"
                + " {\"payCount\": 12, \"gmv\": 240.5, \"gmvChainRate\": \"-4%\"}}},"
                + " \"apis/app/pmanage/errand/getUserStat\": {\"statusCode\": 0, \"data\": {}},"
                + " \"apis/app/pmanage/errand/getHandlerStat\": {\"statusCode\": 0, \"data\": {}}}");
        // The statistics tab opens on the business category and requests it at once.
        DtdmMainActivity main = ErrandTestSupport.open("/DtdManage/ActivityMain");
        // the stat tab only: business statistics of the last 7 days first
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(main, R.id.tv_gmv) != null
                && "¥240.50".contentEquals(((TextView) ErrandTestSupport.find(main, R.id.tv_gmv)).getText()));
        // payCount 12 shows as "12"; gmv 240.5 showed above as "¥240.50", with two decimals.
        assertEquals("12", ((TextView) ErrandTestSupport.find(main, R.id.tv_pay_count)).getText().toString());
        // gmvChainRate "-4%" shows as "↓4%": the minus sign becomes a down arrow.
        assertEquals("↓4%", ((TextView) ErrandTestSupport.find(main, R.id.tv_gmv_trend)).getText().toString());
        JSONObject biz = server.requests("apis/app/pmanage/errand/getBusinessStat").get(0).data();
        // The statistics query carries the same punitId, 9, as the order query in the first test.
        assertEquals(9, biz.getIntValue("punitId"));
        // whole days: from 00:00:00 six days ago to 23:59:59 today
        assertEquals(7 * 86400 - 1, biz.getLongValue("endTime") - biz.getLongValue("beginTime"));

        // Switching to the user category makes its first request.
        UserTaps.tap(ErrandTestSupport.find(main, R.id.tv_category_user));
        ErrandTestSupport.waitFor(() -> server.requests("apis/app/pmanage/errand/getUserStat").size() == 1);
        // Switching to the handler category makes its first request.
        UserTaps.tap(ErrandTestSupport.find(main, R.id.tv_category_work));
        ErrandTestSupport.waitFor(() -> server.requests("apis/app/pmanage/errand/getHandlerStat").size() == 1);
        // The handler request keeps the begin and end times of the business request, so the chosen
        // period carries over between categories.
        JSONObject handler = server.requests("apis/app/pmanage/errand/getHandlerStat").get(0).data();
        assertEquals(biz.getLongValue("beginTime"), handler.getLongValue("beginTime"));
        assertEquals(biz.getLongValue("endTime"), handler.getLongValue("endTime"));
    }

    @Test
    public void withoutPermissionNothingLoads() throws Exception {
        // An empty permission list, so no tab is allowed.
        ErrandTestSupport.logIn("[]");
        DtdmMainActivity main = ErrandTestSupport.open("/DtdManage/ActivityMain");
        // Idles the main looper so any request the screen would start has been made before the
        // count is checked.
        ErrandTestSupport.idle();
        TextView message = (TextView) ErrandTestSupport.find(main, com.eltenor.tenement.R.id.message_text);
        assertEquals("暂无查看权限", message.getText().toString());
        // No request to any path: without permission the screen must not load anything.
        assertEquals(0, server.requests().size());
    }
}
