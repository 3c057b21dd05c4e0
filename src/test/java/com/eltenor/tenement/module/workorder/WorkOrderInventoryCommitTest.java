/*
 * Drives the work-order inventory screen in Robolectric against a shared stub server. Each test
 * opens the screen by its route with order 71 and project 9, fills it in as a user would, confirms
 * the list in the remark dialog and then reads back the single save request the screen sent.
 * Screens the commit screen starts for a result are built by hand from its intent, and their
 * result goes back through receiveResult, so the commit screen sees the full round trip. The first
 * test covers a typed material with no charge; the second covers three fee rows, the save reply's
 * payment data and the hand-off to the pay QR screen.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.find;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.architecture.base.SuccessResultActivity;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.module.job.activity.PayQRCodeActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderInventoryCommitActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderInventoryItemEditActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/**
 * F8: the material list of a work order (/App/ActivityWorkOrderInventoryCommit): a material typed
 * in on the item screen joins the list, and the confirmed list goes up with its remark. F9: a
 * charged work order's fee rows go up the same way and lead on to collecting the fee.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderInventoryCommitTest {

    /**
     * Path the stub server answers and records for the save call; both tests load a reply under it
     * and read their request back by it.
     */
    private static final String SAVE = "pmanage2/savePeldaLinAndGoods";
    /**
     * One server is shared by every test in the class; it is fetched once and reset before each
     * test.
     */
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
        // Logs in the staff member of project 9 that the screens read.
        WorkOrderTestSupport.logIn();
    }

    @Test
    public void aTypedMaterialIsCommittedWithTheRemark() throws Exception {
        // Canned success for the save whose data is empty, unlike the charged reply in the second
        // test.
        server.load("{\"" + SAVE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        ARouter.getInstance().build("/App/ActivityWorkOrderInventoryCommit").withLong("workOrderId", 71L)
                .withLong("punitId", 9L).withString("ruleUrl", "https://rules.example/fees")
                .navigation(RuntimeEnvironment.getApplication());
        WorkOrderInventoryCommitActivity commit = Robolectric.buildActivity(WorkOrderInventoryCommitActivity.class,
                WorkOrderTestSupport.nextStarted()).setup().get();
        // the title bar's fee rules
        UserTaps.tapText(commit, "收费标准");
        // The fee-rules page is started with the route's ruleUrl as its url extra.
        assertEquals("https://rules.example/fees", WorkOrderTestSupport.nextStarted().getStringExtra("url"));

        UserTaps.tap(commit.findViewById(R.id.ll_material_import));
        // The material import is started for a result, so its intent is taken from the commit
        // screen's shadow, not the application's.
        Intent toEdit = shadowOf(commit).getNextStartedActivityForResult().intent;
        assertEquals(WorkOrderInventoryItemEditActivity.class.getName(), toEdit.getComponent().getClassName());
        ActivityController<WorkOrderInventoryItemEditActivity> editScreen =
                Robolectric.buildActivity(WorkOrderInventoryItemEditActivity.class, toEdit).setup();
        WorkOrderInventoryItemEditActivity edit = editScreen.get();
        ((EditText) edit.findViewById(R.id.et_write_name)).setText("角阀");
        ((EditText) edit.findViewById(R.id.et_write_num)).setText("2");
        ((EditText) edit.findViewById(R.id.et_write_unit)).setText("个");
        ((EditText) edit.findViewById(R.id.et_write_price)).setText("15");
        // Submit on the edit screen must set RESULT_OK and a result intent that carries the typed
        // material back.
        UserTaps.tap(edit.findViewById(R.id.tv_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        // The edit screen is taken down before its result is delivered, the order in which one
        // screen closes and the other resumes.
        editScreen.pause().stop().destroy();
        // Hands the typed material to the commit screen as its activity result, so its list now
        // holds one row.
        shadowOf(commit).receiveResult(toEdit, Activity.RESULT_OK, result);

        // Submitting opens the confirmation holding the remark field; find searches the whole
        // window, so it reaches that dialog.
        UserTaps.tap(commit.findViewById(R.id.tv_submit));
        ((EditText) find(commit, R.id.et_remark)).setText("更换两个角阀");
        UserTaps.tap(find(commit, R.id.btn_confirm));
        // The save is not recorded during the tap itself; waitFor idles the main looper until it
        // is, or fails after 30 seconds.
        waitFor(() -> !server.requests(SAVE).isEmpty());
        JSONObject sent = server.requests(SAVE).get(0).data();
        // jobId is the route's workOrderId 71; punitId 9 matches both the route and the logged-in
        // user.
        assertEquals(71, sent.getIntValue("jobId"));
        assertEquals(9, sent.getIntValue("punitId"));
        assertEquals("更换两个角阀", sent.getString("feeRemark"));
        assertEquals(1, sent.getJSONArray("materials").size());
        JSONObject material = sent.getJSONArray("materials").getJSONObject(0);
        assertEquals("角阀", material.getString("gname"));
        // The typed texts "2" and "15" reach the server as the numbers 2.0 and 15.0.
        assertEquals(2.0, material.getDoubleValue("num"), 0.001);
        assertEquals(15.0, material.getDoubleValue("unitPrice"), 0.001);
        // The route sets no charge flag, so the fee list goes up empty.
        assertEquals(0, sent.getJSONArray("fees").size());
    }

    @Test
    public void aChargeGoesUpAndOpensThePayQr() throws Exception {
        // The charged save's reply carries a payment url, an amount and a fee id; its money 85.5
        // is 30 + 50 + 5.5, the amounts typed below.
        server.load("{\"" + SAVE + "\": {\"statusCode\": 0, \"data\": {\"payUrl\": \"http://127.0.0.1/pay/71\","
                + " \"money\": \"85.5\", \"feeId\": \"F71\"}}}");
        // isCharge true gives the screen its starting fee rows.
        ARouter.getInstance().build("/App/ActivityWorkOrderInventoryCommit").withLong("workOrderId", 71L)
                .withLong("punitId", 9L).withBoolean("isCharge", true).navigation(RuntimeEnvironment.getApplication());
        WorkOrderInventoryCommitActivity commit = Robolectric.buildActivity(WorkOrderInventoryCommitActivity.class,
                WorkOrderTestSupport.nextStarted()).setup().get();
        // the three fee rows a charge starts with take their amounts
        RecyclerView fees = commit.findViewById(R.id.rv_fee);
        // One amount per starting row, in row order.
        String[] amounts = {"30", "50", "5.5"};
        for (int i = 0; i < amounts.length; i++) {
            // getChildAt reads rows that are laid out, so this needs all three rows on screen
            // after setup.
            EditText amount = fees.getChildAt(i).findViewById(R.id.et_count);
            // Each amount field takes focus before its text is set, as it would when a user types
            // into it.
            amount.requestFocus();
            amount.setText(amounts[i]);
        }
        UserTaps.tap(commit.findViewById(R.id.tv_submit));
        // the warning that the list holds charges, then the list's confirmation with its remark
        UserTaps.tapText(commit, "确定");
        // The remark dialog appears only after the charge warning has been accepted.
        UserTaps.assertShows(find(commit, R.id.et_remark));
        ((EditText) find(commit, R.id.et_remark)).setText("上门维修");
        UserTaps.tap(find(commit, R.id.btn_confirm));
        waitFor(() -> !server.requests(SAVE).isEmpty());
        JSONObject sent = server.requests(SAVE).get(0).data();
        assertEquals("上门维修", sent.getString("feeRemark"));
        assertEquals(3, sent.getJSONArray("fees").size());
        // Fees are sent in row order, so index 2 is the third row with 5.5.
        assertEquals(5.5, sent.getJSONArray("fees").getJSONObject(2).getDoubleValue("fee"), 0.001);

        // the success page offers to collect, and collecting opens the pay QR of the work order
        waitFor(() -> shadowOf(commit).peekNextStartedActivityForResult() != null);
        // The success page is started for a result by the commit screen, so its intent is read
        // from that screen's shadow.
        Intent toSuccess = shadowOf(commit).getNextStartedActivityForResult().intent;
        SuccessResultActivity success = Robolectric.buildActivity(SuccessResultActivity.class, toSuccess).setup().get();
        UserTaps.tapText(success, "去收款");
        // Hands the success page's result back; choosing to collect there is what makes the commit
        // screen start the pay QR screen.
        shadowOf(commit).receiveResult(toSuccess, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        Intent toQr = WorkOrderTestSupport.nextStarted();
        assertEquals(PayQRCodeActivity.class.getName(), toQr.getComponent().getClassName());
        // The PayBean given to the QR screen carries order 71 as its jobId.
        assertEquals(71L, ((PayBean) toQr.getSerializableExtra("payBean")).getJobId().longValue());
    }
}
