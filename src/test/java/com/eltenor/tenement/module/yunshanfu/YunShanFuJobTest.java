/*
 * Drives the acceptance-photo upload screen against a stub server that accepts uploads and lists
 * two uploaded images. One test takes a photo through the picker, submits it and checks the
 * multipart upload. It then follows the result screen's title-bar button to the record grid and
 * waits for the two images. The other test submits with no photo and checks that a toast refuses
 * it and that no upload is sent. Screens are opened and chained with DoorTestSupport, whose login
 * here carries a mobile number.
 */
package com.eltenor.tenement.module.yunshanfu;

import static com.eltenor.tenement.UserTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.module.feedback.FeedbackJobTest;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuEditActivity;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuRecordActivity;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** K6: upload UnionPay acceptance photos (tools → 现场拍照), see the result and the uploaded records. */
@RunWith(RobolectricTestRunner.class)
public class YunShanFuJobTest {
    @Rule public RouterRule router = new RouterRule();

    /**
     * Upload path; each recorded request keeps its file parts.
     */
    private static final String UPLOAD = "pmanage2/uploadUpayAccpetImgages";
    /**
     * List path; its reply holds two image addresses, which the record grid must show.
     */
    private static final String LIST = "pmanage2/getUpayAccpetImgages";
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // Both replies are loaded before each test, so either test can reach the record screen.
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": \"上传成功\"},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": [\"http://img.test/1.jpg\", \"http://img.test/2.jpg\"]}}");
        DoorTestSupport.logIn("13800000000");
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly,
     * returning the first match in child order or null; contentEquals compares the shown
     * CharSequence, so styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void submit(YunShanFuEditActivity screen) {
        // The tap goes to the label's parent, the view around the 提交 text; if no view shows that
        // text, withText returns null and this throws.
        tap(((View) withText(screen.getWindow().getDecorView(), "提交").getParent()));
    }

    @Test
    public void uploadsThePickedPhotos() throws Exception {
        YunShanFuEditActivity screen = DoorTestSupport.open("/App/ActivityYunShanFuEdit");
        // A 确定 is tapped before the photo is picked; the refusal test submits without it.
        UserTaps.tapText(screen, "确定");
        FeedbackJobTest.takePhotoThroughThePicker(screen);
        submit(screen);
        // Waits until exactly one upload request has been recorded.
        DoorTestSupport.waitFor(() -> server.requests(UPLOAD).size() == 1);
        assertEquals(1, server.requests(UPLOAD).get(0).files.size());
        // The single file part goes up under the form field files and is not empty.
        assertEquals("files", server.requests(UPLOAD).get(0).files.get(0).get("field"));
        assertTrue((Integer) server.requests(UPLOAD).get(0).files.get(0).get("size") > 0);
        // The edit screen finishes after the upload, and the result screen is the next one
        // started.
        DoorTestSupport.waitFor(screen::isFinishing);
        YunShanFuResultActivity result = DoorTestSupport.startNext();

        // The result screen's title-bar right view opens the records.
        tap(((TitleBar) result.findViewById(R.id.title_bar)).getRightView());
        YunShanFuRecordActivity records = DoorTestSupport.startNext();
        RecyclerView grid = records.findViewById(R.id.recyclerView);
        // Two items, one for each image address in the list reply.
        DoorTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void nothingPickedIsNotSent() throws Exception {
        YunShanFuEditActivity screen = DoorTestSupport.open("/App/ActivityYunShanFuEdit");
        submit(screen);
        // Lets the screen handle the tap before the toast is read.
        DoorTestSupport.idle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Nothing was picked, so nothing reaches the upload path.
        assertTrue(server.requests(UPLOAD).isEmpty());
    }
}
