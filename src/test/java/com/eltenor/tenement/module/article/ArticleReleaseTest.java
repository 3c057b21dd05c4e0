/*
 * Tests the goods release screens against canned replies. It covers the state tabs of the list
 * with one request per tab, the workbench entry for an account that holds only F1, the list
 * filtered for F1 alone, and a release confirmed on the detail with a remark typed into a dialog.
 * Each test sets its permissions through permit before it opens screens. open records each
 * controller so that tearDown can destroy the screens. tearDown also resets LaunchUtil and clears
 * the cached auth config, so no login or permission carries into the next test.
 */
package com.eltenor.tenement.module.article;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.article.activity.ArticleDetailActivity;
import com.eltenor.tenement.module.article.activity.ArticleListActivity;
import com.eltenor.tenement.module.article.adapter.ArticleListAdapter;
import com.eltenor.tenement.em.main.MainMenuEm;
import com.eltenor.tenement.module.main.activity.MainActivity;
import com.eltenor.tenement.module.main.adapter.WorkBenchAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountConfigHolder;
import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * L1 goods release (/App/ActivityArticleList, /App/ActivityArticleDetail): the state tabs and
 * their releases as the account's permissions allow, the detail, and a release confirmed with a
 * remark.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleReleaseTest {

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Grants F with both F1 and F2, the release and the check permission in the order the tests
     * use them.
     */
    private static final String RELEASE_AND_CHECK = "[{\"name\": \"F\", \"item\": [{\"name\": \"F1\"}, {\"name\": \"F2\"}]}]";
    /**
     * Grants F1 alone; the tests expect only releases waiting at the gate to be listed under it.
     */
    private static final String RELEASE_ONLY = "[{\"name\": \"F\", \"item\": [{\"name\": \"F1\"}]}]";

    private static ApiStubServer server;
    /**
     * Holds the controller of every screen built through open, in the order they were built, for
     * tearDown to destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs setup on the activity (create, start, resume) and records the controller before
     * returning the activity.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        // pmuid 5 and punitId 9 set up the logged-in user; punitId 9 is asserted later in the list
        // and detail requests.
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        user.setPunitName("花园小区");
        logIn(user);
    }

    @After
    public void tearDown() {
        // a list screen left open would still hear the release-state event of a later test
        for (ActivityController<?> screen : screens) {
            // Each screen is taken down in lifecycle order. A controller that is never destroyed
            // would keep its screen registered for events.
            screen.pause().stop().destroy();
        }
        // Clearing the stored config and nulling the cached authConfig by reflection makes the
        // next permit load its permissions from scratch.
        LaunchUtil.reset();
        ReflectionHelpers.setField(AccountConfigHolder.getInstance(), "authConfig", null);
    }

    /**
     * isAllAuth 0 makes the given authList decide the permissions; loadAuthConfig reads the config
     * back from LaunchUtil.
     */
    private static void permit(String authList) {
        LaunchUtil.put("accountConfig", "{\"isAllAuth\":0,\"authList\":" + authList + "}");
        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    /**
     * The route is followed as the app would, and the intent it started is returned with the id
     * extra attached. That extra is null for the list route and "71" for the detail.
     */
    private static Intent routed(String path, String id) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).withString("id", id).navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Tab ids 0 and 1 are sent as curCheckResult, as asserted for the first tab and after tapping
     * the second.
     */
    private static final String TABS = "\"pmanage2/getStateListByType\": {\"statusCode\": 0, \"data\": ["
            + "{\"id\": 0, \"name\": \"待审核\"}, {\"id\": 1, \"name\": \"已通过\"}]}";
    /**
     * Release 71 is at curNode 3 ("待放行") and 72 is at curNode 1 ("待审核"). Under RELEASE_ONLY only
     * 71 is expected to be shown.
     */
    private static final String RELEASES = "{\"statusCode\": 0, \"data\": ["
            + "{\"id\": 71, \"regName\": \"王五\", \"unitName\": \"花园小区\", \"burName\": \"1栋101\", \"handlingDate\": 1700000000,"
            + " \"curNode\": 3, \"curCheckResult\": 0, \"checkResultStr\": \"待放行\", \"mobile\": \"13900000001\"},"
            + "{\"id\": 72, \"regName\": \"赵六\", \"unitName\": \"花园小区\", \"burName\": \"2栋202\", \"handlingDate\": 1700000000,"
            + " \"curNode\": 1, \"curCheckResult\": 0, \"checkResultStr\": \"待审核\"}]}";

    @Test
    public void listShowsTheTabsReleasesAndOpensOne() throws Exception {
        permit(RELEASE_AND_CHECK);
        server.load("{" + TABS + ", \"pmanage2/getItemsReleaseAll\": " + RELEASES + "}");
        ArticleListActivity activity = open(ArticleListActivity.class, routed("/App/ActivityArticleList", null));

        RecyclerView list = activity.findViewById(R.id.rvMain);
        // The child count is checked along with the adapter count, so that the rows are laid out
        // before getChildAt reads them.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The first request belongs to the first tab, id 0, and carries the user's punitId 9.
        assertEquals(0, server.requests("pmanage2/getItemsReleaseAll").get(0).data().getIntValue("curCheckResult"));
        assertEquals(9, server.requests("pmanage2/getItemsReleaseAll").get(0).data().getIntValue("punitId"));
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        UserTaps.tap(list.getChildAt(0).findViewById(R.id.llContainer));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the row's id 71 as the string "71", as routed gives it in the detail
        // test.
        assertEquals("71", detail.getStringExtra("id"));

        // the second tab asks for its own state
        UserTaps.tap(activity.<com.ogaclejapan.smarttablayout.SmartTabLayout>findViewById(R.id.tabState).getTabAt(1));
        // Only a second request proves that the tab tap reached the server, so the test waits for
        // it before reading index 1.
        waitFor(() -> server.requests("pmanage2/getItemsReleaseAll").size() == 2);
        assertEquals(1, server.requests("pmanage2/getItemsReleaseAll").get(1).data().getIntValue("curCheckResult"));
    }

    @Test
    public void workbenchReleaseEntryOpensTheList() throws Exception {
        // the account may release goods (F1) and nothing else
        server.load("{\"pmanage2/getAccountConfig\": {\"statusCode\": 0,"
                + " \"data\": \"{\\\"isAllAuth\\\":0,\\\"authList\\\":[{\\\"name\\\":\\\"F\\\",\\\"item\\\":[{\\\"name\\\":\\\"F1\\\"}]}]}\"},"
                + " \"apis/app/pmanage/getWebrtcCalling\": {\"statusCode\": 0, \"data\": {}},"
                + " \"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        // The account config arrives as a JSON string inside data, and it grants F1 only.
        // getWebrtcCalling and uploadAppVer get replies as well.
        MainActivity main = open(MainActivity.class, routed("/App/ActivityMainMain", null));

        RecyclerView office = main.findViewById(R.id.rv_menu_office);
        // Exactly one office entry, and that one Article, shows that F1 alone yields only the
        // release menu.
        waitFor(() -> office.getAdapter() != null && office.getChildCount() == 1
                && ((WorkBenchAdapter) office.getAdapter()).getItem(0).getMenuEm() == MainMenuEm.Article);
        UserTaps.tap(office.getChildAt(0).findViewById(R.id.containerWorkBench));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void releasePermissionAloneShowsOnlyReleasesAtTheGate() throws Exception {
        permit(RELEASE_ONLY);
        server.load("{" + TABS + ", \"pmanage2/getItemsReleaseAll\": " + RELEASES + "}");
        ArticleListActivity activity = open(ArticleListActivity.class, routed("/App/ActivityArticleList", null));

        RecyclerView list = activity.findViewById(R.id.rvMain);
        // Both releases are served, yet a single request ending with one item shows the filtering
        // on this side. That item must be 71, at curNode 3.
        waitFor(() -> server.requests("pmanage2/getItemsReleaseAll").size() == 1 && list.getAdapter().getItemCount() == 1);
        Article shown = ((ArticleListAdapter) list.getAdapter()).getItem(0);
        assertEquals(71, shown.getId());
    }

    @Test
    public void detailReleaseIsConfirmedWithTheRemark() throws Exception {
        permit(RELEASE_AND_CHECK);
        server.load("{\"pmanage2/getItemsReleaseById\": {\"statusCode\": 0, \"data\": {"
                + "\"baseMap\": {\"id\": 71, \"regName\": \"王五\", \"regMobile\": \"13900000001\", \"unitName\": \"花园小区\","
                + " \"burName\": \"1栋101\", \"handlingDate\": 1700000000, \"ptypeStr\": \"搬出\", \"checkResultStr\": \"待放行\","
                + " \"curNode\": 3, \"curCheckResult\": 0},"
                + "\"itemMap\": {\"items\": [{\"name\": \"沙发\", \"count\": 1}, {\"name\": \"冰箱\", \"count\": 2}], \"pics\": []},"
                + "\"btnMap\": {\"showCheckBtn\": 0, \"showReleaseBtn\": 1},"
                + "\"checkList\": [{\"node\": 1, \"result\": 1, \"note\": \"同意\", \"date\": 1700000000}]}},"
                + "\"pmanage2/releaseConfirmNew\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        ArticleDetailActivity activity = open(ArticleDetailActivity.class, routed("/App/ActivityArticleDetail", "71"));

        waitFor(() -> "王五".contentEquals(((TextView) activity.findViewById(R.id.tvTitle)).getText()));
        // The detail request sends the routed id as irId "71" and the user's punitId 9.
        assertEquals(9, server.requests("pmanage2/getItemsReleaseById").get(0).data().getIntValue("punitId"));
        assertEquals("71", server.requests("pmanage2/getItemsReleaseById").get(0).data().getString("irId"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.articledetail_rcv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llOperation).getVisibility());
        TextView accept = activity.findViewById(R.id.btnAccept);
        assertEquals("放行", accept.getText().toString());

        UserTaps.tap(accept);
        View root = activity.getWindow().getDecorView();
        ((EditText) root.findViewById(com.kongzue.dialogx.R.id.txt_input)).setText("物品核对无误");
        // Tapping accept opens a dialog with an input. Text is typed into its txt_input, then its
        // positive button is pressed.
        UserTaps.tap(root.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive));

        // A second detail request marks the screen refreshing after the confirm, so the confirm
        // request has been recorded by then.
        waitFor(() -> server.requests("pmanage2/getItemsReleaseById").size() == 2);
        com.alibaba.fastjson.JSONObject sent = server.requests("pmanage2/releaseConfirmNew").get(0).data();
        assertEquals("71", sent.getString("irId"));
        // result 1 is sent for a release, together with the typed note, and the toast "已完成审核"
        // reports success.
        assertEquals(1, sent.getIntValue("result"));
        assertEquals("物品核对无误", sent.getString("note"));
        assertEquals("已完成审核", ShadowToast.getTextOfLatestToast());
    }
}
