/*
 * Drives the visitor reservation screens end to end under Robolectric against a shared stub
 * server, whose answers each test loads as JSON keyed by endpoint path. Each test resets the
 * server and logs in first. It then opens a screen through the router or builds one from an intent
 * and taps through it. Finally it checks the request bodies the server recorded and the toasts or
 * screen state that follow. The chooseRoom and pickDate helpers fill the destination and the two
 * dates on the approval screen once that screen is built.
 */
package com.eltenor.tenement.module.visitor;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.hasRows;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.nextStarted;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.open;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.module.visitor.activity.VisitorReservationCheckActivity;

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

/** D4: visitor reservations by state, refusing one, opening one and approving it with a validity window. */
@RunWith(RobolectricTestRunner.class)
public class VisitorReservationTest {

    /**
     * Endpoint paths serve both as keys in the JSON handed to server.load and as the names passed
     * to server.requests to read what the screens sent.
     */
    private static final String STATES = "pmanage2/getStateListByType";
    private static final String LIST = "pmanage2/getVisitorReservationList";
    private static final String ONE = "pmanage2/getVisitorReservationById";
    private static final String CONFIG = "pmanage2/getVisitorConfig";
    private static final String CHECK = "pmanage2/checkReservation";
    /**
     * One pending reservation is reused three ways: as a list row, as the detail answer, and
     * parsed into the bean passed as the check screen's data extra. Its id 12 comes back as vrId
     * in every check request.
     */
    private static final String RESERVATION = "{\"id\": 12, \"punitId\": 9, \"vname\": \"赵六\", \"vmobile\": \"13900000002\","
            + " \"peopleNum\": 1, \"vplateNum\": \"\", \"state\": 0, \"stateStr\": \"待审核\", \"unitName\": \"Garden\"}";
    /**
     * The server is shared by every test in the class, so setUp resets it before each one, and the
     * empty-request checks on CHECK rely on that.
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
    public void listsTheReservationsOfAStateAndRefusesOneWithARemark() throws Exception {
        server.load("{\"" + STATES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 0, \"name\": \"待审核\"}, {\"id\": 1, \"name\": \"已同意\"}]},"
                + " \"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + RESERVATION + "]},"
                + " \"" + CHECK + "\": {\"statusCode\": 0, \"data\": {}}}");
        Activity screen = open("/App/ActivityVisitorReservationList");
        RecyclerView list = screen.findViewById(R.id.rv_main);
        waitFor(() -> hasRows(list));
        // The state tabs are fetched with type 6, and the list's first page asks for state 0, the
        // id of the first state returned above.
        assertEquals(6, server.requests(STATES).get(0).data().getIntValue("type"));
        JSONObject query = server.requests(LIST).get(0).data();
        assertEquals(1, query.getIntValue("page"));
        assertEquals(0, query.getIntValue("state"));
        // rowWithText finds the row by the visitor name from RESERVATION, and the assertion below
        // fails if the list never bound it.
        View row = rowWithText(list, "赵六");
        assertNotNull(row);
        tap(row.findViewById(R.id.btnRefuse));
        // Idling the main looper lets the refusal input dialog attach to the activity window,
        // which is why its views are looked up from the decor view rather than from the screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        ((EditText) root.findViewById(com.kongzue.dialogx.R.id.txt_input)).setText("时间冲突");
        tap(root.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));
        waitFor(() -> !server.requests(CHECK).isEmpty());
        JSONObject sent = server.requests(CHECK).get(0).data();
        assertEquals(12, sent.getIntValue("vrId"));
        // A refusal is sent as result 2 against the reservation's id, with the typed text as
        // remark.
        assertEquals(2, sent.getIntValue("result"));
        assertEquals("时间冲突", sent.getString("remark"));
        waitFor(() -> ShadowToast.showedToast("提交成功"));
    }

    @Test
    public void approvesAReservationWithDestinationAndValidity() throws Exception {
        // countLimit 3 is expected to show in the use-count label and come back as validCount 3;
        // dayLimit -1 and the check answer's code are loaded but not asserted.
        server.load("{\"" + ONE + "\": {\"statusCode\": 0, \"data\": " + RESERVATION + "},"
                + " \"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": 3, \"dayLimit\": -1, \"showFace\": 0}},"
                + " \"" + CHECK + "\": {\"statusCode\": 0, \"data\": {\"code\": \"8842\"}}}");
        // Under Robolectric the navigation only records the started intent, so nextStarted takes
        // it and the detail activity is built from it by hand.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail")
                .withInt("id", 12).withLong("punitId", 9L).navigation(org.robolectric.RuntimeEnvironment.getApplication());
        Intent opened = nextStarted();
        Activity detail = Robolectric.buildActivity(com.eltenor.tenement.module.visitor.activity.VisitorReservationItemDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.tvTitle);
        waitFor(() -> "赵六".equals(title.getText().toString()));
        // The id extra 12 reaches the detail request as vrId.
        assertEquals(12, server.requests(ONE).get(0).data().getIntValue("vrId"));
        tap(detail, R.id.btnAccept);
        Intent check = nextStarted();
        assertEquals(VisitorReservationCheckActivity.class.getName(), check.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(VisitorReservationCheckActivity.class, check).setup().get();
        TextView count = screen.findViewById(R.id.tvUseCount);
        waitFor(() -> "使用3次".equals(count.getText().toString()));
        // A start of tomorrow and an expiry of the day after keep the start before the expiry, so
        // the form passes its date check and sends.
        chooseRoom(screen, "1栋101", 301L);
        pickDate(screen, R.id.llBeginTime, 1);
        pickDate(screen, R.id.llExpireTime, 2);
        tap(screen, R.id.commit);
        waitFor(() -> !server.requests(CHECK).isEmpty());
        JSONObject sent = server.requests(CHECK).get(0).data();
        assertEquals(12, sent.getIntValue("vrId"));
        // Approval goes out as result 1 with the picked room's burId 301.
        assertEquals(1, sent.getIntValue("result"));
        assertEquals(301, sent.getIntValue("burId"));
        assertEquals(3, sent.getIntValue("validCount"));
        // validDate is compared with the expiry label's text, so the test holds whatever date
        // format the screen uses.
        assertEquals(((TextView) screen.findViewById(R.id.tvExpireTime)).getText().toString(), sent.getString("validDate"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void anExpiryBeforeTheStartIsRefusedBeforeSending() throws Exception {
        server.load("{\"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": -1, \"dayLimit\": -1}}}");
        // The check screen is built directly with the parsed reservation as its data extra,
        // skipping the list and detail screens.
        com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation reservation =
                com.alibaba.fastjson.JSON.parseObject(RESERVATION, com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation.class);
        Intent intent = new Intent().putExtra("data", reservation);
        intent.setClassName("com.eltenor.tenement", VisitorReservationCheckActivity.class.getName());
        Activity screen = Robolectric.buildActivity(VisitorReservationCheckActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvUseCount);
        waitFor(() -> "不限制".equals(count.getText().toString()));
        chooseRoom(screen, "1栋101", 301L);
        // A start two days out and an expiry one day out put the expiry first, which the screen
        // must reject with a toast, sending nothing and staying open.
        pickDate(screen, R.id.llBeginTime, 2);
        pickDate(screen, R.id.llExpireTime, 1);
        tap(screen, R.id.commit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("生效日期不可大于失效日期", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(CHECK).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUnlimitedUseCountHasNothingToPick() throws Exception {
        server.load("{\"" + CONFIG + "\": {\"statusCode\": 0, \"data\": {\"countLimit\": -1, \"dayLimit\": -1}}}");
        Intent intent = new Intent().putExtra("data", com.alibaba.fastjson.JSON.parseObject(RESERVATION,
                com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation.class));
        intent.setClassName("com.eltenor.tenement", VisitorReservationCheckActivity.class.getName());
        Activity screen = Robolectric.buildActivity(VisitorReservationCheckActivity.class, intent).setup().get();
        TextView count = screen.findViewById(R.id.tvUseCount);
        waitFor(() -> "不限制".equals(count.getText().toString()));
        // With countLimit -1 the label shows the unlimited text, and tapping the row starts no
        // picker and leaves the label unchanged.
        tap(screen, R.id.llUseCount);
        assertNull(nextStarted());
        assertEquals("不限制", count.getText().toString());
    }

    @Test
    public void theSearchSendsTheKeywordWithoutAState() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + RESERVATION + "]}}");
        Activity screen = open("/App/ActivityVisitorReservationSearch");
        EditText input = screen.findViewById(R.id.etKeyword);
        input.setText("赵");
        // Firing the IME search action runs the search with no button; the query carries the
        // keyword and page 1 but no state key, unlike the tabbed list.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !server.requests(LIST).isEmpty());
        JSONObject sent = server.requests(LIST).get(0).data();
        assertEquals("赵", sent.getString("keyword"));
        assertEquals(1, sent.getIntValue("page"));
        assertFalse(sent.containsKey("state"));
    }

    /** Taps the destination row and answers the room picker that it opens. */
    static void chooseRoom(Activity screen, String name, long burId) {
        tap(screen, R.id.llHouse);
        Intent picker = nextStarted();
        assertNotNull(picker);
        // receiveResult hands the screen a RESULT_OK answer for the picker intent, with houseInfo
        // and burId extras, and idling then lets that result update the house label.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("houseInfo", name).putExtra("burId", burId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, ((TextView) screen.findViewById(R.id.tvHouse)).getText().toString());
    }

    /** Taps the row and picks the day that is the given number of days from today. */
    static void pickDate(Activity screen, int rowId, int daysFromToday) {
        tap(screen, rowId);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap above opened a DatePickerDialog, so the latest dialog is that one.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends; for example, a daysFromToday of 1
        // on 31 December gives 1 January of the next year.
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        // Calendar.MONTH is zero-based, the same as updateDate expects, so it is passed unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the date, and idling afterwards lets the screen's listener
        // run before the next step.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
