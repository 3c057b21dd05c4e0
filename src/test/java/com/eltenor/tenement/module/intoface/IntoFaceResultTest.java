/*
 * Opens the face result screen directly with a resident's photo path and the upload flag set. It
 * checks that the photo is uploaded at once and that the server's picState verdict drives both the
 * status text and the toast. The stub server is shared, reset before each test and loaded with the
 * upload answer, and each request it records is then inspected.
 */
package com.eltenor.tenement.module.intoface;

import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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

import java.io.File;
import java.nio.file.Files;

import stubserver.ApiStubServer;

/** E10: a resident's face photo (picked or taken) is uploaded as the result screen opens, and its verdict shown. */
@RunWith(RobolectricTestRunner.class)
public class IntoFaceResultTest {

    /**
     * The stub key for the upload endpoint, used to load its answer and to read its recorded
     * requests.
     */
    private static final String UPLOAD = "pmanage2/uploadFacePic";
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

    @After
    public void tearDown() {
        ResidentTestSupport.closeAll();
    }

    /**
     * Writes a 7-byte photo to a temporary file. That length is what the upload's recorded size
     * must equal.
     */
    private static Activity openWithPhoto() throws Exception {
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // With initUpload true and an imagePath, the screen starts uploading on open, so no tap is
        // needed before the assertions.
        return start(ARouter.getInstance().build("/App/ActivityIntoFaceResult").withInt("peopleId", 12)
                .withString("picState", "0").withBoolean("initUpload", true).withString("imagePath", photo.getAbsolutePath()));
    }

    @Test
    public void residentsPhotoIsUploadedAndJudgedValid() throws Exception {
        // picState 1 in the answer is the verdict that the screen shows as valid.
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": {\"picState\": 1, \"faceImg\": \"http://127.0.0.1/f/12.jpg\"}}}");
        Activity result = openWithPhoto();
        TextView status = result.findViewById(R.id.status);
        waitFor(() -> "人脸信息合格".equals(status.getText().toString()));
        assertEquals(12, server.requests(UPLOAD).get(0).data().getIntValue("peopleId"));
        // The photo must travel as a multipart file in the field named "file".
        assertEquals("file", server.requests(UPLOAD).get(0).files.get(0).get("field"));
        assertEquals(7, ((Number) server.requests(UPLOAD).get(0).files.get(0).get("size")).intValue());
        // The success toast is checked by showedToast, which finds it even if a later toast
        // replaced it.
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    @Test
    public void photoTheServerRejectsIsMarkedInvalid() throws Exception {
        // picState -1 with an empty faceImg is the rejection case.
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": {\"picState\": -1, \"faceImg\": \"\"}}}");
        Activity result = openWithPhoto();
        TextView status = result.findViewById(R.id.status);
        waitFor(() -> "人脸信息不合格".equals(status.getText().toString()));
        // On rejection, the latest toast is the app's invalid-face string rather than the success
        // text.
        assertEquals(result.getString(R.string.up_person_face_invalid), ShadowToast.getTextOfLatestToast());
    }
}
