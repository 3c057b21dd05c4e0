/*
 * Drives the errand order list screen against the shared stub server: a login, a two-step scripted
 * answer for the page endpoint, then the screen opened through the router. The test checks the
 * first unfiltered page request, types a keyword and waits for the second request and its row,
 * then taps that row and inspects the intent the list starts; tearDown logs out the session each
 * test opens.
 */
package com.eltenor.tenement.module.dtd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.ds.ErrandTestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** L3: the project's errand orders (/App/ActivityDtdOrderRecordList), searched by keyword, open their detail. */
@RunWith(RobolectricTestRunner.class)
public class DtdRecordListTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String PAGE = "apis/app/pmanage/getErrandServiceOrderPage";

    /**
     * Builds one page response with a single order row; id becomes the orderId extra checked at
     * the end, and name is the text the row is found by.
     */
    private static String rows(long id, String name) {
        return "{\"statusCode\": 0, \"data\": [{\"id\": " + id + ", \"serviceName\": \"" + name + "\","
                + " \"submitName\": \"Li\", \"houseInfo\": \"B1-101\"}]}";
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void keywordNarrowsTheOrdersAndARowOpensItsDetail() throws Exception {
        ApiStubServer server = ApiStubServer.shared();
        // The server is shared, so reset clears earlier recordings; otherwise the later size() ==
        // 2 check would count requests from other tests.
        server.reset();
        ErrandTestSupport.logIn("[{\"name\": \"D\", \"item\": []}]");
        // The path maps to an array of two responses, used in arrival order: the first load gets
        // order 41, the keyword search gets order 42, which is why "Buy water" only shows after
        // typing.
        server.load("{\"" + PAGE + "\": [" + rows(41, "Send parcel") + ", " + rows(42, "Buy water") + "]}");
        DtdRecordListActivity list = ErrandTestSupport.open("/App/ActivityDtdOrderRecordList");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The first page arrives asynchronously, so the test waits for its row before reading the
        // recorded request.
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.rowWithText(ErrandTestSupport.laidOut(rv), "Send parcel") != null);
        JSONObject first = server.requests(PAGE).get(0).data();
        assertEquals(9, first.getIntValue("punitId"));
        assertEquals(1, first.getIntValue("page"));
        // An untouched keyword field sends no keyWord key at all rather than an empty one.
        assertFalse(first.containsKey("keyWord"));

        ((TextView) list.findViewById(R.id.etKeyword)).setText("water");
        // Both conditions are needed: the second request shows the keyword started a new query,
        // and the row shows its response was bound.
        ErrandTestSupport.waitFor(() -> server.requests(PAGE).size() == 2
                && ErrandTestSupport.rowWithText(ErrandTestSupport.laidOut(rv), "Buy water") != null);
        assertEquals("water", server.requests(PAGE).get(1).data().getString("keyWord"));

        View row = ErrandTestSupport.rowWithText(rv, "Buy water");
        UserTaps.tap(row.findViewById(R.id.item_container));
        Intent next = ErrandTestSupport.nextStarted();
        assertEquals(DtdRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        // 42 is the id from the second response, so the tapped row passes its own order id.
        assertEquals(42L, next.getLongExtra("orderId", 0));
    }
}
