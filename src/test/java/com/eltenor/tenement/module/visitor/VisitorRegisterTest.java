/*
 * Covers registering a visitor and editing a visitor's info. The add screen loads its config and
 * builds a pager of forms; the visitor info comes back from VisitorEditInfoActivity, the house
 * from a picker and the expiry from a date dialog, and receiveResult replays each result into the
 * add screen. Submitting sends addVisitor and closes the screen; missing info or an unparseable
 * companion count is refused with a toast and no request. The edit tests build
 * VisitorEditInfoActivity directly from a VisitorInfoBO extra and read the changed object back
 * from its result intent.
 */
package com.eltenor.tenement.module.visitor;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.module.common.activity.ParkChannelActivity;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorInfoBO;
import com.eltenor.tenement.module.visitor.activity.VisitorEditInfoActivity;
import com.meltevel.community.common.weiget.vehicle.view.InputView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.ApiStubServer;

/** D1: register a visitor (visitor info, validity, use count, companions); D2: the visitor's info and car plate. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRegisterTest {

    private static final String CONFIG = "pmanage2/getVisitorConfig";
    private static final String TYPES = "pmanage2/getVisitorType";
    private static final String CAR_TYPES = "pmanage2/getParkCarTypes";
    private static final String ADD = "pmanage2/addVisitor";
    /**
     * Type and car-type replies in bare "route": reply form; type id 7 is the default, id 8 is the
     * one the edit tests preselect.
     */
    private static final String INFO_LISTS = "\"" + TYPES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"name\": \"亲友\"}, {\"id\": 8, \"name\": \"快递\"}]},"
            + " \"" + CAR_TYPES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 2, \"name\": \"小车\"}]}";
    /**
     * One server for the class, reset before each test.
     */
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

    @Test
    public void registersAVisitorAndClosesWithThePass() throws Exception {
        // countLimit 3 sets the use count; dayLimit -1 and showFace 0 come with it in the same
        // config reply.
        server.load("{\"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": 3, \"dayLimit\": -1, \"showFace\": 0}}, " + INFO_LISTS + ","
                + " \"" + ADD + "\": {\"statusCode\": 0, \"data\": {\"code\": \"5566\"}}}");
        Activity screen = open("/App/ActivityVisitorAdd");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The pager gets its adapter only after the config has loaded.
        waitFor(() -> pager.getAdapter() != null);
        // The config is requested with punitId 9, which this test does not supply itself.
        assertEquals(9, server.requests(CONFIG).get(0).data().getIntValue("punitId"));
        // Page 0 is the form whose submit must carry regType 0.
        Fragment normal = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        View form = normal.getView();
        // The use count shown is the config's countLimit of 3.
        assertEquals("使用3次", ((TextView) form.findViewById(R.id.tvUseCount)).getText().toString());

        tap(form.findViewById(R.id.llVisitorInfo));
        Intent editIntent = nextStarted();
        assertEquals(VisitorEditInfoActivity.class.getName(), editIntent.getComponent().getClassName());
        // Builds the edit screen from the intent the form started so its result can be passed
        // back.
        Activity edit = Robolectric.buildActivity(VisitorEditInfoActivity.class, editIntent).setup().get();
        TextView type = edit.findViewById(R.id.tvVisitorType);
        // With no type chosen, the first type from the reply is shown; its id 7 is later sent as
        // vtId.
        waitFor(() -> "亲友".equals(type.getText().toString()));
        ((EditText) edit.findViewById(R.id.etName)).setText("王五");
        ((EditText) edit.findViewById(R.id.etMobile)).setText("13800000001");
        tap(edit, R.id.commit);
        assertTrue(edit.isFinishing());
        // Hands the edit screen's result to the add screen, as returning from it would.
        shadowOf(screen).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", ((TextView) form.findViewById(R.id.tvVisitorInfo)).getText().toString());

        tap(form.findViewById(R.id.llHouse));
        Intent picker = nextStarted();
        // The picker's result carries burId as the long 301, which the request sends as the string
        // "301".
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("houseInfo", "1栋101").putExtra("burId", 301L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1栋101", ((TextView) form.findViewById(R.id.tvHouse)).getText().toString());
        tap(form.findViewById(R.id.llExpireTime));
        shadowOf(Looper.getMainLooper()).idle();
        // The expiry opens a DatePickerDialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        // Sets the dialog to the next day; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.etPersonCount)).setText("2");
        // Submits the filled form.
        tap(form.findViewById(R.id.commit));

        waitFor(() -> !server.requests(ADD).isEmpty());
        JSONObject sent = server.requests(ADD).get(0).data();
        assertEquals("王五", sent.getString("vname"));
        assertEquals("13800000001", sent.getString("vmobile"));
        assertEquals(2, sent.getIntValue("peopleNum"));
        // The default type's id is sent as a string.
        assertEquals("7", sent.getString("vtId"));
        assertEquals(0, sent.getIntValue("regType"));
        assertEquals("301", sent.getString("burId"));
        // validCount takes the configured count of 3.
        assertEquals(3, sent.getIntValue("validCount"));
        // validDate is the same text the form shows for the expiry.
        assertEquals(((TextView) form.findViewById(R.id.tvExpireTime)).getText().toString(), sent.getString("validDate"));
        // The add screen closes once the visitor is added.
        waitFor(screen::isFinishing);
    }

    @Test
    public void withoutVisitorInfoTheFormSendsNothing() throws Exception {
        // Only the config is loaded; no visitor info is entered.
        server.load("{\"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": -1, \"dayLimit\": 7, \"showFace\": 0}}}");
        Activity screen = open("/App/ActivityVisitorAdd");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        Fragment normal = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        // Submitting with nothing filled in.
        tap(normal.getView().findViewById(R.id.commit));
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt for visitor info is shown, nothing is sent, and the screen stays open.
        assertEquals("请填写访客信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ADD).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCompanionCountTooLargeForANumberIsRefused() throws Exception {
        // countLimit and dayLimit are both -1 here.
        server.load("{\"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": -1, \"dayLimit\": -1, \"showFace\": 0}}}");
        Activity screen = open("/App/ActivityVisitorAdd");
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // Switches to page 1 without animation, then lets the page's view be built.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View form = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1).getView();
        tap(form.findViewById(R.id.llVisitorInfo));
        // The info is handed to the form directly, bypassing the edit screen.
        VisitorInfoBO info = new VisitorInfoBO();
        info.setName("王五");
        info.setMobile("13800000001");
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("visitorInfo", info));
        tap(form.findViewById(R.id.llExpireTime));
        shadowOf(Looper.getMainLooper()).idle();
        // Accepts the date the dialog opens with.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.etPersonCount)).setText("99999999999");
        tap(form.findViewById(R.id.commit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入随行人数", ShadowToast.getTextOfLatestToast());
        // Nothing is sent.
        assertTrue(server.requests(ADD).isEmpty());
    }

    @Test
    public void editsTheVisitorsInfoAndCarPlate() throws Exception {
        // Two parking channels with chId 3 and 4.
        server.load("{" + INFO_LISTS + ", \"pmanage2/getParkChannelList\": {\"statusCode\": 0, \"data\": [{\"chId\": 3, \"cname\": \"东门入口\"}, {\"chId\": 4, \"cname\": \"西门出口\"}]}}");
        VisitorInfoBO before = new VisitorInfoBO();
        before.setName("王五");
        before.setMobile("13800000001");
        // Type id 8 is preselected, so the screen shows that type's name.
        before.setVisitorTypeId(8);
        before.setCarPlate("粤B12345");
        Intent intent = new Intent().putExtra("visitorInfo", before).putExtra("isOpenCar", true).putExtra("isOpenVcCharge", true);
        intent.setClassName("com.eltenor.tenement", VisitorEditInfoActivity.class.getName());
        Activity edit = Robolectric.buildActivity(VisitorEditInfoActivity.class, intent).setup().get();
        TextView type = edit.findViewById(R.id.tvVisitorType);
        waitFor(() -> "快递".equals(type.getText().toString()));
        // The saved plate is loaded into the plate input.
        assertEquals("粤B12345", ((InputView) edit.findViewById(R.id.inputView)).getNumber());
        EditText mobile = edit.findViewById(R.id.etMobile);
        // An emptied mobile field blocks commit: a prompt toast appears and the screen stays open.
        mobile.setText("");
        tap(edit, R.id.commit);
        assertEquals("请输入访客手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        mobile.setText("13800000009");
        ((InputView) edit.findViewById(R.id.inputView)).updateNumber("粤B54321");

        // the charged car's parking channels: picked on their screen and confirmed
        tap(edit, R.id.switch_charge);
        tap(edit, R.id.ll_car_channel);
        Intent parkIntent = nextStarted();
        // Builds the channel screen from the intent the row started.
        Activity park = Robolectric.buildActivity(ParkChannelActivity.class, parkIntent).setup().get();
        RecyclerView channels = park.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(channels, "西门出口") != null);
        // Selects the channel with chId 4.
        tap(rowWithText(channels, "西门出口").findViewById(R.id.container));
        tap(park, R.id.tv_confirm);
        assertTrue(park.isFinishing());
        // Hands the channel screen's result back to the edit screen.
        shadowOf(edit).receiveResult(parkIntent, Activity.RESULT_OK, shadowOf(park).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The row now shows that channels are selected.
        assertEquals("已选中授权通道", ((TextView) edit.findViewById(R.id.tv_car_channel)).getText().toString());

        tap(edit, R.id.commit);
        assertTrue(edit.isFinishing());
        // The edited info comes back as the visitorInfo extra of the result intent.
        VisitorInfoBO after = (VisitorInfoBO) shadowOf(edit).getResultIntent().getSerializableExtra("visitorInfo");
        // The chosen channel's chId 4 is kept in the info.
        assertEquals(4L, after.getSelectedParkChannelList().get(0).getChId().longValue());
        assertEquals("13800000009", after.getMobile());
        assertEquals("粤B54321", after.getCarPlate());
        // The type stays 8 because it was never changed.
        assertEquals(8, after.getVisitorTypeId());
    }

    @Test
    public void editingAgainKeepsTheCarCharged() throws Exception {
        server.load("{" + INFO_LISTS + "}");
        VisitorInfoBO before = new VisitorInfoBO();
        before.setName("王五");
        before.setMobile("13800000001");
        before.setVisitorTypeId(8);
        before.setCarPlate("粤B12345");
        // The visitor arrives already marked as charged.
        before.setCarCharge(true);
        Intent intent = new Intent().putExtra("visitorInfo", before).putExtra("isOpenCar", true).putExtra("isOpenVcCharge", true);
        intent.setClassName("com.eltenor.tenement", VisitorEditInfoActivity.class.getName());
        Activity edit = Robolectric.buildActivity(VisitorEditInfoActivity.class, intent).setup().get();
        TextView type = edit.findViewById(R.id.tvVisitorType);
        waitFor(() -> "快递".equals(type.getText().toString()));
        // Commits without touching the charge switch.
        tap(edit, R.id.commit);
        assertTrue(edit.isFinishing());
        VisitorInfoBO after = (VisitorInfoBO) shadowOf(edit).getResultIntent().getSerializableExtra("visitorInfo");
        // The charge flag stays set on the returned info.
        assertTrue(after.isCarCharge());
    }
}
