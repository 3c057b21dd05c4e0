/*
 * Drives the complaint flow from the record list through the detail screen to the reply screen,
 * using canned answers that setUp loads for the list page, the detail and the reply calls.
 * openReply is the shared path: it opens the list, taps the complaint, waits for the detail text,
 * checks the detail request id and the options bar, then taps reply. One test submits text and
 * checks the sent body and the list reload; the other submits nothing and checks that no reply is
 * sent.
 */
package com.eltenor.tenement.module.pefeedback;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackRecordActivity;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackRecordDetailActivity;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackReplyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** L2: handle resident complaints (workbench → complaints): list, detail, reply. */
@RunWith(RobolectricTestRunner.class)
public class PeFeedbackJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String PAGE = "apis/app/pmanage/getRegFeedBackPage";
    private static final String DETAIL = "apis/app/pmanage/getFeedBackById";
    private static final String REPLY = "apis/app/pmanage/replyFeedBack";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // The list entry and the detail both use id 31 and replyState 0; openReply expects the
        // detail's options bar to be visible with these answers.
        server.load("{\"" + PAGE + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 31, \"realName\": \"李四\", \"content\": \"楼道灯坏了\", \"createDate\": 1700000000, \"replyState\": 0}]},"
                + " \"" + DETAIL + "\": {\"statusCode\": 0, \"data\": {\"id\": 31, \"realName\": \"李四\","
                + " \"text\": \"楼道灯坏了\", \"mobile\": \"13900000000\", \"createDate\": 1700000000, \"replyState\": 0}},"
                + " \"" + REPLY + "\": {\"statusCode\": 0, \"data\": \"31\"}}");
        // Logging in after loading keeps the answers in place for the screens opened next.
        DoorTestSupport.logIn("13800000000");
    }

    private static PeFeedbackReplyActivity openReply() throws Exception {
        PeFeedbackRecordActivity list = DoorTestSupport.open("/App/ActivityPeFeedbackRecordList");
        RecyclerView rows = list.findViewById(R.id.rv_main);
        // The row is found by its complaint text and tapped on its container view.
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rows, "楼道灯坏了") != null);
        tap(DoorTestSupport.row(rows, "楼道灯坏了").findViewById(R.id.item_container));
        PeFeedbackRecordDetailActivity detail = DoorTestSupport.startNext();
        TextView content = detail.findViewById(R.id.tv_content);
        DoorTestSupport.waitFor(() -> "楼道灯坏了".contentEquals(content.getText()));
        // The detail request sends the id as the string "31".
        assertEquals("31", server.requests(DETAIL).get(0).data().getString("id"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_opt_container).getVisibility());
        tap(detail.findViewById(R.id.tv_reply));
        return DoorTestSupport.startNext();
    }

    @Test
    public void repliesToAComplaint() throws Exception {
        PeFeedbackReplyActivity reply = openReply();
        ((EditText) reply.findViewById(R.id.et_remark)).setText("已派人更换");
        tap(reply.findViewById(R.id.tv_submit));
        // Exactly one reply request must be recorded, so a repeated submit would break the wait.
        DoorTestSupport.waitFor(() -> server.requests(REPLY).size() == 1);
        ApiStubServer.Recorded sent = server.requests(REPLY).get(0);
        assertEquals("31", sent.data().getString("id"));
        assertEquals("已派人更换", sent.data().getString("replyMsg"));
        // the success screen follows, and the list reloads page 1
        DoorTestSupport.waitFor(() -> server.requests(PAGE).size() >= 2);
        assertEquals("1", server.requests(PAGE).get(1).data().getString("page"));
    }

    @Test
    public void emptyReplyIsNotSent() throws Exception {
        PeFeedbackReplyActivity reply = openReply();
        tap(reply.findViewById(R.id.tv_submit));
        // Idling lets the posted toast appear before it is read.
        DoorTestSupport.idle();
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        // An empty remark is stopped before any request reaches the server.
        assertTrue(server.requests(REPLY).isEmpty());
    }
}
