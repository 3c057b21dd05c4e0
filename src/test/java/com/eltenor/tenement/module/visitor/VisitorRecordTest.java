/*
 * Covers visitor records: the list asks for its states and then the first state's records, and a
 * row opens the detail by record id. The detail screen loads a record, shows its pass code and QR
 * image, and invalidates the pass after a confirmation. Failed list loads show the server's
 * message, the car search sends the typed plate, and a failed next page is requested again. Every
 * test starts from a reset ApiStubServer and a logged-in session.
 */
package com.eltenor.tenement.module.visitor;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.UserTaps.tapText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.find;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.visitor.activity.VisitorRecordDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ApiStubServer;

/** D3: visitor records by state, a record's detail, invalidating its pass. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRecordTest {

    /**
     * Route names; package-private so other visitor tests in this package can use them.
     */
    static final String STATES = "pmanage2/getStateListByType";
    static final String RECORDS = "pmanage2/getAuthList";
    static final String RECORD = "pmanage2/getVisitorById";
    static final String INVALID = "pmanage2/invalidVisitorAuth";
    /**
     * One record: id 31 is what the detail and invalidate requests must carry, code 5521 is what
     * appears in the displayed pass, and vname is the text rows are searched for.
     */
    private static final String RECORD_JSON = "{\"id\": 31, \"punitId\": 9, \"vname\": \"王五\", \"vmobile\": \"13800000001\","
            + " \"peopleNum\": 2, \"vplateNum\": \"粤B12345\", \"state\": 0, \"code\": \"5521\", \"qrcodeMsg\": \"V5521\"}";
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
    public void listsTheRecordsOfAStateAndOpensOne() throws Exception {
        // Two states; the first one's id 4 is expected as the list's fromType.
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 4, \"name\": \"有效\"}, {\"id\": 5, \"name\": \"失效\"}]},"
                + " \"" + RECORDS + "\": {\"statusCode\": 0, \"data\": [" + RECORD_JSON + "]}}");
        // as the workbench's visitor menu opens it
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityVisitorRecordList")
                .withBoolean("showRecord", true).navigation(org.robolectric.RuntimeEnvironment.getApplication());
        // Builds the list from the intent that route navigation started.
        Activity screen = Robolectric.buildActivity(com.eltenor.tenement.module.visitor.activity.VisitorRecordListActivity.class, nextStarted()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvMain);
        waitFor(() -> hasRows(list));
        // States are requested with type 5.
        assertEquals(5, server.requests(STATES).get(0).data().getIntValue("type"));
        JSONObject sent = server.requests(RECORDS).get(0).data();
        // The first page of the first state is requested.
        assertEquals(4, sent.getIntValue("fromType"));
        assertEquals(1, sent.getIntValue("page"));
        // Neither the route nor the states reply carries 9, so punitId comes from elsewhere in the
        // app, such as the session logIn() set up.
        assertEquals(9, sent.getIntValue("punitId"));
        View row = rowWithText(list, "王五");
        assertNotNull(row);
        // The row's container opens the detail.
        tap(row.findViewById(R.id.llContainer));
        Intent detail = nextStarted();
        assertEquals(VisitorRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the record's id.
        assertEquals(31, detail.getIntExtra("id", -1));
        // The add button opens the add-visitor screen.
        tap(screen, R.id.add);
        assertEquals(com.eltenor.tenement.module.visitor.activity.AddVisitorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theDetailShowsTheRecordAndInvalidatesItsPass() throws Exception {
        server.load("{\"" + RECORD + "\": {\"statusCode\": 0, \"data\": " + RECORD_JSON + "},"
                + " \"" + INVALID + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        // The detail expects the id as an int and punitId as a long.
        Intent intent = new Intent().putExtra("id", 31).putExtra("punitId", 9L);
        intent.setClassName("com.eltenor.tenement", VisitorRecordDetailActivity.class.getName());
        Activity screen = Robolectric.buildActivity(VisitorRecordDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tvVisitorName);
        waitFor(() -> "王五".equals(name.getText().toString()));
        // The detail asks for the record by authId 31.
        assertEquals(31, server.requests(RECORD).get(0).data().getIntValue("authId"));
        assertEquals("粤B12345", ((TextView) screen.findViewById(R.id.tvCarPlate)).getText().toString());
        // Opening the pass runs delayed work; idling 600 ms lets it finish before the checks.
        tap(screen, R.id.tvSelectCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The pass shows the record's code 5521 wrapped as "*5521#".
        assertNotNull("the pass with its code", withText(screen, "*5521#"));
        // The QR image has been drawn.
        assertNotNull(((android.widget.ImageView) find(screen, R.id.iv_qrcode)).getDrawable());
        // Closes the pass and lets the close settle before tapping anything else.
        tap(screen, R.id.iv_close);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(screen, "作废");
        // Confirms with the dialog's OK string.
        tapText(screen, screen.getString(R.string.ok));
        waitFor(() -> !server.requests(INVALID).isEmpty());
        // The invalidate request names the same authId 31.
        assertEquals(31, server.requests(INVALID).get(0).data().getIntValue("authId"));
        // A success leaves the detail showing the invalidated notice.
        waitFor(() -> withText(screen, "访客信息已作废") != null);
    }

    @Test
    public void aFailedListLoadToastsTheServersMessage() throws Exception {
        // The records route fails; its message must reach a toast.
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 4, \"name\": \"有效\"}]},"
                + " \"" + RECORDS + "\": {\"statusCode\": 1, \"message\": \"没有权限\"}}");
        // Opens the list through the shared open() helper instead of building it by hand.
        open("/App/ActivityVisitorRecordList");
        waitFor(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCarSearchSendsTheTypedPlate() throws Exception {
        server.load("{\"" + RECORDS + "\": {\"statusCode\": 0, \"data\": [" + RECORD_JSON + "]}}");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityVisitorRecordSearch")
                .withBoolean("searchForCar", true).navigation(org.robolectric.RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        Activity screen = Robolectric.buildActivity(com.eltenor.tenement.module.visitor.activity.VisitorRecordSearchActivity.class, intent).setup().get();
        android.widget.EditText input = screen.findViewById(R.id.etKeyword);
        input.setText("粤B");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !server.requests(RECORDS).isEmpty());
        JSONObject sent = server.requests(RECORDS).get(0).data();
        // The typed text is sent as plateNum.
        assertEquals("粤B", sent.getString("plateNum"));
        // mobile is absent, and fastjson's getString returns null for a missing key.
        assertEquals(null, sent.getString("mobile"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        // Replies served in order: page one with a row, a failure, then an empty page.
        server.load("{\"" + RECORDS + "\": [{\"statusCode\": 0, \"data\": [" + RECORD_JSON + "]},"
                + " {\"statusCode\": 1, \"message\": \"网络繁忙\"}, {\"statusCode\": 0, \"data\": []}]}");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityVisitorRecordSearch")
                .withBoolean("searchForCar", true).navigation(org.robolectric.RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        Activity screen = Robolectric.buildActivity(com.eltenor.tenement.module.visitor.activity.VisitorRecordSearchActivity.class, intent).setup().get();
        android.widget.EditText input = screen.findViewById(R.id.etKeyword);
        input.setText("粤B");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = screen.findViewById(R.id.refreshLayout);
        waitFor(() -> hasRows(screen.findViewById(R.id.recyclerView)));
        // Triggers a load-more as scrolling to the end would.
        more.autoLoadMore();
        // Waits for the failed second request and for the refresh layout to be idle again, so the
        // next load-more can start.
        app.door.DoorTestSupport.waitFor(() -> server.requests(RECORDS).size() == 2
                && more.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        more.autoLoadMore();
        // The retry is the third request.
        app.door.DoorTestSupport.waitFor(() -> server.requests(RECORDS).size() == 3);
        assertEquals(2, server.requests(RECORDS).get(1).data().getIntValue("page"));
        // Both load-more requests ask for page 2: the failed page is asked for again, not skipped.
        assertEquals(2, server.requests(RECORDS).get(2).data().getIntValue("page"));
    }
}
