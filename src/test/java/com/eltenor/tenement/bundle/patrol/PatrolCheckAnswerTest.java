/*
 * Drives the checklist screen under Robolectric against the shared stub API server. Each test
 * resets the server, logs in with ALL_PATROL and loads canned answers keyed by endpoint path. It
 * then opens the screen through ARouter with the sign screen's extras, taps views and inspects
 * what the server recorded. The CHECKED request is sent when the page opens, so tests wait for it
 * before reading the page. The checklist only starts the confirm screen, and only the confirm
 * screen sends SUBMIT.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolCheckAnswerActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolCheckAnswerConfirmActivity;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolAnswerPhotoAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G6: after signing, a task's checklist (/Patrol/ActivityCheckAnswer, opened as the sign screen
 * opens it) is answered item by item and confirmed (/Patrol/ActivityCheckAnswerConfirm), which
 * submits the answers with a remark; an item left unfinished keeps the page; a check submitted
 * before is offered again or left.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolCheckAnswerTest {

    /**
     * These paths are the keys in the JSON given to server.load and the argument to
     * server.requests, so stubbing and assertions must use the same string or the request is
     * missed.
     */
    private static final String CHECKED = "pmanage2/checkPatrolCheckLog";
    private static final String SUBMIT = "pmanage2/addPatrolCheckLogV2";
    /** A task with an option item (default terms) and a required number item. */
    private static final String RECORD = "{\"recordId\": 7, \"planName\": \"夜间巡更\", \"itemList\": ["
            + "{\"id\": 101, \"name\": \"消防门\", \"showType\": 0, \"fillType\": 1},"
            + "{\"id\": 102, \"name\": \"水压\", \"showType\": 2, \"fillType\": 0, \"decimalNum\": 1}]}";
    /**
     * Shared by every test in the class; setUp resets it so the requests counted by one test do
     * not carry into the next.
     */
    private static ApiStubServer server;

    /**
     * A RouterRule for each test, so every ARouter navigation starts from the same route setup.
     */
    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    /** Opened with the extras that the sign screen gives (PatrolSignActivity.openCheckAnswer). */
    private static PatrolCheckAnswerActivity openChecklist() throws Exception {
        // The parsed RECORD carries recordId 7, and pointId 41 goes in as an extra; these are the
        // two values the CHECKED and SUBMIT assertions expect back.
        PatrolPoint.Record record = JSON.parseObject(RECORD, PatrolPoint.Record.class);
        return PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivityCheckAnswer")
                .withInt("pointId", 41)
                .withInt("type", PatrolTypeEm.Patrol.value)
                .withSerializable("record", record)
                .withString("name", "北门岗亭")
                .withBoolean("photoNeed", false)
                .withString("sn", "AC233F000002"));
    }

    /**
     * Finds the option row by its visible text and taps its container view; the assertion names
     * the missing option when the text is not in the list.
     */
    private static void chooseOption(Activity page, String option) {
        RecyclerView options = page.findViewById(R.id.rv_answer_content_option);
        View row = PatrolTestSupport.rowWithText(options, option);
        assertNotNull("no option " + option, row);
        UserTaps.tap(row.findViewById(R.id.container));
    }

    /**
     * The current item's title is how the tests tell which checklist item the page is showing.
     */
    private static String shownItem(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_answer_content_title)).getText().toString();
    }

    @Test
    public void answersTheChecklistAndSubmitsIt() throws Exception {
        // check 0 opens the page with no prompt, unlike the check 1 answer in the cancel test. The
        // SUBMIT answer's nextPoint is the text the confirm screen must show at the end of this
        // test.
        server.load("{\"" + CHECKED + "\": {\"statusCode\": 0, \"data\": {\"check\": 0}},"
                + " \"" + SUBMIT + "\": {\"statusCode\": 0, \"data\": {\"autoJob\": 0, \"nextPoint\": \"地下车库\"}}}");
        PatrolCheckAnswerActivity page = openChecklist();
        // The check is sent asynchronously on open, so the test waits for it before reading its
        // body or the page.
        PatrolTestSupport.waitFor(() -> server.requests(CHECKED).size() == 1);
        JSONObject asked = server.requests(CHECKED).get(0).data();
        assertEquals(7, asked.getIntValue("recordId"));
        assertEquals(41, asked.getIntValue("pointId"));

        assertEquals("消防门", shownItem(page));
        // Choosing this option on item 101 is what shows up later as value 1 for that item in the
        // submitted result.
        chooseOption(page, "异常");
        UserTaps.tap(page.findViewById(R.id.tv_answer_next));
        assertEquals("水压", shownItem(page));
        ((EditText) page.findViewById(R.id.et_answer_content_number)).setText("12.5");
        // Committing on the last item starts the confirm screen; the stub server sees no SUBMIT
        // until that screen's button is tapped.
        UserTaps.tap(page.findViewById(R.id.tv_commit));

        Intent next = PatrolTestSupport.nextStarted();
        assertEquals(PatrolCheckAnswerConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirm screen is built from the very intent the checklist started, so it receives
        // whatever extras the checklist put there.
        PatrolCheckAnswerConfirmActivity confirm = org.robolectric.Robolectric.buildActivity(PatrolCheckAnswerConfirmActivity.class, next).setup().get();
        ((EditText) confirm.findViewById(R.id.et_remark)).setText("门锁松动");
        UserTaps.tap(confirm.findViewById(R.id.tv_submit));

        PatrolTestSupport.waitFor(() -> server.requests(SUBMIT).size() == 1);
        JSONObject sent = server.requests(SUBMIT).get(0).data();
        assertEquals(7, sent.getIntValue("recordId"));
        assertEquals(41, sent.getIntValue("pointId"));
        assertEquals("门锁松动", sent.getString("remark"));
        // result arrives as a JSON string inside the JSON body, so it is parsed a second time. The
        // answers follow item order: index 0 is item 101 and index 1 is item 102.
        JSONArray answers = JSON.parseArray(sent.getString("result"));
        assertEquals(101, answers.getJSONObject(0).getIntValue("id"));
        assertEquals(1, answers.getJSONObject(0).getIntValue("value"));
        assertEquals("12.5", answers.getJSONObject(1).getString("textValue"));
        // only the page that answers it checks whether the task was checked before
        assertEquals(1, server.requests(CHECKED).size());
        // The nextPoint view can be absent until the submit answer is handled, hence the null
        // check inside the wait.
        PatrolTestSupport.waitFor(() -> {
            View message = confirm.findViewById(R.id.nextPoint);
            return message != null && ((TextView) message).getText().toString().contains("地下车库");
        });
    }

    /**
     * Item 102 is a number item (showType 2, decimalNum 1); each commit here must leave the page
     * open until that item holds a valid number.
     */
    @Test
    public void anUnfinishedItemKeepsThePage() throws Exception {
        server.load("{\"" + CHECKED + "\": {\"statusCode\": 0, \"data\": {\"check\": 0}}}");
        PatrolCheckAnswerActivity page = openChecklist();
        PatrolTestSupport.waitFor(() -> server.requests(CHECKED).size() == 1);
        RecyclerView tabs = page.findViewById(R.id.rv_tab);

        // the number item never opened: the page moves to it
        UserTaps.tap(page.findViewById(R.id.tv_commit));
        // null means no screen was started, so the page stayed after the first commit.
        assertNull(PatrolTestSupport.nextStarted());
        assertEquals("水压", shownItem(page));

        // opened and left empty, then not a number
        UserTaps.tap(page.findViewById(R.id.tv_commit));
        assertNull(PatrolTestSupport.nextStarted());
        // Validation errors are shown as text in the tab list, so the assertions look for rows
        // there rather than for a dialog or toast.
        assertNotNull(PatrolTestSupport.rowWithText(tabs, "输入框未填写"));
        ((EditText) page.findViewById(R.id.et_answer_content_number)).setText("1.2.3");
        UserTaps.tap(page.findViewById(R.id.tv_commit));
        assertNull(PatrolTestSupport.nextStarted());
        assertNotNull(PatrolTestSupport.rowWithText(tabs, "数值不合法"));

        ((EditText) page.findViewById(R.id.et_answer_content_number)).setText("3");
        UserTaps.tap(page.findViewById(R.id.tv_commit));
        assertNotNull(PatrolTestSupport.nextStarted());
        // Reaching the confirm screen sends nothing by itself.
        assertTrue(server.requests(SUBMIT).isEmpty());
    }

    @Test
    public void aCheckSubmittedBeforeIsLeftOnCancel() throws Exception {
        server.load("{\"" + CHECKED + "\": {\"statusCode\": 0, \"data\": {\"check\": 1}}}");
        PatrolCheckAnswerActivity page = openChecklist();
        // With check 1 the page shows a DialogX prompt; the wait polls the decor view because the
        // dialog's buttons live there, not in the page layout.
        PatrolTestSupport.waitFor(() -> page.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectNegative) != null);
        // The prompt alone does not close the page; only the negative button below does.
        assertFalse(page.isFinishing());
        UserTaps.tap(page.getWindow().getDecorView().findViewById(com.kongzue.dialogx.R.id.btn_selectNegative));
        PatrolTestSupport.idle();
        assertTrue(page.isFinishing());
    }

    /**
     * Twenty photos fill the list, so the adapter shows no add cell. Deleting one leaves 19 photos
     * plus the add cell, which is 20 cells again.
     */
    @Test
    public void deletingAPhotoFromAFullListBringsBackTheAddCell() throws Exception {
        server.load("{\"" + CHECKED + "\": {\"statusCode\": 0, \"data\": {\"check\": 0}}}");
        PatrolCheckAnswerActivity page = openChecklist();
        RecyclerView photos = page.findViewById(R.id.rv_photo);
        PatrolTestSupport.waitFor(() -> server.requests(CHECKED).size() == 1);
        PatrolAnswerPhotoAdapter adapter = (PatrolAnswerPhotoAdapter) photos.getAdapter();
        // twenty photos taken, as the camera result adds them: the list is full and shows no add cell
        for (int i = 0; i < 20; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/patrol_" + i + ".jpg");
            adapter.getData().add(media);
        }
        // The photos are added straight into the adapter's data, so this refresh is needed before
        // the list counts them. It comes before the observer below is registered, so it is not
        // counted.
        adapter.notifyDataSetChanged();
        PatrolTestSupport.laidOut(photos);
        assertEquals(20, photos.getLayoutManager().getItemCount());

        // the list is told each change in the adapter's count, as RecyclerView expects
        int[] told = {20};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }
        });
        // Deletes the first photo through its delete icon, as a user would.
        UserTaps.tap(photos.getChildAt(0).findViewById(R.id.iv_del));
        PatrolTestSupport.laidOut(photos);
        assertEquals(19, adapter.getData().size());
        // one photo less and the add cell back: still 20 cells
        assertEquals(20, adapter.getItemCount());
        // 20 here means the notifications sent to the list agree with getItemCount above.
        assertEquals(20, told[0]);
    }
}
