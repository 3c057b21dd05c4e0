/*
 * Covers the feedback screen: sending text with one photo taken through the picture picker,
 * reading the reply in the record list and detail, and refusing empty feedback. setUp resets the
 * shared stub server, scripts both the submit and the list endpoints for every test, and logs in
 * before any screen opens. The sending test then follows the title bar's right view to the list
 * and a row to the detail, each picked up with DoorTestSupport.startNext after the tap that starts
 * it.
 */
package com.eltenor.tenement.module.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.module.feedback.activity.FeedbackActivity;
import com.eltenor.tenement.module.feedback.activity.FeedbackDetailActivity;
import com.eltenor.tenement.module.feedback.activity.FeedbackRecordListActivity;
import com.meltevel.community.common.weiget.form.FormContainer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.door.DoorTestSupport;
import form.TextFormItem;
import stubserver.ApiStubServer;

/** A13: send feedback about the app (Mine → feedback) and view my feedback and its reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    @Rule public RouterRule router = new RouterRule();

    private static final String SUBMIT = "pmanage2/feedBackNew";
    private static final String LIST = "pmanage2/getFeedBackListByPmuid";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // The one list row has busiType 0 and replyState 1 with a replyMsg; the test finds the row
        // by its category label and expects replyMsg in the detail's visible reply container.
        server.load("{\"" + SUBMIT + "\": {\"statusCode\": 0, \"data\": \"感谢反馈\"},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": ["
                + "{\"id\": 1, \"busiType\": 0, \"content\": \"扫码太慢\", \"createDate\": 1700000000,"
                + " \"replyState\": 1, \"replyMsg\": \"已优化\", \"replyDate\": 1700100000}]}}");
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Form item 1 is the text field; its EditText is set directly rather than typed into.
     */
    private static void type(FeedbackActivity screen, String text) {
        FormContainer form = screen.findViewById(R.id.form_container);
        ((TextFormItem) form.getItem(1)).getEditText().setText(text);
    }

    /**
     * Taps the form's add-photo cell and, in the picture picker, its camera cell (the phone's camera
     * app takes the photo) and done. The picker ignores a tap within 600 ms of the one before: the
     * user looks at each screen for a second.
     */
    public static void takePhotoThroughThePicker(Activity form) throws Exception {
        // The camera and storage permissions are granted up front so no permission request stands
        // between the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTaps.tapText(form, "+ 添加");
        Activity picker = DoorTestSupport.startNext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // "Shot" is the camera cell's label and "Completed" the done button; waiting for
        // isFinishing confirms the picker has closed.
        UserTaps.tapText(picker, "Shot");
        UserTaps.tapText(picker, "Completed");
        DoorTestSupport.waitFor(picker::isFinishing);
    }

    @Test
    public void sendsFeedbackAndReadsTheReply() throws Exception {
        FeedbackActivity screen = DoorTestSupport.open("/App/ActivityCommonFeedback");
        type(screen, "扫码太慢");
        takePhotoThroughThePicker(screen);
        UserTaps.tapText(screen, "提交");
        DoorTestSupport.waitFor(() -> server.requests(SUBMIT).size() == 1);
        ApiStubServer.Recorded sent = server.requests(SUBMIT).get(0);
        assertEquals(1, sent.files.size());
        // A size above zero shows the uploaded file carries bytes, not just a part name.
        assertTrue((Integer) sent.files.get(0).get("size") > 0);
        assertEquals("扫码太慢", sent.data().getString("content"));
        // ruid and punitId are read with getString, so they are compared as the strings "5" and
        // "9".
        assertEquals("5", sent.data().getString("ruid"));
        assertEquals("9", sent.data().getString("punitId"));
        // The screen finishes after a successful send, and the toast shows the server's data
        // string.
        DoorTestSupport.waitFor(screen::isFinishing);
        assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast());

        // The record list is started from the send screen's title bar after that screen has begun
        // finishing.
        UserTaps.tap(((TitleBar) screen.findViewById(R.id.title_bar)).getRightView());
        FeedbackRecordListActivity list = DoorTestSupport.startNext();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        DoorTestSupport.waitFor(() -> DoorTestSupport.row(rows, "产品缺陷反馈") != null);
        // The list's first request asks for page "1".
        assertEquals("1", server.requests(LIST).get(0).data().getString("page"));
        UserTaps.tap(DoorTestSupport.row(rows, "产品缺陷反馈").findViewById(R.id.llContainer));
        FeedbackDetailActivity detail = DoorTestSupport.startNext();
        assertEquals("已优化", ((TextView) detail.findViewById(R.id.reply_content_text)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reply_container_layout).getVisibility());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        FeedbackActivity screen = DoorTestSupport.open("/App/ActivityCommonFeedback");
        // Empty text with no photo: sending only toasts, and nothing is recorded for SUBMIT.
        type(screen, "");
        UserTaps.tapText(screen, "提交");
        DoorTestSupport.idle();
        assertEquals("请输入改进建议内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SUBMIT).isEmpty());
    }
}
