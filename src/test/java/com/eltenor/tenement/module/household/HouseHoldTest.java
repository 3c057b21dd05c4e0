/*
 * Exercises the household screens under Robolectric against the shared stub server. It covers a
 * room's resident list with its room info, paging after a failed load-more, and setting the room's
 * validity from a date picker. It also covers keyword search, a resident's detail with delete, a
 * resident's validity following the room, a failed detail load and the hidden ID number. Each test
 * stubs endpoint replies as JSON, starts a screen by route through ResidentTestSupport and waits
 * on view text or recorded requests. It then checks the captured request bodies and the toasts.
 * One test drives the member adapter alone in a bare activity.
 */
package com.eltenor.tenement.module.household;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.household.ResidentTestSupport.pickMenuItem;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.module.household.adapter.HouseHoldMemberAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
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
import java.util.Collections;

import app.door.DoorTestSupport;
import stubserver.ApiStubServer;

/** E2 residents of a room, its info and validity, E3 search residents, E4 a resident's detail and delete. */
@RunWith(RobolectricTestRunner.class)
public class HouseHoldTest {

    /**
     * The two validity endpoints use a different path prefix from the pmanage2 ones; each string
     * keys both a stub reply and the recorded requests.
     */
    private static final String PEOPLE = "pmanage2/getPeopleList";
    private static final String ROOM = "pmanage2/findBunitRoomById";
    private static final String PERSON = "pmanage2/getPeopleById";
    private static final String DELETE = "pmanage2/deletePeopleById";
    private static final String VALID = "apis/app/pmanage/updateRoomValidDate";
    private static final String PERSON_VALID = "apis/app/pmanage/updatePeopleValidDate";
    /**
     * One resident row as raw JSON, reused as a list element and as the detail reply. Its single
     * closing brace is what the ID-card test replaces to add a field, so the string must keep
     * exactly one closing brace.
     */
    private static final String WANG = "{\"id\": 12, \"name\": \"Wang\", \"mobile\": \"13800001234\", \"picState\": \"1\","
            + " \"picStateStr\": \"已录入\", \"typeStr\": \"业主\", \"validDateStr\": \"2027-01-01\"}";
    /**
     * Fetched once per class and reset in setUp, so stubs and recorded requests never carry from
     * one test to the next.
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

    @After
    public void tearDown() {
        // Runs even when a test fails, so started screens are always closed.
        ResidentTestSupport.closeAll();
    }

    @Test
    public void roomListsItsResidentsAndOpensTheRoomInfo() throws Exception {
        // Stubs the first list page and the room; the room reply carries the room address code
        // that the info screen later shows.
        server.load("{\"" + PEOPLE + "\": {\"statusCode\": 0, \"data\": [" + WANG + "]},"
                + " \"" + ROOM + "\": {\"statusCode\": 0, \"data\": {\"id\": 77, \"areaSizeStr\": \"88.5\", \"areaSize\": 88.5,"
                + " \"roomAddrCode\": \"R-1-101\", \"validDate\": 1798761600}}}");
        // houseInfo is the title text, and burId 77 is the value the list request must carry.
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldList")
                .withString("houseInfo", "1栋-101").withLong("buId", 3L).withLong("burId", 77L));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        // The first list request sends the route's burId and pageNum 1, so paging starts at 1.
        assertEquals(77L, server.requests(PEOPLE).get(0).data().getLongValue("burId"));
        assertEquals(1, server.requests(PEOPLE).get(0).data().getIntValue("pageNum"));
        TextView validDate = list.findViewById(R.id.tv_house_valid_date);
        // The prefix check confirms only that a validity was formatted into the line, not which
        // day.
        waitFor(() -> validDate.getText().toString().startsWith("房屋有效期：20"));
        assertEquals("1栋-101", ((TextView) list.findViewById(R.id.tv_house_title)).getText().toString());

        tap(list, R.id.tv_house_opt_detail);
        Activity info = startNext();
        RecyclerView baseInfo = info.findViewById(R.id.rv_base_info);
        waitFor(() -> rowWithText(baseInfo, "R-1-101") != null);
        // The list screen has already requested the room once for its validity line, so the info
        // screen's request is the second one, at index 1, and carries roomId 77.
        assertEquals(2, server.requests(ROOM).size());
        assertEquals(77L, server.requests(ROOM).get(1).data().getLongValue("roomId"));
    }


    /**
     * Builds a bare AppCompatActivity that holds only a RecyclerView and binds the adapter to it
     * directly, with no screen or server involved.
     */
    @Test
    public void memberAdapterShowsItsFirstRowWithTheActionsItIsGiven() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rows);
        HouseMember wang = new HouseMember();
        wang.setName("Wang");
        wang.setPicState("1");
        // Both constructor flags are true, and the test expects both action views of the row to be
        // visible. The empty braces create an anonymous subclass.
        HouseHoldMemberAdapter adapter = new HouseHoldMemberAdapter(true, true) { };
        adapter.bindToRecyclerView(rows);
        adapter.setNewData(Collections.singletonList(wang));
        // Waiting on the picture-state text for picState "1" means the row has been bound before
        // its views are read.
        waitFor(() -> rowWithText(rows, "人脸信息采集成功") != null);
        View row = rowWithText(rows, "Wang");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_opt).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tempPass).getVisibility());
    }

    @Test
    public void failedLoadMoreEndsTheFooterAndAsksForTheSamePageAgain() throws Exception {
        // Three list replies for the three list requests in turn: the first page, a refusal for
        // the first load-more, and a one-row page for the retry.
        server.load("{\"" + PEOPLE + "\": [{\"statusCode\": 0, \"data\": [" + WANG + "]},"
                + " {\"statusCode\": 1, \"message\": \"busy\"},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 13, \"name\": \"Li\", \"picState\": \"0\"}]}]}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldList")
                .withString("houseInfo", "1栋-101").withLong("buId", 3L).withLong("burId", 77L));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        SmartRefreshLayout refresh = list.findViewById(R.id.srl_main);
        // Starts the footer's load as a pull-up would.
        refresh.autoLoadMore();
        // the footer's animations run on the clock
        DoorTestSupport.waitFor(() -> server.requests(PEOPLE).size() == 2 && refresh.getState() == RefreshState.None);
        // The second load-more is the retry after the refusal.
        refresh.autoLoadMore();
        DoorTestSupport.waitFor(() -> rowWithText(rows, "Li") != null);
        // The third request, at index 2, still asks for pageNum 2. The refused load-more did not
        // advance the page, so the retry repeats page 2 instead of moving on to 3.
        assertEquals(2, server.requests(PEOPLE).get(2).data().getIntValue("pageNum"));
    }

    @Test
    public void roomValidityIsSetFromThePicker() throws Exception {
        // An empty resident list keeps the test about the room; the valid-date endpoint answers
        // success with empty data.
        server.load("{\"" + PEOPLE + "\": {\"statusCode\": 0, \"data\": []},"
                + " \"" + ROOM + "\": {\"statusCode\": 0, \"data\": {\"id\": 77, \"validDate\": 1798761600}},"
                + " \"" + VALID + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldList")
                .withString("houseInfo", "1栋-101").withLong("buId", 3L).withLong("burId", 77L));
        TextView validDate = list.findViewById(R.id.tv_house_valid_date);
        // The set button is tapped only after the list request and the room's validity line are
        // both in place.
        waitFor(() -> server.requests(PEOPLE).size() == 1 && validDate.getText().toString().startsWith("房屋有效期："));
        tap(list, R.id.tv_house_opt_set_valid_date);
        // The tap is expected to show a DatePickerDialog as the latest dialog; the cast fails the
        // test otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is January, which the Calendar check below
        // expects.
        picker.updateDate(2028, 0, 31);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Also waits for a second room request, the reload after the change succeeds.
        waitFor(() -> !server.requests(VALID).isEmpty() && server.requests(ROOM).size() == 2);
        assertEquals(77L, server.requests(VALID).get(0).data().getLongValue("roomId"));
        Calendar day = Calendar.getInstance();
        // validDate is sent in seconds; times 1000 gives the milliseconds Calendar needs. The
        // fields are read in the default time zone, so the sent value must fall on the picked day
        // in local time.
        day.setTimeInMillis(server.requests(VALID).get(0).data().getLongValue("validDate") * 1000);
        assertEquals(2028, day.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, day.get(Calendar.MONTH));
        assertEquals(31, day.get(Calendar.DAY_OF_MONTH));
        assertTrue(ShadowToast.showedToast("修改房屋有效期成功"));
    }

    @Test
    public void searchSendsTheKeywordForTheRoom() throws Exception {
        server.load("{\"" + PEOPLE + "\": {\"statusCode\": 0, \"data\": [" + WANG + "]}}");
        // The search route takes its ids as strings, while the list route takes longs; the request
        // still carries burId readable as the long 77.
        Activity search = start(ARouter.getInstance().build("/App/ActivityHouseHoldSearch")
                .withString("name", "1栋-101").withString("buId", "3").withString("burId", "77"));
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("Wa");
        // Fires the keyboard's search action on the field itself; this is what sends the request,
        // and no button is tapped.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        assertEquals("Wa", server.requests(PEOPLE).get(0).data().getString("keyword"));
        assertEquals(77L, server.requests(PEOPLE).get(0).data().getLongValue("burId"));
    }

    @Test
    public void residentOpenedFromItsRowShowsThePersonAndDeletesIt() throws Exception {
        server.load("{\"" + PEOPLE + "\": {\"statusCode\": 0, \"data\": [" + WANG + "]},"
                + " \"" + PERSON + "\": {\"statusCode\": 0, \"data\": " + WANG + "},"
                + " \"" + DELETE + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        Activity list = start(ARouter.getInstance().build("/App/ActivityHouseHoldList")
                .withString("houseInfo", "1栋-101").withLong("buId", 3L).withLong("burId", 77L));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        // The tap goes to the row's item_container view, which is what opens the detail.
        tap(rowWithText(rows, "Wang").findViewById(R.id.item_container));
        Activity detail = startNext();
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> "Wang".equals(name.getText().toString()));
        assertEquals(12, server.requests(PERSON).get(0).data().getIntValue("peopleId"));
        // The person stub has no house field, so the house text comes from the list's houseInfo,
        // carried through the row tap.
        assertEquals("1栋-101", ((TextView) detail.findViewById(R.id.tv_house_info)).getText().toString());

        // Delete asks for confirmation first; the positive button is found by the dialog library's
        // own id.
        tap(detail, R.id.ll_delete);
        tap(detail, com.kongzue.dialogx.R.id.btn_selectPositive);
        // The detail finishing marks the delete as done.
        waitFor(() -> detail.isFinishing());
        assertEquals(12, server.requests(DELETE).get(0).data().getIntValue("peopleId"));
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void residentValidityFollowsTheRoomWhenChosen() throws Exception {
        server.load("{\"" + PERSON + "\": {\"statusCode\": 0, \"data\": " + WANG + "},"
                + " \"" + PERSON_VALID + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        Activity detail = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo").withInt("id", 12));
        TextView name = detail.findViewById(R.id.tv_name);
        waitFor(() -> "Wang".equals(name.getText().toString()));
        tap(detail, R.id.ll_update_valid_date);
        // Menu row 1 is the choice whose request has isValidRoom 1 and no validDate, as asserted
        // below.
        pickMenuItem(detail, 1);
        // The second person request is the reload after the validity change.
        waitFor(() -> !server.requests(PERSON_VALID).isEmpty() && server.requests(PERSON).size() == 2);
        assertEquals(12, server.requests(PERSON_VALID).get(0).data().getIntValue("peopleId"));
        assertEquals(1, server.requests(PERSON_VALID).get(0).data().getIntValue("isValidRoom"));
        // Following the room sends no date of the resident's own.
        assertFalse(server.requests(PERSON_VALID).get(0).data().containsKey("validDate"));
    }

    @Test
    public void failedResidentLoadToastsTheServersMessage() throws Exception {
        server.load("{\"" + PERSON + "\": {\"statusCode\": 1, \"message\": \"人员不存在\"}}");
        Activity detail = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo").withInt("id", 5));
        // Compared with the latest toast exactly, so the error must be the last toast shown.
        waitFor(() -> "人员不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing from the failed reply is bound, so the name stays empty.
        assertTrue(((TextView) detail.findViewById(R.id.tv_name)).getText().toString().isEmpty());
    }

    @Test
    public void withoutTheSensitiveRightTheIdCardNumberIsHidden() throws Exception {
        // replace puts idCard before WANG's only closing brace, giving one person object with the
        // extra field.
        server.load("{\"" + PERSON + "\": {\"statusCode\": 0, \"data\": "
                + WANG.replace("}", ", \"idCard\": \"110101199001011234\"}") + "}}");
        Activity detail = start(ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo").withInt("id", 12));
        TextView name = detail.findViewById(R.id.tv_name);
        // Waiting on the name means the person reply has been applied before the card field is
        // checked.
        waitFor(() -> "Wang".equals(name.getText().toString()));
        // Checks only that the full number is absent, not how it is masked.
        assertFalse(((TextView) detail.findViewById(R.id.tv_card_no)).getText().toString().contains("110101199001011234"));
    }
}
