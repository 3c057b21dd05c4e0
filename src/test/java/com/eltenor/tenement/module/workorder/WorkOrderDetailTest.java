/*
 * Checks that a work order's detail screen turns the server's btn list into action rows and acts
 * on them. ORDER is a base detail answer with one 接单 action and no progress; the tests vary it by
 * string replacement and load it into the shared stub server, which setUp resets before each test
 * and logs in for. openDetail routes with work order 71 and project 9, and every test waits for
 * the action list to have rows before looking at it. ORDER, DETAIL and openDetail are
 * package-visible so the dispatch test reuses them.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/**
 * F6: a work order's detail (/App/ActivityWorkOrderDetail) shows the actions the server allows;
 * 接单 receives it and the detail loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {

    static final String DETAIL = "pmanage2/getJobDetailById";
    static final String RECEIVE = "pmanage2/receiveJob";
    /**
     * Other tests edit this text with replace, so its exact spacing and key order are part of
     * their matching: change it here and those replacements can silently stop matching.
     */
    static final String ORDER = "{\"base\": {\"id\": 71, \"jobNo\": \"GD0071\", \"busiName\": \"水电维修\","
            + " \"currentState\": \"待接单\", \"submitName\": \"李四\", \"submitDate\": \"1709294400\", \"unitName\": \"花园小区\"},"
            + " \"detail\": {\"info\": {\"content\": \"厨房水管漏水\"}},"
            + " \"btn\": [{\"key\": \"JOB_BTN_RECEIVE\", \"name\": \"接单\"}], \"process\": []}";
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
        WorkOrderTestSupport.logIn();
    }

    /**
     * Both ids come from the extras given here: the detail request carries jobId 71, and action
     * requests also carry punitId 9.
     */
    static WorkOrderDetailActivity openDetail() {
        ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", 71L)
                .withLong("punitId", 9L).navigation(RuntimeEnvironment.getApplication());
        Intent intent = WorkOrderTestSupport.nextStarted();
        return Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void receivesTheWorkOrder() throws Exception {
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 0, \"data\": " + ORDER + "},"
                + " \"" + RECEIVE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        WorkOrderDetailActivity screen = openDetail();
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_opt)));
        // The detail load sends the workOrderId extra as jobId.
        assertEquals(71, server.requests(DETAIL).get(0).data().getIntValue("jobId"));
        View receive = rowWithText(screen.findViewById(R.id.rv_opt), "接单");
        assertNotNull(receive);
        // Rows are tapped on their ll_item_container, the view that takes the click.
        UserTaps.tap(receive.findViewById(R.id.ll_item_container));
        waitFor(() -> !server.requests(RECEIVE).isEmpty());
        assertEquals(71, server.requests(RECEIVE).get(0).data().getIntValue("jobId"));
        // Receiving sends both the order's id and the project id from the route extras.
        assertEquals(9, server.requests(RECEIVE).get(0).data().getIntValue("punitId"));
    }

    @Test
    public void anActionTheAppDoesNotKnowDoesNothing() throws Exception {
        // Only the key changes; the row still reads 接单, so the test proves the action follows the
        // key, not the label.
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 0, \"data\": " + ORDER.replace("JOB_BTN_RECEIVE", "JOB_BTN_NEW") + "}}");
        WorkOrderDetailActivity screen = openDetail();
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_opt)));
        UserTaps.tap(rowWithText(screen.findViewById(R.id.rv_opt), "接单").findViewById(R.id.ll_item_container));
        // An unknown key leaves the receive endpoint untouched.
        org.junit.Assert.assertTrue(server.requests(RECEIVE).isEmpty());
    }

    @Test
    public void moreThanFourActionsShowThreeAndMore() throws Exception {
        String buttons = "[{\"key\": \"JOB_BTN_RECEIVE\", \"name\": \"接单\"}, {\"key\": \"JOB_BTN_DISPATCH\", \"name\": \"派单\"},"
                + " {\"key\": \"JOB_BTN_TRANSFER\", \"name\": \"转单\"}, {\"key\": \"JOB_BTN_SUP\", \"name\": \"督单\"},"
                + " {\"key\": \"JOB_BTN_CANCEL\", \"name\": \"作废\"}, {\"key\": \"JOB_BTN_RECEIVE\", \"name\": \"接单\"}]";
        // The replace target must equal ORDER's btn array character for character; if it did not
        // match, the page would keep its single action and the count check below would fail.
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 0, \"data\": "
                + ORDER.replace("[{\"key\": \"JOB_BTN_RECEIVE\", \"name\": \"接单\"}]", buttons) + "}}");
        WorkOrderDetailActivity screen = openDetail();
        waitFor(() -> hasRows(screen.findViewById(R.id.rv_opt)));
        androidx.recyclerview.widget.RecyclerView actions = screen.findViewById(R.id.rv_opt);
        // the repeated key is dropped (5 actions), so 3 show and the rest go behind 更多
        assertEquals(4, actions.getAdapter().getItemCount());
        assertNotNull(rowWithText(actions, "转单"));
        assertNotNull(rowWithText(actions, "更多"));
        // 督单 is the fourth distinct action, so it is the first one hidden behind 更多.
        org.junit.Assert.assertNull(rowWithText(actions, "督单"));
    }

    @Test
    public void aProgressEntryShowsItsStepAndOpensItsPhotos() throws Exception {
        // One progress step with a handler, a state and one picture URL.
        String process = "[{\"nodeName\": \"派单\", \"state\": \"已派单\", \"isDeal\": 0, \"dealName\": \"王师傅\","
                + " \"time\": 1709294400, \"picList\": [\"http://127.0.0.1:1/p1.jpg\"]}]";
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 0, \"data\": " + ORDER.replace("\"process\": []", "\"process\": " + process) + "}}");
        WorkOrderDetailActivity screen = openDetail();
        // The handler name and state are joined with a space into one line, which appears only
        // once the detail has loaded.
        waitFor(() -> WorkOrderTestSupport.withText(screen, "王师傅 已派单") != null);
        UserTaps.assertShows(WorkOrderTestSupport.withText(screen, "王师傅 已派单"));
        // The 1 in 共1张 is the number of pictures in picList.
        UserTaps.tapText(screen, "共1张，点击可查看");
        Intent preview = WorkOrderTestSupport.nextStarted();
        // Tapping opens a preview whose images extra lists the step's picture URLs in order.
        assertEquals("http://127.0.0.1:1/p1.jpg", preview.getStringArrayListExtra("images").get(0));
    }
}
