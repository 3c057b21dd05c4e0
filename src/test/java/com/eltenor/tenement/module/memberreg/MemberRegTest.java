/*
 * Robolectric tests of the resident self-registration screens, opened through router paths. Each
 * test loads the shared stub server with JSON replies keyed by endpoint path. The list screen asks
 * for the states first, then loads the applications of the first state. A row's accept or refuse
 * button opens a remark input dialog, and the dialog's positive button sends the review. A
 * successful approval shows a toast and starts the channel list for the new person; a failed one
 * shows the server's message instead. The detail screen is checked on its own, opened with the
 * application and project ids.
 */
package com.eltenor.tenement.module.memberreg;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.household.ResidentTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** E8: residents' self-registrations: the list by state (workbench 房屋审批), review with a remark (approval goes on to E7's door channels), the detail. */
@RunWith(RobolectricTestRunner.class)
public class MemberRegTest {

    /**
     * Endpoint paths serve both as keys in the loaded stub replies and for looking up recorded
     * requests.
     */
    private static final String STATES = "pmanage2/getStateListByType";
    private static final String LIST = "pmanage2/findHolderRegApplicationList";
    private static final String CHECK = "pmanage2/checkRegApplication";
    private static final String DETAIL = "pmanage2/findPeopleRegApplicationById";
    /**
     * One pending application (id 7, status 0, project 9) is shared by all tests; the detail test
     * appends a createDate field to it.
     */
    private static final String LI = "{\"id\": 7, \"punitId\": 9, \"burId\": 77, \"pname\": \"Li\", \"name\": \"Li\", \"typeStr\": \"租户\","
            + " \"buName\": \"1栋\", \"burName\": \"101\", \"status\": 0, \"statusStr\": \"待审核\", \"mobile\": \"13800001111\"}";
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

    /**
     * The remark dialog must already be showing in the activity's window: this fills the dialog
     * library's input field, then presses its positive button.
     */
    private static void remark(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        ((EditText) root.findViewById(com.kongzue.dialogx.R.id.txt_input)).setText(text);
        tap(root.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
    }

    @After
    public void tearDown() {
        ResidentTestSupport.closeAll();
    }

    @Test
    public void applicationOfTheFirstStateIsApprovedWithTheRemark() throws Exception {
        // Two states are offered, so the first one, id 0, decides which applications are listed.
        // The check reply gives the new person's id, 88, which the channel list receives.
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 0, \"name\": \"待审核\"}, {\"id\": 1, \"name\": \"已通过\"}]},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + LI + "]},"
                + " \"" + CHECK + "\": {\"statusCode\": 0, \"data\": {\"peopleId\": 88}}}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberRegList"));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        // LIST is requested twice before the row shows, and the test reads the second request's
        // filter. Waiting on isShown ensures the row can be tapped.
        waitFor(() -> server.requests(LIST).size() == 2 && rowWithText(rows, "Li") != null && rows.isShown());
        // The states are requested with type 3.
        assertEquals(3, server.requests(STATES).get(0).data().getIntValue("type"));
        assertEquals(0, server.requests(LIST).get(1).data().getIntValue("status"));
        assertEquals(1, server.requests(LIST).get(1).data().getIntValue("page"));

        // Accepting application 7 sends appId 7, checkResult 1 and the remark as checkMsg.
        tap(rowWithText(rows, "Li").findViewById(R.id.btnAccept));
        remark(list, "资料齐全");
        waitFor(() -> !server.requests(CHECK).isEmpty());
        assertEquals(7, server.requests(CHECK).get(0).data().getIntValue("appId"));
        assertEquals(1, server.requests(CHECK).get(0).data().getIntValue("checkResult"));
        assertEquals("资料齐全", server.requests(CHECK).get(0).data().getString("checkMsg"));
        waitFor(() -> ShadowToast.showedToast("已完成审核"));
        // After the success toast, the next started activity is the channel list, with peopleId 88
        // from the check reply and type 2.
        Activity channels = startNext();
        assertEquals("ChannelListActivity", channels.getClass().getSimpleName());
        assertEquals(88, channels.getIntent().getIntExtra("peopleId", 0));
        assertEquals(2, channels.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void failedReviewToastsTheServersMessage() throws Exception {
        // statusCode 1 marks the review as failed, so only the server's message should reach the
        // user.
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 0, \"name\": \"待审核\"}]},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + LI + "]},"
                + " \"" + CHECK + "\": {\"statusCode\": 1, \"message\": \"申请已撤回\"}}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberRegList"));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> server.requests(LIST).size() == 2 && rowWithText(rows, "Li") != null && rows.isShown());
        tap(rowWithText(rows, "Li").findViewById(R.id.btnRefuse));
        // An empty remark still submits the review.
        remark(list, "");
        waitFor(() -> "申请已撤回".equals(ShadowToast.getTextOfLatestToast()));
        // Refuse sends checkResult 2, where accept sends 1.
        assertEquals(2, server.requests(CHECK).get(0).data().getIntValue("checkResult"));
        // No success toast appears, so the failed reply never reached the approval path.
        assertFalse(ShadowToast.showedToast("已完成审核"));
    }

    @Test
    public void detailFromAMessageShowsTheApplication() throws Exception {
        // replace turns the closing brace of LI into a createDate field followed by a brace. LI
        // has only that one closing brace, so exactly one field is added.
        server.load("{\"" + DETAIL + "\": {\"statusCode\": 0, \"data\": " + LI.replace("}", ", \"createDate\": \"2026-12-01 10:00:00\"}") + "}}");
        // The detail screen gets the application id and project id as extras, and its request must
        // carry both.
        Activity detail = start(ARouter.getInstance().build("/App/ActivityMemberRegItemDetail").withInt("id", 7).withLong("punitId", 9L));
        TextView title = detail.findViewById(R.id.tvTitle);
        waitFor(() -> "Li".equals(title.getText().toString()));
        assertEquals(7, server.requests(DETAIL).get(0).data().getIntValue("id"));
        assertEquals(9L, server.requests(DETAIL).get(0).data().getLongValue("punitId"));
        // Only the date part of the shown time is checked, after the 申请时间： label.
        assertTrue(((TextView) detail.findViewById(R.id.tvTime)).getText().toString().startsWith("申请时间：2026-12-01"));
    }
}
