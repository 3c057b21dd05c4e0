/*
 * Walks the errand worker's screens against the shared stub server: the main screen's list of my
 * orders, the order detail with its take and complete actions, the completion screen with a
 * signature pad, the statistics tab, and a detail whose load fails. Each test scripts the
 * endpoints it needs with server.load after setUp has reset the server and logged in, then moves
 * between screens through the router and ErrandTestSupport.nextStarted and start. It waits on
 * views or request counts, since responses arrive asynchronously. The order helper builds the
 * detail response whose single action decides which action button the detail shows.
 */
package com.eltenor.tenement.module.dtd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.architecture.base.SuccessResultActivity;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.eltenor.tenement.module.dtd.activity.DtdExecuteCompleteActivity;
import com.eltenor.tenement.module.dtd.activity.DtdExecuteRecordDetailActivity;
import com.eltenor.tenement.module.dtd.activity.DtdMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * L3 errand worker (/App/ActivityDtdMain, the workbench's 跑腿服务 menu): my orders waiting to be
 * taken, taking one in its detail, completing it with the customer's signature, my statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class DtdErrandWorkTest {

    /**
     * Fetched once per class and reset before each test, so request counts read in a test come
     * from that test alone.
     */
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    private static final String MY_ORDERS = "apis/app/pmanage/getMyErrandServiceOrderPage";
    private static final String ORDER = "apis/app/pmanage/getErrandServiceOrderById";

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        ErrandTestSupport.logIn("[{\"name\": \"D\", \"item\": []}]");
    }

    /**
     * Detail response for order 41 tied to job 77; only the action varies, WAIT_RECEIVE_ORDER in
     * the take test and WAIT_COMPLETE_ORDER in the complete test, and the detail shows the
     * matching button.
     */
    private static String order(String action) {
        return "{\"statusCode\": 0, \"data\": {\"id\": 41, \"serviceName\": \"Send parcel\", \"serviceType\": 4,"
                + " \"jobId\": 77, \"submitName\": \"Li\", \"submitMobile\": \"13800000000\", \"addr\": \"B1-101\","
                + " \"orderState\": 2, \"realMoney\": 6.0, \"actionList\": [{\"action\": \"" + action + "\", \"text\": \"x\"}]}}";
    }

    /**
     * Confirms a dialog by tapping the dialog library's positive button, then idles so the work
     * posted by the confirm runs before the caller goes on.
     */
    private static void clickOk(Activity activity) {
        UserTaps.tap(ErrandTestSupport.find(activity, com.kongzue.dialogx.R.id.btn_selectPositive));
        ErrandTestSupport.idle();
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void takeAnOrderFromMyList() throws Exception {
        server.load("{\"" + MY_ORDERS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 41, \"serviceName\": \"Send parcel\","
                + " \"serviceType\": 4, \"addr\": \"B1-101\", \"orderState\": 1}]},"
                + " \"" + ORDER + "\": " + order("WAIT_RECEIVE_ORDER") + ","
                + " \"pmanage2/getJobDetailById\": {\"statusCode\": 0, \"data\": {\"base\": {\"id\": 77, \"isSign\": 1}}},"
                + " \"pmanage2/receiveJob\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        DtdMainActivity main = ErrandTestSupport.open("/App/ActivityDtdMain");
        // The list view may not exist until the main screen's content is attached, so find is
        // checked for null before rows are searched.
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(main, R.id.rv_main) != null
                && ErrandTestSupport.rowWithText((RecyclerView) ErrandTestSupport.find(main, R.id.rv_main), "Send parcel") != null);
        View row = ErrandTestSupport.rowWithText((RecyclerView) ErrandTestSupport.find(main, R.id.rv_main), "Send parcel");
        // The scripted row has orderState 1, and its button reads the take label.
        assertEquals("去接单", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
        JSONObject query = server.requests(MY_ORDERS).get(0).data();
        assertEquals(9, query.getIntValue("punitId"));
        // The list is asked for with orderState -1, not the state of any row.
        assertEquals(-1, query.getIntValue("orderState"));

        UserTaps.tap(row.findViewById(R.id.ll_detail));
        Intent next = ErrandTestSupport.nextStarted();
        assertEquals(41L, next.getLongExtra("orderId", 0));
        // start builds the detail from the captured intent so the test holds the running activity.
        DtdExecuteRecordDetailActivity detail = ErrandTestSupport.start(next);
        // ll_action turning visible is used as the sign that the order has loaded and its actions
        // are bound.
        ErrandTestSupport.waitFor(() -> detail.findViewById(R.id.ll_action).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_receive_order).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_complete_order).getVisibility());
        assertEquals("Send parcel", detail.getTitleBar().getTitle().toString());
        assertEquals("13800000000", ((TextView) detail.findViewById(R.id.tv_submit_mobile)).getText().toString());

        // Taking goes through a confirmation dialog, closed by clickOk.
        UserTaps.tap(detail.findViewById(R.id.tv_receive_order));
        clickOk(detail);
        ErrandTestSupport.waitFor(() -> server.requests("pmanage2/receiveJob").size() == 1);
        JSONObject take = server.requests("pmanage2/receiveJob").get(0).data();
        // jobId 77 comes from the order's jobId field, not from order id 41.
        assertEquals(77, take.getIntValue("jobId"));
        assertEquals(9, take.getIntValue("punitId"));
        // taken: the order is loaded again and my list starts over from page 1
        ErrandTestSupport.waitFor(() -> server.requests(ORDER).size() == 2 && server.requests(MY_ORDERS).size() == 2);
    }

    @Test
    public void completeWithTheCustomersSignature() throws Exception {
        server.load("{\"" + ORDER + "\": " + order("WAIT_COMPLETE_ORDER") + ","
                + " \"pmanage2/getJobDetailById\": {\"statusCode\": 0, \"data\": {\"base\": {\"id\": 77, \"isSign\": 1}}},"
                + " \"pmanage2/completeJob\": {\"statusCode\": 0, \"data\": \"ok\"},"
                + " \"pmanage2/uploadSignPic\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        // Opens the detail directly through the router with orderId 41, skipping the list;
        // nextStarted then returns the intent this navigation recorded.
        ARouter.getInstance().build("/App/ActivityDtdExecuteRecordDetail").withLong("orderId", 41L)
                .navigation(RuntimeEnvironment.getApplication());
        DtdExecuteRecordDetailActivity detail = ErrandTestSupport.start(ErrandTestSupport.nextStarted());
        ErrandTestSupport.waitFor(() -> detail.findViewById(R.id.ll_action).getVisibility() == View.VISIBLE);
        UserTaps.tap(detail.findViewById(R.id.tv_complete_order));
        Intent next = ErrandTestSupport.nextStarted();
        // The completion screen gets job 77 and needSignature true, matching the isSign 1 job
        // detail scripted above.
        assertEquals(77L, next.getLongExtra("workOrderId", 0));
        assertTrue(next.getBooleanExtra("needSignature", false));
        DtdExecuteCompleteActivity complete = ErrandTestSupport.start(next);

        // no description yet: refused before anything is sent
        UserTaps.tap(complete.findViewById(R.id.tv_submit));
        // The first submit with an empty remark only toasts; completeJob is checked later, after
        // the remark is filled.
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        ((TextView) complete.findViewById(R.id.et_remark)).setText("Delivered to the door");
        UserTaps.tap(complete.findViewById(R.id.tv_submit));
        ErrandTestSupport.idle();

        // the customer signs on the pad and submits
        View pad = ErrandTestSupport.find(complete, R.id.paint_view);
        assertNotNull(pad);
        // All three events share down time t and move from (10,10) to (60,40) to (90,60), making
        // one stroke on the pad.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 60, 0));
        // the sheet's 提交 button is the frame around its label
        UserTaps.tap((View) viewWithText(ErrandTestSupport.find(complete, R.id.bottom_submit_layout), "提交").getParent());
        clickOk(complete);
        // completeJob is read right after this wait, so the test relies on it being recorded by
        // the time the signature upload arrives.
        ErrandTestSupport.waitFor(() -> server.requests("pmanage2/uploadSignPic").size() == 1);
        JSONObject done = server.requests("pmanage2/completeJob").get(0).data();
        assertEquals(77, done.getIntValue("jobId"));
        assertEquals("Delivered to the door", done.getString("note"));
        ApiStubServer.Recorded sign = server.requests("pmanage2/uploadSignPic").get(0);
        // One uploaded file, with job 77 sent alongside as form data.
        assertEquals(1, sign.files.size());
        assertEquals(77, sign.data().getIntValue("jobId"));
        // done: the success page, opened for its result by the completion screen
        ErrandTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(complete).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        Intent success = org.robolectric.Shadows.shadowOf(complete).getNextStartedActivity();
        assertEquals(SuccessResultActivity.class.getName(), success.getComponent().getClassName());
    }

    @Test
    public void myStatistics() throws Exception {
        // MY_ORDERS answers with an empty list so the main screen loads without rows before the
        // statistics tab is opened.
        server.load("{\"" + MY_ORDERS + "\": {\"statusCode\": 0, \"data\": []},"
                + " \"apis/app/pmanage/getErrandStatByType\": {\"statusCode\": 0, \"data\": {\"endCount\": 12,"
                + " \"servicingCount\": 3, \"closeCount\": 1, \"list\": [{\"serviceName\": \"Send parcel\"}]}}}");
        DtdMainActivity main = ErrandTestSupport.open("/App/ActivityDtdMain");
        UserTaps.tap(main.findViewById(R.id.ll_tab_stat));
        // The statistics view is filled after its own request, so the test waits on the text;
        // endCount 12 lands in tv_total_finished and servicingCount 3 in tv_total_ongoing.
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(main, R.id.tv_total_finished) != null
                && "12".contentEquals(((TextView) ErrandTestSupport.find(main, R.id.tv_total_finished)).getText()));
        assertEquals("3", ((TextView) ErrandTestSupport.find(main, R.id.tv_total_ongoing)).getText().toString());
        JSONObject query = server.requests("apis/app/pmanage/getErrandStatByType").get(0).data();
        assertEquals(9, query.getIntValue("punitId"));
        // Only the presence of beginDate is checked; its value is not pinned.
        assertNotNull(query.getString("beginDate"));
    }

    @Test
    public void anOrderThatFailsToLoadShowsTheServersMessage() throws Exception {
        // statusCode 1 with a message is the failure shape, and that message is expected in the
        // screen's message_text view.
        server.load("{\"" + ORDER + "\": {\"statusCode\": 1, \"message\": \"订单不存在\"}}");
        ARouter.getInstance().build("/App/ActivityDtdExecuteRecordDetail").withLong("orderId", 41L)
                .navigation(RuntimeEnvironment.getApplication());
        DtdExecuteRecordDetailActivity detail = ErrandTestSupport.start(ErrandTestSupport.nextStarted());
        ErrandTestSupport.waitFor(() -> ErrandTestSupport.find(detail, R.id.message_text) != null
                && "订单不存在".contentEquals(((TextView) ErrandTestSupport.find(detail, R.id.message_text)).getText()));
        // nothing to act on: no order is held, so the actions stay hidden
        assertEquals(View.GONE, detail.findViewById(R.id.ll_action).getVisibility());
        // With the order not loaded, no job detail is asked for.
        assertEquals(0, server.requests("pmanage2/getJobDetailById").size());
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string; children
     * are visited in index order, and null comes back when nothing matches. The isShown check
     * passes over hidden views that carry the same label.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
