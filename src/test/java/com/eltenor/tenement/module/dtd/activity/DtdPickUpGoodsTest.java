/*
 * Checks that marking goods as picked up in an errand order's detail posts the pick-up call and
 * then reloads the order with its rollback action. Replies come from order(action), which differ
 * only in the single action listed. Two are queued so the first load offers pick-up and the reload
 * offers rollback. The test navigates to the detail with orderId 41, confirms the dialog, then
 * inspects the posted fields and which button is visible; tearDown logs out.
 */
package com.eltenor.tenement.module.dtd.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/** L3: the errand worker marks a taken order's goods as picked up in the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class DtdPickUpGoodsTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String ORDER = "apis/app/pmanage/getErrandServiceOrderById";
    private static final String PICK_UP = "apis/app/pmanage/pickUpErrandServiceOrder";

    /**
     * Builds the reply for order 41 in state 2, whose only entry in actionList is the given
     * action; that action decides which button the detail shows.
     */
    private static String order(String action) {
        return "{\"statusCode\": 0, \"data\": {\"id\": 41, \"serviceName\": \"Send parcel\", \"serviceType\": 4,"
                + " \"jobId\": 0, \"orderState\": 2, \"actionList\": [{\"action\": \"" + action + "\", \"text\": \"x\"}]}}";
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    @Test
    public void pickedUpGoodsAreSentAndTheOrderCanBeRolledBack() throws Exception {
        ApiStubServer server = ApiStubServer.shared();
        server.reset();
        // Logs in with a single permission group that holds no items.
        ErrandTestSupport.logIn("[{\"name\": \"D\", \"item\": []}]");
        // The two order replies are expected in turn: pick-up on the first load, rollback on the
        // reload after the call.
        server.load("{\"" + ORDER + "\": [" + order("WAIT_RECEIVE_GOODS") + ", "
                + order("WAIT_ROLL_BACK_RECEIVE_GOODS") + "],"
                + " \"" + PICK_UP + "\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        // orderId travels as a long extra in the route, which is how the detail knows which order
        // to load.
        ARouter.getInstance().build("/App/ActivityDtdExecuteRecordDetail").withLong("orderId", 41L)
                .navigation(RuntimeEnvironment.getApplication());
        DtdExecuteRecordDetailActivity detail = ErrandTestSupport.start(ErrandTestSupport.nextStarted());
        // The pick-up button shows once the first order reply lists WAIT_RECEIVE_GOODS.
        ErrandTestSupport.waitFor(() -> detail.findViewById(R.id.tv_receive_goods).getVisibility() == View.VISIBLE);

        UserTaps.tap(detail.findViewById(R.id.tv_receive_goods));
        // The confirmation dialog's positive button is found through the window, since the dialog
        // sits over the screen.
        UserTaps.tap(ErrandTestSupport.find(detail, com.kongzue.dialogx.R.id.btn_selectPositive));
        // Three things must settle: one pick-up request, a second order load, and the rollback
        // button shown from the reloaded action.
        ErrandTestSupport.waitFor(() -> server.requests(PICK_UP).size() == 1 && server.requests(ORDER).size() == 2
                && detail.findViewById(R.id.tv_rollback_goods).getVisibility() == View.VISIBLE);
        // The post carries order id 41, goodsState 1 and punitId 9, the project ErrandTestSupport
        // signs in to.
        JSONObject sent = server.requests(PICK_UP).get(0).data();
        assertEquals(41, sent.getIntValue("id"));
        assertEquals(1, sent.getIntValue("goodsState"));
        assertEquals(9, sent.getIntValue("punitId"));
        // The pick-up button hides because the reloaded order no longer lists its action.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_receive_goods).getVisibility());
    }
}
