/*
 * Records an arrears follow-up from a room's fee detail. openRemarks routes to the fee detail with
 * a room id, taps its title bar's right view to start the remarks screen and waits for the first
 * scripted record; typeAndConfirm opens the add dialog, fills its input and confirms. setUp
 * scripts the records endpoint with two responses in order, so the reload after a successful add
 * returns the list with the new note.
 */
package com.eltenor.tenement.module.garsarex;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsRemarkActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K4: record an arrears follow-up (a room's fee detail → 催缴记录 → 添加催缴记录). */
@RunWith(RobolectricTestRunner.class)
public class ArrearsFollowUpJobTest {
    @Rule public RouterRule router = new RouterRule();

    static final String RECORDS = "pmanage2/getPunitFeeFollowUpRecord";
    static final String ADD = "pmanage2/addPunitFeeFollowUpRecord";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // The paid-detail endpoint answers with an empty list; RECORDS holds two responses used in
        // turn: one record, then that record plus the new note.
        server.load("{\"pmanage2/getPunitFeeBillPaidDetail\": {\"statusCode\": 0, \"data\": []},"
                + " \"" + RECORDS + "\": [{\"statusCode\": 0, \"data\": [{\"name\": \"王五\", \"note\": \"电话未接\", \"createDate\": 1768435200}]},"
                + " {\"statusCode\": 0, \"data\": [{\"name\": \"王五\", \"note\": \"电话未接\", \"createDate\": 1768435200}, {\"note\": \"已上门催缴\", \"createDate\": 1771113600}]}],"
                + " \"" + ADD + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        DoorTestSupport.logIn("13800000000");
    }

    private GarsaRexArrearsRemarkActivity openRemarks() throws Exception {
        // burId 101 is the room id that later goes out as roomId; the other extras complete the
        // route.
        ARouter.getInstance().build("/App/ActivityGarsaRexDetail").withString("houseName", "1栋2单元101")
                .withInt("burId", 101).withDouble("money", 560).withBoolean("isPay", false)
                .navigation(RuntimeEnvironment.getApplication());
        GarsaRexDetailActivity detail = DoorTestSupport.startNext();
        tap(detail.getTitleBar().getRightView());
        GarsaRexArrearsRemarkActivity remarks = DoorTestSupport.startNext();
        RecyclerView rows = remarks.findViewById(R.id.recycler_view);
        // The adapter check comes first because row searching needs an adapter attached.
        DoorTestSupport.waitFor(() -> rows.getAdapter() != null && DoorTestSupport.row(rows, "电话未接") != null);
        return remarks;
    }

    private static void typeAndConfirm(GarsaRexArrearsRemarkActivity remarks, String text) {
        tap(remarks.findViewById(R.id.add_remark_button));
        // Idling lets the input dialog appear; its views belong to the dialog library, so they are
        // looked up from the decor view rather than the screen's layout.
        DoorTestSupport.idle();
        View root = remarks.getWindow().getDecorView();
        ((EditText) root.findViewById(com.kongzue.dialogx.R.id.txt_input)).setText(text);
        tap(root.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        DoorTestSupport.idle();
    }

    @Test
    public void recordsAFollowUpAndShowsItInTheList() throws Exception {
        GarsaRexArrearsRemarkActivity remarks = openRemarks();
        // The first records request carries roomId 101, taken from burId.
        assertEquals(101, server.requests(RECORDS).get(0).data().getIntValue("roomId"));
        typeAndConfirm(remarks, "已上门催缴");
        DoorTestSupport.waitFor(() -> server.requests(ADD).size() == 1);
        JSONObject sent = server.requests(ADD).get(0).data();
        assertEquals(101, sent.getIntValue("roomId"));
        assertEquals("已上门催缴", sent.getString("note"));
        RecyclerView rows = remarks.findViewById(R.id.recycler_view);
        // A second RECORDS request shows the list was reloaded after the add, and its second
        // response carries the new note.
        DoorTestSupport.waitFor(() -> server.requests(RECORDS).size() == 2 && DoorTestSupport.row(rows, "已上门催缴") != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFollowUpIsNotSent() throws Exception {
        GarsaRexArrearsRemarkActivity remarks = openRemarks();
        // Whitespace-only text counts as empty: the toast asks for content and nothing is recorded
        // for ADD.
        typeAndConfirm(remarks, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ADD).isEmpty());
    }
}
