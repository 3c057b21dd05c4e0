/*
 * Robolectric tests of the two watermark cameras, each opened through its router path with a
 * WatermarkConfig parcelable. They check the title and info lines the config sets, the date taken
 * from the server's timestamp or from the local clock, the remark stored per tag, and a title
 * colour from a WatermarkModule. They also check saving a shutter picture to MediaStore and the
 * gallery and photo-picker paths, including the stamping of a wide picked photo. Before each test
 * the server is reset, MMKV is initialised and the stored remark for the custom tag is emptied.
 */
package com.eltenor.tenement.platform.watermark;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;
import com.eltenor.tenement.platform.watermark.ui.activity.CustomWaterMarkCameraActivity;
import com.eltenor.tenement.platform.watermark.ui.activity.CustomWaterMarkGalleryActivity;
import com.eltenor.tenement.platform.watermark.ui.activity.WaterMarkCameraActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.camera.MediaResult;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import ld.PreferenceStore;
import ld.WatermarkHolder;
import stubserver.ApiStubServer;

/**
 * B9: the camera tab's watermark camera (/WaterMark/ActivityCustomCamera) stamps the photo with
 * the title, the project/company/person lines and the server's time.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkCameraTest {

    private static ApiStubServer server;

    /**
     * ARouter must be initialised before RouterRule's setup, hence the outer rule.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Empties the stored remark for "custom" so that one test's remark cannot replace another
        // test's configured remark.
        PreferenceStore.getInstance().setRemark("custom", "");
    }

    /** Opens the camera as the camera tab does: tag "custom", the stamp lines and the module's remark. */
    private CustomWaterMarkCameraActivity openCameraTab(String remark) {
        // The camera tab's config: tag custom, three info lines, no gallery, up to nine photos,
        // and the given remark as the configured one.
        WatermarkConfig config = new WatermarkConfig.Builder()
                .withTag("custom")
                .withTitle("工作记录")
                .withMultiple(true)
                .withInfoItems(Arrays.asList("项目: 花园小区", "企业: 物业公司", "拍照人: 张三 | 工程部"))
                .withRemark(remark)
                .withSupportGallery(false)
                .withGalleryMaxCount(9)
                .build();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/WaterMark/ActivityCustomCamera").withParcelable("config", config).navigation(app);
        // The route's start is recorded rather than performed, so the activity is built from that
        // intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CustomWaterMarkCameraActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stampsTitleLinesAndServerTime() throws Exception {
        // 2024-01-02 03:04:05 UTC+8 = 1704135845
        server.load("{\"pmanage2/getServerCurrentTimestamp\": {\"statusCode\": 0, \"data\": {\"date\": 1704135845}}}");
        CustomWaterMarkCameraActivity activity = openCameraTab("");

        // The config's title and info lines are shown as given, with the lines joined by newlines.
        assertEquals("工作记录", text(activity, R.id.tv_watermark_title));
        assertEquals("项目: 花园小区\n企业: 物业公司\n拍照人: 张三 | 工程部", text(activity, R.id.tv_watermark_items));
        // Waits for the timestamp request to be made, then for the date to appear.
        waitFor(() -> !server.requests("pmanage2/getServerCurrentTimestamp").isEmpty());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        // The server sends seconds. Multiplying by 1000 gives the milliseconds Date needs,
        // formatted in the JVM's default zone.
        String expected = day.format(new java.util.Date(1704135845000L));
        waitFor(() -> expected.equals(text(activity, R.id.tv_watermark_date)));
        // A good server time keeps the time-error view hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_time_error).getVisibility());
    }

    @Test
    public void withoutTheServerTimeItStampsTheLocalTimeAndSaysSo() throws Exception {
        // No response is loaded for the timestamp, so the screen falls back: the error view shows,
        // a toast is raised and today's local date is stamped.
        CustomWaterMarkCameraActivity activity = openCameraTab("");

        waitFor(() -> activity.findViewById(R.id.tv_time_error).getVisibility() == View.VISIBLE);
        assertEquals("无法获取到网络时间", ShadowToast.getTextOfLatestToast());
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date()),
                text(activity, R.id.tv_watermark_date));
    }

    @Test
    public void aRemarkKeptForTheTagReplacesTheConfiguredOne() throws Exception {
        // A remark kept for the tag wins over the configured one, which then appears nowhere in
        // the lines.
        PreferenceStore.getInstance().setRemark("custom", "二号楼漏水");
        CustomWaterMarkCameraActivity activity = openCameraTab("模块备注");

        assertTrue(text(activity, R.id.tv_watermark_items).endsWith("二号楼漏水"));
        assertTrue(!text(activity, R.id.tv_watermark_items).contains("模块备注"));
    }

    @Test
    public void aWorkScreensCameraNamesTheRemarkAndOffersTheGalleryOnlyWhenAsked() {
        // Empties the stored remark for "meter" so the configured remark is the one shown.
        PreferenceStore.getInstance().setRemark("meter", "");
        WatermarkConfig config = new WatermarkConfig.Builder()
                .withTag("meter")
                .withTitle("抄表")
                .withInfoItems(Arrays.asList("房间: A栋-101"))
                .withRemark("水表")
                .withSupportGallery(false)
                .build();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/WaterMark/ActivityCamera").withParcelable("config", config).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WaterMarkCameraActivity activity = Robolectric.buildActivity(WaterMarkCameraActivity.class, intent).setup().get();

        assertEquals("抄表", text(activity, R.id.tv_watermark_title));
        // On this screen the remark becomes its own prefixed last line after the info items. With
        // gallery support off, the gallery button is hidden.
        assertEquals("房间: A栋-101\n备注：水表", text(activity, R.id.tv_watermark_items));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_gallery).getVisibility());
    }

    @Test
    public void aModuleColourInTheShortFormTintsTheTitle() {
        WatermarkModule module = new WatermarkModule();
        // The three-digit form doubles each digit, so F, 8 and 0 become FF, 88 and 00. With full
        // alpha the colour is 0xFFFF8800.
        module.setTitleBackgroundColor("#F80");
        // The module is held by a singleton, so the finally block clears it for the other tests.
        WatermarkHolder.getInstance().setModule(module);
        try {
            WatermarkConfig config = new WatermarkConfig.Builder().withTag("meter").withTitle("抄表").build();
            Application app = RuntimeEnvironment.getApplication();
            ARouter.getInstance().build("/WaterMark/ActivityCamera").withParcelable("config", config).navigation(app);
            WaterMarkCameraActivity camera = Robolectric.buildActivity(WaterMarkCameraActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals(0xFFFF8800, ((ColorDrawable) camera.findViewById(R.id.ll_watermark_head).getBackground()).getColor());
        } finally {
            WatermarkHolder.getInstance().setModule(null);
        }
    }

    @Test
    public void theShutterSavesThePictureToTheAlbumAndShowsItAsTheGalleryThumbnail() throws Exception {
        CustomWaterMarkCameraActivity camera = openCameraTab("");
        ImageView thumbnail = camera.findViewById(R.id.iv_gallery);
        // Kept from before the tap so the wait below can tell when the thumbnail changes.
        Drawable placeholder = thumbnail.getDrawable();

        UserTaps.tap(camera, R.id.iv_camera);

        // The picture is ready once the thumbnail shows something other than the placeholder.
        waitFor(() -> thumbnail.getDrawable() != null && thumbnail.getDrawable() != placeholder);
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.IS_PENDING};
        try (Cursor saved = camera.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            // Exactly one image is saved.
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            // The name must be a fixed prefix, eight digits, an underscore, nine digits and .jpg.
            // On failure the assertion message is the name itself.
            assertTrue(saved.getString(0), saved.getString(0).matches("AcmeCm\\d{8}_\\d{9}\\.jpg"));
            // IS_PENDING 0 means the entry has been completed rather than left pending.
            assertEquals(0, saved.getInt(2));
            // the camera stand-in's 320x240 picture, kept upright
            BitmapFactory.Options size = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only the size is read into outWidth and outHeight, and
            // no bitmap is decoded.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(saved.getString(1), size);
            assertEquals(320, size.outWidth);
            assertEquals(240, size.outHeight);
        }
    }

    @Test
    public void theCameraTabsGalleryButtonOpensTheGallery() {
        CustomWaterMarkCameraActivity camera = openCameraTab("");
        UserTaps.tapText(camera, "相册");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The gallery's start is recorded, so the gallery screen is built from that intent and
        // must show its list and title.
        CustomWaterMarkGalleryActivity gallery = Robolectric.buildActivity(CustomWaterMarkGalleryActivity.class, intent).setup().get();
        UserTaps.assertShows(gallery.findViewById(R.id.rv_main));
        assertEquals("相册", text(gallery, R.id.title_bar_title));
    }

    @Test
    public void aWorkScreensCameraOpensThePhotoPickerFromItsGalleryButton() {
        Application app = RuntimeEnvironment.getApplication();
        WatermarkConfig config = new WatermarkConfig.Builder().withTag("meter").withTitle("抄表")
                .withSupportGallery(true).withGalleryMaxCount(3).build();
        ARouter.getInstance().build("/WaterMark/ActivityCamera").withParcelable("config", config).navigation(app);
        WaterMarkCameraActivity camera = Robolectric.buildActivity(WaterMarkCameraActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the picker takes no tap within 0.6 s of the last one, the phone's start counting as one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTaps.tap(camera, R.id.ll_gallery);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // a phone starts only a screen that the app's manifest declares
        ResolveInfo declared = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no declared screen for " + intent, declared);
        // The picker's intent must resolve through the manifest to
        // PictureSelectorSupporterActivity, and that screen must then show its list.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), declared.activityInfo.name);
        PictureSelectorSupporterActivity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        UserTaps.assertShows(picker.findViewById(com.luck.picture.lib.R.id.recycler));
    }

    @Test
    public void aGalleryPhotoWiderThanTheScreenIsStampedAtThePreviewsSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatermarkConfig config = new WatermarkConfig.Builder().withTag("meter").withTitle("抄表")
                .withSupportGallery(true).withGalleryMaxCount(1).build();
        ARouter.getInstance().build("/WaterMark/ActivityCamera").withParcelable("config", config).navigation(app);
        WaterMarkCameraActivity camera = Robolectric.buildActivity(WaterMarkCameraActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After this tap the picker's result listener is called directly below with a chosen
        // photo, without going through the picker screen.
        UserTaps.tap(camera, R.id.ll_gallery);
        // the picker gives back a blue photo four times the screen's width
        Bitmap photo = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Written as a PNG to the cache so the camera can decode it from a real path.
        File file = new File(app.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(file.getAbsolutePath());
        // The listener gets a one-element list whose LocalMedia has only a real path set.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));
        // Drains the main looper so the handling of the picked photo finishes before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The camera's result intent carries a MediaResult whose path is the stamped file.
        MediaResult result = shadowOf(camera).getResultIntent().getParcelableExtra("result");
        Bitmap stamped = BitmapFactory.decodeFile(result.getPath());
        // The 1280-pixel width is scaled down to 320, the preview's width, which is a quarter of
        // the original.
        assertEquals(320, stamped.getWidth());
        // the stamp spans the columns that are not the photo's blue
        int left = stamped.getWidth(), right = -1;
        for (int x = 0; x < stamped.getWidth(); x++) {
            for (int y = 0; y < stamped.getHeight(); y++) {
                int pixel = stamped.getPixel(x, y);
                // A pixel counts as stamp when it is not near pure blue: red or green above 60, or
                // blue under 190.
                if (Color.red(pixel) > 60 || Color.green(pixel) > 60 || Color.blue(pixel) < 190) {
                    left = Math.min(left, x);
                    // x only grows, so the last match is the rightmost stamp column.
                    right = x;
                }
            }
        }
        // The stamp's width in the picture must equal the watermark view's width on screen, within
        // four pixels.
        assertEquals(camera.findViewById(R.id.cl_watermark).getWidth(), right - left + 1, 4);
    }
}
