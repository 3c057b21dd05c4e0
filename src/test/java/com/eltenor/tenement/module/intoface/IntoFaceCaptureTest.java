/*
 * Robolectric tests that drive the face-collection start screen's album paths end to end. Gallery
 * answers the media store with temporary image files from the static IMAGES list, which setUp
 * refills before each test. Each test agrees to the statement, ticks photos in the picker the
 * screen started for a result, and hands the picker's answer back. It then checks that the result
 * screen uploads the chosen file to the stub server and shows the accepted status. The file sizes,
 * 5 and 9 bytes, show which photo was sent.
 */
package com.eltenor.tenement.module.intoface;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.find;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.household.ResidentTestSupport;
import com.eltenor.tenement.module.intoface.activity.IntoFaceResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import picker.PhotoPicker;
import picker.PhotoPickerActivity;
import stubserver.ApiStubServer;

/** E10: the face screen's album opens the photo picker, and the picked photo is uploaded on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class IntoFaceCaptureTest {

    /**
     * Key of the upload endpoint on the stub server, used both to load its answer and to read the
     * recorded requests.
     */
    private static final String UPLOAD = "pmanage2/uploadFacePic";
    /**
     * Static because Robolectric creates Gallery itself, so static state is the only way the
     * provider can reach the files a test made. Order matters: index 0 is the 5-byte file and
     * index 1 the 9-byte one.
     */
    private static final List<File> IMAGES = new ArrayList<>();

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * One server shared by every test here and reset before each test, so answers loaded by one
     * test do not leak into the next.
     */
    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    /** The device's image store, holding the files the test made. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the selection, arguments and order and returns every image. Each row holds two
         * values, an id counting from 1 and the absolute path, placed into the caller's columns in
         * order.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < IMAGES.size(); i++) {
                cursor.addRow(new Object[]{i + 1, IMAGES.get(i).getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The writing operations do nothing, because the tests only read from the gallery.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        logIn();
        // The camera and storage permissions are granted up front, so the screens can open the
        // camera and album without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // IMAGES outlives each test, so it is emptied before new files are added; otherwise the
        // gallery would grow with every test.
        IMAGES.clear();
        // Two files of 5 and 9 zero bytes. The uploaded size then tells which grid position was
        // kept, for example position 1 gives 9.
        for (int size : new int[]{5, 9}) {
            File image = File.createTempFile("gallery", ".jpg");
            Files.write(image.toPath(), new byte[size]);
            IMAGES.add(image);
        }
        // Registers Gallery under the media store authority, so the picker's image queries reach
        // the test's files.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Closes the screens opened through start and startNext, so the next test begins with none
        // left over.
        ResidentTestSupport.closeAll();
    }

    /** Agrees to the face-collection statement that the start screen's buttons show first. */
    private static void agree(Activity screen) {
        // Runs the main looper's clock six seconds forward, so work the screen posted with a delay
        // has run before agree is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(screen, R.id.tv_agree);
    }

    /** Ticks the photos at the positions in the picker the screen opened, confirms, and hands the answer back. */
    private static void pick(Activity opener, int... positions) {
        // The request code is checked first, because the opener routes the returned result by that
        // code.
        ShadowActivity.IntentForResult asked = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, asked.requestCode);
        // Built from the very intent the screen sent, so the picker gets the screen's extras, such
        // as how many photos may be chosen.
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, asked.intent).setup();
        PhotoPickerActivity picker = controller.get();
        RecyclerView grid = (RecyclerView) find(picker, R.id.rv_photos);
        // Positions are tapped in the order given and index the grid's laid-out children, so
        // pick(screen, 1, 0) ticks the 9-byte photo and then tries the 5-byte one.
        for (int position : positions) {
            tap(grid.getChildAt(position));
        }
        tap(picker, R.id.button);
        // The confirm button must finish the picker; otherwise no result would exist to hand back.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the opener's result handling, as the
        // system would after the picker finishes.
        shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.destroy();
    }

    @Test
    public void photoPickedFromTheAlbumIsUploadedForTheResident() throws Exception {
        // The stub answers the upload with picState 1 and a face image, which the result screen
        // shows as accepted.
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": {\"picState\": 1, \"faceImg\": \"http://127.0.0.1/f/12.jpg\"}}}");
        // Opens the start screen for resident 12 with picState "-1".
        Activity startScreen = start(ARouter.getInstance().build("/App/ActivityIntoFaceStart")
                .withInt("peopleId", 12).withString("picState", "-1"));
        // The album button is tapped before agree because the statement appears first and holds
        // the action until accepted.
        tap(startScreen, R.id.choosePhoto);
        agree(startScreen);

        // one photo is asked for: a second tick is refused
        pick(startScreen, 1, 0);
        // The toast is the picker refusing the second tick, because only one photo may be chosen.
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());

        // The next screen started is the result screen that the start screen opens with the picked
        // photo.
        Activity result = startNext();
        assertEquals(IntoFaceResultActivity.class, result.getClass());
        TextView status = result.findViewById(R.id.status);
        // The status text changes only after the upload's answer arrives, so the test waits
        // instead of asserting at once.
        waitFor(() -> "人脸信息合格".equals(status.getText().toString()));
        assertEquals(12, server.requests(UPLOAD).get(0).data().getIntValue("peopleId"));
        // 9 bytes means the first tick, position 1, was the photo kept and uploaded.
        assertEquals(9, ((Number) server.requests(UPLOAD).get(0).files.get(0).get("size")).intValue());
        // Once the result screen is open, the start screen finishes itself.
        assertTrue(startScreen.isFinishing());
    }

    @Test
    public void cameraScreensAlbumHandsItsPhotoToTheUpload() throws Exception {
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": {\"picState\": 1, \"faceImg\": \"http://127.0.0.1/f/12.jpg\"}}}");
        Activity startScreen = start(ARouter.getInstance().build("/App/ActivityIntoFaceStart")
                .withInt("peopleId", 12).withString("picState", "-1"));
        // The camera path. The album is reached from the camera screen's title button instead of
        // the start screen.
        tap(startScreen, R.id.camera);
        agree(startScreen);

        Activity camera = startNext();
        tap(camera, R.id.title_right_tv);
        // Position 0 is the 5-byte file, so the upload's size shows that the camera screen passed
        // on the album's photo.
        pick(camera, 0);

        Activity result = startNext();
        assertEquals(IntoFaceResultActivity.class, result.getClass());
        TextView status = result.findViewById(R.id.status);
        waitFor(() -> "人脸信息合格".equals(status.getText().toString()));
        assertEquals(5, ((Number) server.requests(UPLOAD).get(0).files.get(0).get("size")).intValue());
    }
}
