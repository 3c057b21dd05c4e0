/*
 * Covers a resident's temporary pass: the edit screen loads the type list, takes a type, a begin
 * and end time and a remark, and submits; the list screen that opens next shows the pass and
 * deletes it after a dialog. Each test logs in against a reset ApiStubServer, and tearDown()
 * closes the opened screens so they do not leak into the next test. A missing type is refused
 * locally, and the search screen sends a keyword without a peopleId.
 */
package com.eltenor.tenement.module.temppass;

import static com.eltenor.tenement.UserTaps.tap;
import static com.eltenor.tenement.UserTaps.tapText;
import static com.eltenor.tenement.module.household.ResidentTestSupport.confirmDateTime;
import static com.eltenor.tenement.module.household.ResidentTestSupport.idle;
import static com.eltenor.tenement.module.household.ResidentTestSupport.menuOf;
import static com.eltenor.tenement.module.household.ResidentTestSupport.pickMenuItem;
import static com.eltenor.tenement.module.household.ResidentTestSupport.start;
import static com.eltenor.tenement.module.household.ResidentTestSupport.startNext;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.rowWithText;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import stubserver.ApiStubServer;

/** E9: a resident's temporary pass (leave record): create, list, delete, search. */
@RunWith(RobolectricTestRunner.class)
public class TempPassTest {

    /**
     * API route names, used both as reply keys and to read back recorded requests.
     */
    private static final String TYPES = "pmanage2/getPeopleAttrTypeList";
    private static final String SUBMIT = "pmanage2/submitLeave";
    private static final String LIST = "pmanage2/getLeaveList";
    private static final String DELETE = "pmanage2/deleteLeave";
    /**
     * One pass row; id 41 is what the delete request must carry, and pname "Wang" is what the list
     * rows are searched for.
     */
    private static final String PASS = "{\"id\": 41, \"pname\": \"Wang\", \"typeStr\": \"外出\", \"content\": \"探亲\","
            + " \"beginTime\": 1798761600, \"endTime\": 1798848000, \"createDate\": 1798700000}";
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
        // Every test starts from a logged-in session.
        logIn();
    }

    @After
    public void tearDown() {
        // Closes every activity these tests opened.
        ResidentTestSupport.closeAll();
    }

    @Test
    public void residentsPassIsCreatedThenListedAndDeleted() throws Exception {
        // The list route answers twice: first with the pass, then, for the reload after delete,
        // with an empty page.
        server.load("{\"" + TYPES + "\": {\"statusCode\": 0, \"data\": [{\"id\": 3, \"name\": \"外出\"}]},"
                + " \"" + SUBMIT + "\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"" + LIST + "\": [{\"statusCode\": 0, \"data\": [" + PASS + "]}, {\"statusCode\": 0, \"data\": []}],"
                + " \"" + DELETE + "\": {\"statusCode\": 0, \"data\": \"删除成功\"}}");
        // The resident's burId 77 and peopleId 12 come in as route extras and are expected back in
        // the submit request.
        Activity edit = start(ARouter.getInstance().build("/App/ActivityTempPassEdit").withSerializable("houseInfo", "1栋-101")
                .withString("burId", "77").withString("peopleName", "Wang").withInt("peopleId", 12));
        assertEquals("Wang", ((TextView) edit.findViewById(R.id.name_text)).getText().toString());
        tap(edit, R.id.type_layout);
        // The type menu opens once the types reply arrives; one entry matches the one type in the
        // reply.
        waitFor(() -> menuOf(edit) != null && menuOf(edit).getCount() == 1);
        // The type list is requested with type 9.
        assertEquals(9, server.requests(TYPES).get(0).data().getIntValue("type"));
        // Picking entry 0 selects the type with id 3, which the submit request must carry.
        pickMenuItem(edit, 0);
        assertEquals("外出", ((TextView) edit.findViewById(R.id.type_text)).getText().toString());
        tap(edit, R.id.begin_time_layout);
        // Accepts the date-time picker as shown, for the begin time and then for the end time.
        confirmDateTime();
        tap(edit, R.id.end_time_layout);
        confirmDateTime();
        ((EditText) edit.findViewById(R.id.remark_edit)).setText("探亲");
        // Taps the button labelled with the submit text.
        tapText(edit, "提交");
        waitFor(() -> edit.isFinishing());
        assertEquals("77", server.requests(SUBMIT).get(0).data().getString("burId"));
        assertEquals(12, server.requests(SUBMIT).get(0).data().getIntValue("peopleId"));
        assertEquals(3, server.requests(SUBMIT).get(0).data().getIntValue("type"));
        assertEquals("探亲", server.requests(SUBMIT).get(0).data().getString("content"));
        // Only the order is checked: the end time must be after the begin time.
        assertTrue(server.requests(SUBMIT).get(0).data().getLongValue("endTime") > server.requests(SUBMIT).get(0).data().getLongValue("beginTime"));

        // The screen started after submitting is the resident's pass list.
        Activity list = startNext();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        // The list is filtered by the resident's peopleId 12.
        assertEquals(12, server.requests(LIST).get(0).data().getIntValue("peopleId"));
        tap(rowWithText(rows, "Wang").findViewById(R.id.delete_text));
        // The delete dialog's positive button confirms the deletion.
        tap(list, com.kongzue.dialogx.R.id.btn_selectPositive);
        // After deleting, the list reloads; the second, empty reply removes the row.
        waitFor(() -> server.requests(LIST).size() == 2 && rowWithText(rows, "Wang") == null);
        assertEquals(41, server.requests(DELETE).get(0).data().getIntValue("id"));
        // The delete reply's data text is shown as a toast.
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void submittingWithoutATypeAsksForItAndSendsNothing() throws Exception {
        Activity edit = start(ARouter.getInstance().build("/App/ActivityTempPassEdit")
                .withString("burId", "77").withString("peopleName", "Wang").withInt("peopleId", 12));
        // Submits without picking a type.
        tapText(edit, "提交");
        // Lets the main looper run so the toast is posted.
        idle();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server and the screen stays open.
        assertTrue(server.requests(SUBMIT).isEmpty());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void searchOfTheRoomSendsTheKeywordForEveryResident() throws Exception {
        server.load("{\"" + LIST + "\": {\"statusCode\": 0, \"data\": [" + PASS + "]}}");
        // The search screen only gets the room's burId, no resident.
        Activity search = start(ARouter.getInstance().build("/App/ActivityTempPassSearch").withString("burId", "77"));
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("Wa");
        // The keyboard's search action starts the query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rowWithText(rows, "Wang") != null);
        assertEquals("Wa", server.requests(LIST).get(0).data().getString("keyword"));
        // With no resident given, peopleId is left out of the request rather than sent as a value.
        assertFalse(server.requests(LIST).get(0).data().containsKey("peopleId"));
    }
}
