/*
 * Walks through raising an internal work order from the shortcut route with type 1, against the
 * shared stub server. openForm resets the stub, loads the service list and submit answers, logs in
 * with a work-order right through ErrandTestSupport, and returns the form only once its level
 * field reads 一般; tearDown logs out after every test. chooseFirstService opens the DialogX service
 * menu and picks its only entry. The tests check the submitted fields and the result screen, that
 * a service is demanded before a description, and that a watermark-camera photo and a three-second
 * voice note travel with the order as files.
 */
package com.eltenor.tenement.module.workorder;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.find;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.bundle.meter.MeterTestSupport;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.module.ds.ErrandTestSupport;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderEditActivity;
import com.eltenor.tenement.platform.watermark.ui.activity.WaterMarkCameraActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderResultActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.ApiStubServer;

/**
 * F5: an internal work order from the main screen's shortcut (/App/ActivityWorkOrderEdit, type 1):
 * the project's open services load, a service is chosen, the description is required, and the
 * order goes to pmanageSubmit.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderEditTest {

    private static final String OPENS = "pmanage2/getPmJobOpens";
    private static final String SUBMIT = "pmanage2/pmanageSubmit";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @After
    public void tearDown() throws Exception {
        ErrandTestSupport.logOut();
    }

    /**
     * Each call starts from a reset stub, so any test that opens the form gets the same service
     * list and submit answer.
     */
    private static WorkOrderEditActivity openForm() throws Exception {
        server.reset();
        // nbList holds one service, busiId 3 named 公共维修, which is why chooseFirstService can
        // always take position 0.
        server.load("{\"" + OPENS + "\": {\"statusCode\": 0, \"data\": {\"nbOpen\": 1, \"nbList\": [{\"busiId\": 3, \"name\": \"公共维修\"}]}},"
                + " \"" + SUBMIT + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        // the work-order entry right: internal orders (L)
        ErrandTestSupport.logIn("[{\"name\": \"W\", \"item\": [{\"name\": \"L\"}]}]");
        ARouter.getInstance().build("/App/ActivityWorkOrderEdit").withInt("type", 1)
                .navigation(RuntimeEnvironment.getApplication());
        WorkOrderEditActivity form = Robolectric.buildActivity(WorkOrderEditActivity.class,
                WorkOrderTestSupport.nextStarted()).setup().get();
        // Returning only once the level reads 一般 means no test touches the form before it shows
        // that level.
        waitFor(() -> "一般".contentEquals(((TextView) find(form, R.id.tv_level)).getText()));
        return form;
    }

    private static void chooseFirstService(WorkOrderEditActivity form) throws Exception {
        UserTaps.tap(find(form, R.id.ll_type));
        ViewGroup box = (ViewGroup) find(form, com.kongzue.dialogx.R.id.box_list);
        // The first child of DialogX's list box is taken to be its ListView.
        ListView menu = (ListView) box.getChildAt(0);
        // the menu takes a tap once it has slid in and 100 ms have passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // idleFor advances only Robolectric's main looper clock; the real sleep of 200 ms is there
        // for the 100 ms wait, which the looper idle alone does not satisfy.
        Thread.sleep(200);
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        // The item is then clicked at position 0; the down and cancel events before it give the
        // list a touch that does not itself select anything.
        menu.performItemClick(null, 0, 0);
        waitFor(() -> "公共维修".contentEquals(((TextView) find(form, R.id.tv_type)).getText()));
    }

    @Test
    public void submitsAnInternalOrderForTheProject() throws Exception {
        WorkOrderEditActivity form = openForm();
        // The unit field shows the project taken from the login, and the service-list request
        // carries its id 9.
        assertEquals("Garden", ((TextView) find(form, R.id.tv_unit)).getText().toString());
        assertEquals(9, server.requests(OPENS).get(0).data().getIntValue("punitId"));
        chooseFirstService(form);
        ((EditText) find(form, R.id.et_remark)).setText("三楼走廊灯不亮");
        ((EditText) find(form, R.id.et_address)).setText("3栋3楼");

        UserTaps.tap(find(form, R.id.tv_submit));

        waitFor(() -> !server.requests(SUBMIT).isEmpty());
        JSONObject sent = server.requests(SUBMIT).get(0).data();
        assertEquals(9, sent.getIntValue("punitId"));
        assertEquals(3, sent.getIntValue("busiId"));
        assertEquals("三楼走廊灯不亮", sent.getString("content"));
        // No level was changed, so the emergency level sent is 1 while the form shows 一般.
        assertEquals(1, sent.getIntValue("emergencyLevel"));
        assertEquals("3栋3楼", sent.getString("addr"));
        // no handler was chosen: none is sent
        assertTrue(!sent.containsKey("dealPmId"));
        // the result screen says so and leads on to the backlog
        waitFor(form::isFinishing);
        WorkOrderResultActivity result = Robolectric.buildActivity(WorkOrderResultActivity.class,
                WorkOrderTestSupport.nextStarted()).setup().get();
        UserTaps.assertShows(WorkOrderTestSupport.withText(result, "提交成功"));
        UserTaps.tap(result, R.id.confirm);
        // Confirming on the result screen starts the backlog list, checked here by class name.
        assertEquals(WorkOrderBacklogListActivity.class.getName(), WorkOrderTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServiceAndADescriptionAreRequired() throws Exception {
        WorkOrderEditActivity form = openForm();
        UserTaps.tap(find(form, R.id.tv_submit));
        // The service is checked first: with neither filled, the toast asks for the type.
        assertEquals("请选择录单类型", ShadowToast.getTextOfLatestToast());

        chooseFirstService(form);
        UserTaps.tap(find(form, R.id.tv_submit));
        // With a service but no description the toast moves on to the description, and nothing has
        // been sent either time.
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SUBMIT).isEmpty());
    }

    @Test
    public void aCameraPhotoAndAVoiceNoteGoWithTheOrder() throws Exception {
        WorkOrderEditActivity form = openForm();
        // The camera, location, storage and audio permissions are granted up front so neither the
        // camera nor the recording stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        chooseFirstService(form);
        ((EditText) find(form, R.id.et_remark)).setText("三楼走廊灯不亮");

        // the photo grid's add cell opens the watermark camera, whose shutter takes the picture
        RecyclerView photos = MeterTestSupport.laidOut((RecyclerView) find(form, R.id.rv_photo));
        // The grid is laid out first so its first child, the add cell, exists to be tapped.
        UserTaps.tap(photos.getChildAt(0).findViewById(R.id.fiv));
        // The camera is started for a result, and this intent is used below both to build it and
        // to route its result back.
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        WaterMarkCameraActivity camera = Robolectric.buildActivity(WaterMarkCameraActivity.class, opened).setup().get();
        UserTaps.tap(camera, R.id.iv_camera);
        waitFor(camera::isFinishing);
        // the result goes back between the screens as a parcel
        Parcel parcel = Parcel.obtain();
        shadowOf(camera).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Robolectric does not return results on its own, so the rebuilt intent is handed to the
        // form with the camera's own result code.
        shadowOf(form).receiveResult(opened, shadowOf(camera).getResultCode(), Intent.CREATOR.createFromParcel(parcel));
        // The photo has been added once the grid holds two cells.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // a voice note, held for three seconds
        View record = find(form, R.id.ll_click_voice_record);
        UserTaps.assertShows(record);
        // Down at time 0, three seconds of looper time, then up at 3000 ms make a press the
        // recorder measures as 3 seconds.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        // The duration shows as 3 followed by a double quote.
        assertEquals("3\"", ((TextView) find(form, R.id.tv_voice_duration)).getText().toString());

        UserTaps.tap(find(form, R.id.tv_submit));
        waitFor(() -> !server.requests(SUBMIT).isEmpty());
        ApiStubServer.Recorded sent = server.requests(SUBMIT).get(0);
        assertEquals(3, sent.data().getIntValue("voiceTime"));
        // Two files go up, matching the one photo and the one voice note, and each must have a
        // positive size so an empty upload fails the test.
        assertEquals(2, sent.files.size());
        for (Map<String, Object> file : sent.files) {
            assertTrue(file + "", (Integer) file.get("size") > 0);
        }
    }
}
