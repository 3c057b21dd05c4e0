/*
 * Opens the e-commerce screens by route against the stub server, with menu permissions stored as
 * login keeps them. The tests check which menu entries appear, how order and link rows render
 * their fields, and which page and platform each list request sends. setUp resets the stub and
 * grants AB1 and AB2; a test that needs fewer permissions logs in again over them. tearDown logs
 * out so the stored permissions and user do not carry into later tests. The last test builds the
 * filter dialog directly with a start later than its end and checks that confirming is refused.
 */
package com.eltenor.tenement.module.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.module.ds.activity.DsDistribListActivity;
import com.eltenor.tenement.module.ds.activity.DsMainActivity;
import com.eltenor.tenement.module.ds.activity.DsShopListActivity;
import com.eltenor.tenement.module.ds.dialog.DsShopFilterDialog;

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
 * L5 e-commerce orders: the workbench's 电商订单 menu (/App/ActivityDsMain) shows the entries the
 * account may use; the shop orders list loads from the server and filters by platform; the
 * affiliate links list; the filter sheet refuses a range whose start is after its end.
 */
@RunWith(RobolectricTestRunner.class)
public class DsOrdersTest {

    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * A single order: affType 1, orderState 1, with prices and an order time that the row is
     * expected to render.
     */
    private static final String ORDERS = "{\"apis/app/pmanage/aff/orderList\": {\"statusCode\": 0, \"data\": ["
            + "{\"id\": 1, \"orderId\": \"TB1001\", \"affType\": 1, \"goodsName\": \"Tea cup\", \"orderState\": 1,"
            + " \"orderPrice\": 12.5, \"estimateFee\": 1.2, \"orderTime\": 1700000000}]}}";

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub server is shared across test classes, so it is fetched once; each test resets
        // it in setUp.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // Two items under AB give the menu its two entries in the first test.
        ErrandTestSupport.logIn("[{\"name\": \"AB\", \"item\": [{\"name\": \"AB1\"}, {\"name\": \"AB2\"}]}]");
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void shopOrdersFromTheMenuAndFilteredByPlatform() throws Exception {
        server.load(ORDERS);
        DsMainActivity home = ErrandTestSupport.open("/App/ActivityDsMain");
        RecyclerView menu = home.findViewById(R.id.rv_main);
        // laidOut runs the main looper first, so the adapter count reflects the granted
        // permissions: two items, two entries.
        assertEquals(2, ErrandTestSupport.laidOut(menu).getAdapter().getItemCount());
        View entry = ErrandTestSupport.rowWithText(menu, "电商订单");
        assertNotNull(entry);
        UserTaps.tap(entry.findViewById(R.id.cv_container));

        // The menu tap only fires an intent, which is then built into the shop list screen and
        // started.
        DsShopListActivity list = ErrandTestSupport.start(ErrandTestSupport.nextStarted());
        RecyclerView rows = list.findViewById(R.id.rv_main);
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.rowWithText(rows, "Tea cup") != null);
        View row = ErrandTestSupport.rowWithText(rows, "Tea cup");
        assertTrue(ErrandTestSupport.hasText(row, "TB1001"));
        // The stub's orderState 1 and affType 1 are expected to render as these two texts.
        assertTrue(ErrandTestSupport.hasText(row, "下单成功"));
        assertTrue(ErrandTestSupport.hasText(row, "下单平台: 淘宝"));
        JSONObject first = server.requests("apis/app/pmanage/aff/orderList").get(0).data();
        // The first request asks for page 1 with no affType, meaning no platform filter.
        assertEquals(1, first.getIntValue("page"));
        assertNull(first.get("affType"));

        // the filter sheet (title bar's right button) with 京东 chosen reloads page 1 for that platform
        UserTaps.tapText(list, "筛选");
        // The sheet is a dialog over the screen, so its views are reached through the window's
        // decor view rather than the layout.
        RecyclerView channels = (RecyclerView) ErrandTestSupport.find(list, R.id.rv_channel);
        UserTaps.tap(ErrandTestSupport.rowWithText(channels, "京东"));
        UserTaps.tap(ErrandTestSupport.find(list, R.id.btn_confirm));
        // Confirming the sheet triggers a second order request.
        ErrandTestSupport.waitFor(() -> server.requests("apis/app/pmanage/aff/orderList").size() == 2);
        JSONObject filtered = server.requests("apis/app/pmanage/aff/orderList").get(1).data();
        // The chosen channel is sent as its DsChannel value, and paging restarts at 1.
        assertEquals(DsChannel.Jd.getValue(), filtered.getIntValue("affType"));
        assertEquals(1, filtered.getIntValue("page"));
    }

    @Test
    public void affiliateLinksOnlyWithTheirPermission() throws Exception {
        // Logging in again replaces the setUp permissions with AB2 only. The menu shrinks to one
        // entry, and the shop orders entry is gone.
        ErrandTestSupport.logIn("[{\"name\": \"AB\", \"item\": [{\"name\": \"AB2\"}]}]");
        // This link has affType 3 and state 2, which the row is expected to show as "拼多多" and
        // "转链失败".
        server.load("{\"apis/app/pmanage/aff/linkList\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"realName\": \"Wang\","
                + " \"mobile\": \"13900000000\", \"affType\": 3, \"tp\": 1, \"state\": 2, \"createDate\": 1700000000}]}}");
        DsMainActivity home = ErrandTestSupport.open("/App/ActivityDsMain");
        RecyclerView menu = ErrandTestSupport.laidOut(home.findViewById(R.id.rv_main));
        assertEquals(1, menu.getAdapter().getItemCount());
        assertNull(ErrandTestSupport.rowWithText(menu, "电商订单"));
        UserTaps.tap(ErrandTestSupport.rowWithText(menu, "转链记录").findViewById(R.id.cv_container));
        DsDistribListActivity links = ErrandTestSupport.start(ErrandTestSupport.nextStarted());
        RecyclerView rows = links.findViewById(R.id.rv_main);
        // The row title joins realName and mobile, with the mobile in full-width parentheses.
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.rowWithText(rows, "Wang（13900000000）") != null);
        View row = ErrandTestSupport.rowWithText(rows, "Wang（13900000000）");
        assertTrue(ErrandTestSupport.hasText(row, "拼多多"));
        assertTrue(ErrandTestSupport.hasText(row, "转链失败"));
        assertEquals(1, server.requests("apis/app/pmanage/aff/linkList").get(0).data().getIntValue("page"));
    }

    @Test
    public void filterRefusesStartAfterEnd() throws Exception {
        server.load(ORDERS);
        DsShopListActivity list = ErrandTestSupport.open("/App/ActivityDsShopRecordList");
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        // Arguments follow the listener's order: empty name, no channel, no state, start, end. The
        // start is 1700000000000 + 86400000, one day after the end.
        DsShopFilterDialog dialog = new DsShopFilterDialog(list, "", null, null, 1700000000000L + day, 1700000000000L);
        // A one-element array lets the lambda record the callback, since a captured local must be
        // effectively final.
        final boolean[] confirmed = {false};
        dialog.setOnShopFilterConfirmListener((name, channel, state, start, end) -> confirmed[0] = true);
        dialog.show(list);
        UserTaps.tap(ErrandTestSupport.find(list, R.id.btn_confirm));
        // Idling lets the toast from the confirm tap be posted before it is read.
        ErrandTestSupport.idle();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // The confirm listener must not have been called when the range is refused.
        assertTrue(!confirmed[0]);
    }
}
