/*
 * Drives the room-meter reading screen end to end under Robolectric against a stub HTTP server.
 * Each test loads canned replies keyed by API path, then reaches the screen by tapping the private
 * reading entry on the meter home and replaying the forward route the room picker would use. It
 * then types and clicks, and asserts both on the visible views and on the request bodies the stub
 * recorded. The server is reset before every test so request counts start at zero, and waitFor
 * polls until asynchronous loads and posts appear. The cases are a normal save, the server's
 * flip-meter retry, a photo from the watermark camera, and an empty reading stopped before any
 * request.
 */
package com.eltenor.tenement.bundle.meter;

import static com.eltenor.tenement.bundle.meter.MeterTestSupport.click;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.text;
import static com.eltenor.tenement.bundle.meter.MeterTestSupport.type;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.user.service.UserService;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.meltevel.community.common.camera.MediaResult;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterPrivateWriteActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.ApiStubServer;

/**
 * H2: read a room meter. Meter home → 入户抄表 → the room picker hands the room on to
 * /Meter/ActivityPrivateWrite, which lists the room's meters; the reading goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeterPrivateWriteTest {

    /**
     * One stub server for the whole class, fetched once in startServer and reset per test in
     * setUp.
     */
    private static ApiStubServer server;

    /**
     * Rule chain built by MeterTestSupport, which JUnit applies around every test method.
     */
    @Rule
    public RuleChain router = MeterTestSupport.routerRule();

    // 2024-03-01 and 2024-03-31 (noon UTC), the meter's suggested billing period in seconds
    static final String ROOM_METERS = "\"apis/app/pmanage/meter/listRoomDevice\": {\"statusCode\": 0, \"data\": ["
            + "{\"id\": 11, \"dname\": \"厨房水表\", \"iden\": \"W-11\", \"state\": 0, \"meterType\": 2,"
            + " \"lastMeterNumber\": 100.5, \"lastEndDate\": 1709208000, \"suggestBeginDate\": 1709294400,"
            + " \"suggestEndDate\": 1711886400},"
            + "{\"id\": 12, \"dname\": \"停用水表\", \"state\": 1, \"meterType\": 2},"
            + "{\"id\": 13, \"dname\": \"阳台水表\", \"state\": 0, \"meterType\": 2, \"lastMeterNumber\": 7,"
            + " \"suggestBeginDate\": 1709294400, \"suggestEndDate\": 1711886400}]}";

    /**
     * Runs once for the class, so each test only resets the server instead of fetching it again.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Reset comes before app setup so the size() and isEmpty() checks in each test count only
        // that test's requests.
        server.reset();
        MeterTestSupport.setUpApp();
    }

    /**
     * Follows the user's path up to the room picker: open the home, tap the private reading entry,
     * and capture the started intent. It then opens its forwardRoute with the extras the picker
     * would add. burId 3 is the value the listing and save requests are later checked to carry.
     */
    private MeterPrivateWriteActivity openFromHome() throws Exception {
        MeterMainActivity home = MeterTestSupport.open(MeterTestSupport.router().build("/Meter/ActivityMain"));
        RecyclerView menu = home.findViewById(R.id.private_recycler_view);
        View entry = MeterTestSupport.rowWithText(menu, "入户抄表");
        UserTaps.tap(entry.findViewById(R.id.cv_container));
        // The intent started by the tap is the room picker's; its forwardRoute extra names the
        // write screen's route.
        Intent picker = MeterTestSupport.nextStarted();
        // the room picker forwards the picked room with these keys (platform/room SelectRoomActivity)
        return MeterTestSupport.open(MeterTestSupport.router().build(picker.getStringExtra("forwardRoute"))
                .withString("houseInfo", "1栋-101").withLong("buId", 1L).withLong("burId", 3L));
    }

    /**
     * Happy path: meter 11 is shown first, with its last reading and suggested period, and a
     * reading of 120.5 with a remark is confirmed and sent.
     */
    @Test
    public void readsTheRoomsMeterAndSendsTheReading() throws Exception {
        server.load("{" + ROOM_METERS + ", \"pmanage2/addMeterDataV3\": {\"statusCode\": 0, \"data\": \"\"}}");
        MeterPrivateWriteActivity write = openFromHome();

        // The listing loads asynchronously, so the test waits for the first meter's name to be
        // bound before reading any other field.
        waitFor(() -> "厨房水表".equals(text(write, R.id.device_name_text)));
        // The listing request sends meterType and burId as strings: 2 for the water meters in the
        // canned data, and 3 for the forwarded room.
        assertEquals("2", server.requests("apis/app/pmanage/meter/listRoomDevice").get(0).data().getString("meterType"));
        assertEquals("3", server.requests("apis/app/pmanage/meter/listRoomDevice").get(0).data().getString("burId"));
        assertEquals("100.5", text(write, R.id.last_meter_number_text));
        // suggestBeginDate and suggestEndDate arrive as seconds; the screen formats them as
        // yyyy-MM-dd, and the same strings are expected in the saved request.
        assertEquals("2024-03-01", text(write, R.id.begin_date_text));
        assertEquals("2024-03-31", text(write, R.id.end_date_text));

        type(write, R.id.reading_input, "120.5");
        type(write, R.id.remark_input, "正常");
        // Submit only opens the confirmation; nothing is posted until its save view is clicked.
        click(write, R.id.submit_button);
        // the confirmation shows what will be sent
        assertEquals("120.5", text(write, R.id.currentReadings));
        click(write, R.id.save);

        waitFor(() -> !server.requests("pmanage2/addMeterDataV3").isEmpty());
        JSONObject sent = server.requests("pmanage2/addMeterDataV3").get(0).data();
        assertEquals("3", sent.getString("burId"));
        assertEquals(2, sent.getIntValue("meterType"));
        assertEquals(120.5, sent.getDoubleValue("meterData"), 0.0);
        // did is the id of the meter shown (11), not the room id.
        assertEquals(11, sent.getIntValue("did"));
        assertEquals("2024-03-01", sent.getString("beginDate"));
        assertEquals("2024-03-31", sent.getString("endDate"));
        assertEquals("正常", sent.getString("remark"));
        // isReset 0 marks a normal reading; the flip retry in the next test expects 1.
        assertEquals(0, sent.getIntValue("isReset"));
        // saved: the success dialog names the room, the form is emptied and the meters load again
        waitFor(() -> MeterTestSupport.find(write, R.id.nextEdit) != null);
        assertEquals("1栋-101", text(write, R.id.title));
        assertEquals("", text(write, R.id.reading_input));
        // A second listing request shows the meters were loaded again after the save.
        waitFor(() -> server.requests("apis/app/pmanage/meter/listRoomDevice").size() >= 2);
        // the title bar's records of this room
        UserTaps.tap(write.getTitleBar().getRightView());
        assertEquals("3", MeterTestSupport.nextStarted().getStringExtra("burId"));
    }

    /**
     * The stub answers the first save with statusCode 1 and isReset 1, then with success, so the
     * test sees the flip dialog and then a second, flipped request.
     */
    @Test
    public void aReadingBelowTheLastOneAsksToFlipTheMeterWithARemark() throws Exception {
        server.load("{" + ROOM_METERS + ", \"pmanage2/addMeterDataV3\": [{\"statusCode\": 1, \"message\": \"本次读数小于上次读数\","
                + " \"data\": {\"isReset\": 1, \"isConfirm\": 0}}, {\"statusCode\": 0, \"data\": \"\"}]}");
        MeterPrivateWriteActivity write = openFromHome();
        waitFor(() -> "厨房水表".equals(text(write, R.id.device_name_text)));
        // 3 is below the listed last reading of 100.5, which is the case the first stub reply
        // answers.
        type(write, R.id.reading_input, "3");
        click(write, R.id.submit_button);
        click(write, R.id.save);

        // the server asks to flip the meter: the flip dialog shows its message and wants a remark
        waitFor(() -> MeterTestSupport.find(write, R.id.et_reset_remark) != null);
        assertEquals("本次读数小于上次读数", text(write, R.id.tip_text));
        // clickNear clicks the save view found next to the remark field, so the flip dialog's
        // button is used.
        MeterTestSupport.clickNear(write, R.id.et_reset_remark, R.id.save);
        assertEquals("请填写翻表备注", ShadowToast.getTextOfLatestToast());
        // With an empty remark the retry is refused on the device, and only the first request
        // exists.
        assertEquals(1, server.requests("pmanage2/addMeterDataV3").size());

        type(write, R.id.et_reset_remark, "换新表");
        MeterTestSupport.clickNear(write, R.id.et_reset_remark, R.id.save);
        waitFor(() -> server.requests("pmanage2/addMeterDataV3").size() == 2);
        // get(1) is the retry: the same reading of 3, now with isReset 1 and the typed remark.
        JSONObject flip = server.requests("pmanage2/addMeterDataV3").get(1).data();
        assertEquals(1, flip.getIntValue("isReset"));
        assertEquals("换新表", flip.getString("resetRemark"));
        assertEquals(3.0, flip.getDoubleValue("meterData"), 0.0);
        waitFor(() -> MeterTestSupport.find(write, R.id.nextEdit) != null);
    }

    /**
     * Grants camera, storage and location permissions up front and saves a user whose real name
     * goes into the watermark. It then checks the camera request and that the returned photo is
     * uploaded with the reading.
     */
    @Test
    public void aPhotoFromTheWatermarkCameraGoesWithTheReading() throws Exception {
        server.load("{" + ROOM_METERS + ", \"pmanage2/addMeterDataV3\": {\"statusCode\": 0, \"data\": \"\"}}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        User user = new User();
        user.setRealName("王师傅");
        user.setPunitName("花园小区");
        ((UserService) MeterTestSupport.router().build("/User/ServiceMain").navigation()).saveUser(user);
        MeterPrivateWriteActivity write = openFromHome();
        waitFor(() -> "厨房水表".equals(text(write, R.id.device_name_text)));

        // the add cell of the photo grid opens the watermark camera, stamped for this meter
        shadowOf(app).clearNextStartedActivities();
        // Clearing the started activities first makes the next started-for-result intent the
        // camera's. laidOut makes child 0, the add cell, exist before the tap.
        RecyclerView photos = MeterTestSupport.laidOut((RecyclerView) MeterTestSupport.find(write, R.id.photo_recycler_view));
        UserTaps.tap(photos.getChildAt(0).findViewById(R.id.fiv));
        // The camera intent is kept so receiveResult can answer that same request.
        Intent camera = shadowOf(write).getNextStartedActivityForResult().intent;
        WatermarkConfig config = camera.getParcelableExtra("config");
        assertEquals("入户抄表", config.getTitle());
        assertTrue(config.getInfoItems().contains("处理人: 王师傅"));

        // the camera hands back the photo it took
        File photo = new File(app.getFilesDir(), "meter.jpg");
        // Writes a small real JPEG so the returned path points at a readable file the upload can
        // attach.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaResult taken = new MediaResult();
        taken.setPath(photo.getAbsolutePath());
        taken.setRealPath(photo.getAbsolutePath());
        ArrayList<MediaResult> results = new ArrayList<>();
        results.add(taken);
        // The photo comes back as an ArrayList of MediaResult under the result extra; idling the
        // main looper lets the grid rebind.
        shadowOf(write).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", results));
        shadowOf(Looper.getMainLooper()).idle();
        // One photo plus the add cell gives two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        type(write, R.id.reading_input, "120.5");
        click(write, R.id.submit_button);
        click(write, R.id.save);
        waitFor(() -> !server.requests("pmanage2/addMeterDataV3").isEmpty());
        // The photo is sent as one multipart file under the field name files.
        assertEquals(1, server.requests("pmanage2/addMeterDataV3").get(0).files.size());
        assertEquals("files", server.requests("pmanage2/addMeterDataV3").get(0).files.get(0).get("field"));
    }

    /**
     * An empty reading is stopped at submit with a toast, and no save request is made.
     */
    @Test
    public void anEmptyReadingIsNotSent() throws Exception {
        server.load("{" + ROOM_METERS + "}");
        MeterPrivateWriteActivity write = openFromHome();
        waitFor(() -> "厨房水表".equals(text(write, R.id.device_name_text)));

        // Submit is clicked without typing any reading.
        click(write, R.id.submit_button);

        assertEquals("请输入本次抄录数", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("pmanage2/addMeterDataV3").isEmpty());
        assertNotNull(write);
    }
}
