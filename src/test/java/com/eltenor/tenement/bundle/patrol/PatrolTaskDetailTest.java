/*
 * Opens a patrol task's detail by route with punitId, id and name extras. It checks the info tab,
 * the completion tab, the supervise action, the work-order link and the note dialog. Pager pages
 * are reached by child index after a tab tap and drawFrames. The find helper walks the activity's
 * decor view for the dialog's input and confirm views, since they carry no ids the test uses.
 * Request bodies are checked for the recordId taken from the id extra.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskDetailActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderPatrolTaskListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * G8: a patrol task's detail (/Patrol/ActivityTaskDetail, opened from the task lists) shows the
 * task, the records of its points and, for the task's head, the supervise action.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskDetailTest {

    /**
     * Stub key for the task itself; its request body carries recordId.
     */
    private static final String TASK = "pmanage2/getPatrolRecord";
    /**
     * Stub key for the task's point records, shown on the completion tab.
     */
    private static final String PATHS = "pmanage2/getPatrolRecordPath";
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
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
    }

    @Test
    public void detailShowsTheTaskAndItsPointRecords() throws Exception {
        // isHead 1 makes the supervise action visible, and totalCount 2 is shown as "2个" further
        // down.
        server.load("{\"" + TASK + "\": {\"statusCode\": 0, \"data\": {\"id\": 7, \"planName\": \"东区夜间巡更\","
                + " \"stateText\": \"进行中\", \"headName\": \"张三\", \"totalCount\": 2, \"isHead\": 1}},"
                + " \"" + PATHS + "\": {\"statusCode\": 0, \"data\": [{\"id\": 41, \"pointName\": \"东门岗亭\","
                + " \"addr\": \"东门\"}, {\"id\": 42, \"pointName\": \"地下车库\"}]},"
                + " \"pmanage2/getPatrolRecordNotes\": {\"statusCode\": 0, \"data\": []},"
                + " \"pmanage2/getPatrolRecordSupList\": {\"statusCode\": 0, \"data\": []}}");
        // The id goes in as an int extra (7) and comes back out as recordId in the request.
        PatrolTaskDetailActivity detail = PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                .withLong("punitId", 9L).withInt("id", 7).withString("name", "东区夜间巡更"));
        ViewPager pager = detail.findViewById(R.id.viewPager);
        // Page 0 of the pager holds the info list.
        RecyclerView info = pager.getChildAt(0).findViewById(R.id.rv_main);
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(info, "东区夜间巡更") != null);
        // the point count is further down the form
        info.scrollToPosition(info.getAdapter().getItemCount() - 1);
        assertNotNull(PatrolTestSupport.rowWithText(info, "2个"));
        assertEquals(7, server.requests(TASK).get(0).data().getIntValue("recordId"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_supervise).getVisibility());

        UserTaps.tapText(detail, "完成情况");
        // Lets the pager lay out the tab just selected, so child 1 is the completion page.
        PatrolTestSupport.drawFrames(detail);
        RecyclerView records = pager.getChildAt(1).findViewById(R.id.rv_main);
        // Waits on the second record, which arrives with the same reply as the first, so once it
        // is shown the first can be checked straight away.
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(records, "地下车库") != null);
        UserTaps.assertShows(PatrolTestSupport.rowWithText(records, "东门岗亭"));

        // the title bar's work orders raised by this task
        UserTaps.tapText(detail, "提单记录");
        // nextStarted returns the Intent without launching it; the work-order list belongs to the
        // workorder module.
        Intent orders = PatrolTestSupport.nextStarted();
        assertEquals(WorkOrderPatrolTaskListActivity.class.getName(), orders.getComponent().getClassName());
        // The task id is passed on as recordId, an int extra.
        assertEquals(7, orders.getIntExtra("recordId", 0));
    }

    /**
     * Depth-first search that returns the first view of the given type, checking each node before
     * its children; null if none matches. A null text matches any view of that type. A non-null
     * text casts the view to TextView, so then the type must be TextView or a subclass.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNoteNeedsTextAndIsSentWithTheRecord() throws Exception {
        // Empty notes and supervise lists keep the tabs quiet, and the add-note path has its own
        // reply.
        server.load("{\"" + TASK + "\": {\"statusCode\": 0, \"data\": {\"id\": 7, \"planName\": \"东区夜间巡更\"}},"
                + " \"" + PATHS + "\": {\"statusCode\": 0, \"data\": []},"
                + " \"pmanage2/getPatrolRecordNotes\": {\"statusCode\": 0, \"data\": []},"
                + " \"pmanage2/getPatrolRecordSupList\": {\"statusCode\": 0, \"data\": []},"
                + " \"pmanage2/addPatrolRecordNote\": {\"statusCode\": 0, \"data\": \"\"}}");
        PatrolTaskDetailActivity detail = PatrolTestSupport.open(ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                .withLong("punitId", 9L).withInt("id", 7));
        // The remark action opens the note dialog; idle lets it show before the tree is searched.
        UserTaps.tap(detail.findViewById(R.id.tv_remark));
        PatrolTestSupport.idle();
        View decor = detail.getWindow().getDecorView();
        // The dialog's only EditText is found by type alone, with no text filter.
        EditText input = find(decor, EditText.class, null);
        assertNotNull("no note input", input);

        // an empty note is refused by the dialog
        UserTaps.tap(find(decor, TextView.class, "确定"));
        PatrolTestSupport.idle();
        // The refusal is only a toast, and no note request is made.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("pmanage2/addPatrolRecordNote").size());

        input.setText("东门锁已修好");
        // The confirm view is searched for again rather than reused from before the refused tap.
        UserTaps.tap(find(decor, TextView.class, "确定"));
        PatrolTestSupport.waitFor(() -> server.requests("pmanage2/addPatrolRecordNote").size() == 1);
        // The typed note is sent as note, together with recordId 7 from the route's id.
        assertEquals("东门锁已修好", server.requests("pmanage2/addPatrolRecordNote").get(0).data().getString("note"));
        assertEquals(7, server.requests("pmanage2/addPatrolRecordNote").get(0).data().getIntValue("recordId"));
        // the notes tab asks again after the note went in
        PatrolTestSupport.waitFor(() -> server.requests("pmanage2/getPatrolRecordNotes").size() == 2);
    }
}
