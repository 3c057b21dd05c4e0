/*
 * Tests the building, unit and room picker against ApiStubServer. Each test loads the replies it
 * needs for the picker's endpoints, opens the picker through ARouter and taps rows once they show.
 * It then checks either the intent forwarded to forwardRoute or the picker's own result, along
 * with the request bodies the server recorded. The server is shared by the whole class and reset
 * before every test. The waits poll through WorkOrderTestSupport.waitFor.
 */
package com.eltenor.tenement.platform.room;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.platform.room.ui.activity.SelectRoomActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * E1: pick a building, a unit and a room (/Room/ActivitySelect) against the server stand-in; the
 * picked room is forwarded to the asking route, or handed back to the asking screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectRoomActivityTest {

    /**
     * Shared by all tests in the class; setUp resets it, and the tests' request counts and get(0)
     * lookups depend on that reset.
     */
    private static ApiStubServer server;

    /**
     * ARouter.init runs in the outer rule, before RouterRule.
     */
    @Rule
    public RuleChain router = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }).around(new RouterRule());

    /**
     * JSON members keyed by endpoint path, concatenated into one object for server.load: building
     * id 1, "A栋".
     */
    private static final String BUILDINGS = "\"pmanage2/getBUnitList\": {\"statusCode\": 0, \"data\": [{\"buId\": 1, \"buName\": \"A栋\"}]}";
    /**
     * Room id 3, "101"; the forwarded and returned ids are checked against these values.
     */
    private static final String ROOMS = "\"pmanage2/getBURoomList\": {\"statusCode\": 0, \"data\": [{\"burId\": 3, \"burName\": \"101\"}]}";

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens the picker with no forwardRoute, so a picked room is returned as its result; punitId 9
     * is expected back in the room request.
     */
    private SelectRoomActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/Room/ActivitySelect").withLong("punitId", 9L).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<SelectRoomActivity> controller = Robolectric.buildActivity(SelectRoomActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Idles first so that replies already handled are laid out before the list is read.
     */
    private static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_main);
    }

    /** Waits for the list to show the title, then taps that row. */
    private static void tapRow(Activity activity, String title) throws InterruptedException {
        // The row is looked up again after the wait because the lambda's result isn't kept.
        waitFor(() -> rowTitled(activity, title) != null);
        UserTaps.tap(rowTitled(activity, title));
    }

    /**
     * Matches tv_title exactly and returns the row's ll_item_container, the view that takes the
     * tap; only laid-out rows are searched.
     */
    private static View rowTitled(Activity activity, String title) {
        RecyclerView rv = list(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView tv = row.findViewById(R.id.tv_title);
            if (tv != null && title.contentEquals(tv.getText())) {
                return row.findViewById(R.id.ll_item_container);
            }
        }
        return null;
    }

    @Test
    public void theHouseMemberShortcutPicksARoomAndForwardsItToTheHouseholdList() throws Exception {
        server.load("{" + BUILDINGS + ","
                + "\"pmanage2/getBUnitEntranceList\": {\"statusCode\": 0, \"data\": [{\"id\": 2, \"bueName\": \"1单元\"}]},"
                + ROOMS + "}");
        // the household list is not in this build: its route leads to a plain activity here
        routeToPlainActivity("/App/ActivityHouseHoldList");
        // The shortcut passes forwardRoute, checkAuth and punitId.
        Application app = RuntimeEnvironment.getApplication();
        // as the workbench's 住户管理 shortcut opens the picker
        ARouter.getInstance().build("/Room/ActivitySelect")
                .withString("forwardRoute", "/App/ActivityHouseHoldList")
                .withBoolean("checkAuth", true)
                .withLong("punitId", 9L)
                .navigation(app);
        SelectRoomActivity activity = Robolectric.buildActivity(SelectRoomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        tapRow(activity, "A栋");
        tapRow(activity, "1单元");
        tapRow(activity, "101");

        // The forwarded activity is the next one started after the picker; houseInfo joins the
        // picked names with "-": "A栋", "1单元" and "101" give "A栋-1单元-101".
        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertEquals("A栋-1单元-101", forwarded.getStringExtra("houseInfo"));
        assertEquals(1L, forwarded.getLongExtra("buId", 0));
        assertEquals(2L, forwarded.getLongExtra("bueId", 0));
        assertEquals(3L, forwarded.getLongExtra("burId", 0));
        // When forwarding, the picker stays open.
        assertFalse(activity.isFinishing());
        // checkAuth true is sent to the building list as 1.
        assertEquals(1, server.requests("pmanage2/getBUnitList").get(0).data().getIntValue("checkAuth"));
        ApiStubServer.Recorded rooms = server.requests("pmanage2/getBURoomList").get(0);
        // The room request carries the picker's punitId and the picked building and unit ids.
        assertEquals(9L, rooms.data().getLongValue("punitId"));
        assertEquals(1L, rooms.data().getLongValue("buId"));
        assertEquals(2L, rooms.data().getLongValue("bueId"));
    }

    /**
     * Puts a route into ARouter's Warehouse route map by reflection, so that navigating to the
     * path starts a plain Activity.
     */
    @SuppressWarnings("unchecked")
    private static void routeToPlainActivity(String path) throws Exception {
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((java.util.Map<String, RouteMeta>) routes.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, "App", null, -1, Integer.MIN_VALUE));
    }

    @Test
    public void aBuildingWithoutUnitsListsItsRoomsAndBackReturnsToTheBuildings() throws Exception {
        // The building has an empty unit list.
        server.load("{" + BUILDINGS + ","
                + "\"pmanage2/getBUnitEntranceList\": {\"statusCode\": 0, \"data\": []}," + ROOMS + "}");
        SelectRoomActivity activity = open();

        tapRow(activity, "A栋");
        waitFor(() -> rowTitled(activity, "101") != null);
        // With no unit picked, the room request has no bueId key at all.
        assertFalse(server.requests("pmanage2/getBURoomList").get(0).data().containsKey("bueId"));
        // The unit section stays hidden for a building without units.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_entrance).getVisibility());

        activity.onBackPressed();
        // Going back from the rooms reloads the buildings, which is the second building-list
        // request.
        waitFor(() -> server.requests("pmanage2/getBUnitList").size() == 2);
        waitFor(() -> rowTitled(activity, "A栋") != null);
        // Back from the rooms returns to the buildings instead of closing the picker.
        assertFalse(activity.isFinishing());

        tapRow(activity, "A栋");
        tapRow(activity, "101");
        // With no forwardRoute, the pick becomes the picker's result: "A栋" and "101" give
        // "A栋-101", with no bueId extra.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("A栋-101", result.getStringExtra("houseInfo"));
        assertFalse(result.hasExtra("bueId"));
    }

    @Test
    public void searchSendsTheKeywordOnlyWhenOneIsTyped() throws Exception {
        server.load("{" + BUILDINGS + "}");
        SelectRoomActivity activity = open();
        waitFor(() -> rowTitled(activity, "A栋") != null);
        // The first load sends no buName when no keyword is typed.
        assertFalse(server.requests("pmanage2/getBUnitList").get(0).data().containsKey("buName"));

        ((EditText) activity.findViewById(R.id.et_keyword)).setText("A");
        UserTaps.tap(activity, R.id.tv_search);
        waitFor(() -> server.requests("pmanage2/getBUnitList").size() == 2);
        // The second request carries the typed keyword as buName.
        assertEquals("A", server.requests("pmanage2/getBUnitList").get(1).data().getString("buName"));
    }

    @Test
    public void aBuildingFoundBySearchListsAllItsUnits() throws Exception {
        server.load("{" + BUILDINGS + ","
                + "\"pmanage2/getBUnitEntranceList\": {\"statusCode\": 0, \"data\": [{\"id\": 2, \"bueName\": \"1单元\"}]}}");
        SelectRoomActivity activity = open();
        waitFor(() -> rowTitled(activity, "A栋") != null);
        // The adapter's data list as it is before the search; the search's reply replaces it, so
        // the wait compares by reference.
        java.util.List<?> firstList = ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData();
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("A");
        UserTaps.tap(activity, R.id.tv_search);
        // the search's reply shows before a row is tapped (a late reply would show the buildings again)
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData() != firstList);

        // the building's keyword doesn't filter its units
        tapRow(activity, "A栋");
        waitFor(() -> rowTitled(activity, "1单元") != null);
        // The unit request carries no bueName, so the search keyword doesn't reach it.
        assertFalse(server.requests("pmanage2/getBUnitEntranceList").get(0).data().containsKey("bueName"));
    }

    @Test
    public void aRefusedBuildingListIsShownAsAToast() throws Exception {
        // A non-zero statusCode with a message, and no data.
        server.load("{\"pmanage2/getBUnitList\": {\"statusCode\": 1, \"message\": \"无权限查看楼栋\"}}");
        SelectRoomActivity activity = open();

        waitFor(() -> "无权限查看楼栋".equals(ShadowToast.getTextOfLatestToast()));
        // Only the toast shows; no building row is listed.
        assertNull(rowTitled(activity, "A栋"));
    }
}
