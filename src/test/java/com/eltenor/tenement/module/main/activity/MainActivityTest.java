/*
 * Robolectric tests of the main screen opened through its route. They check the tab labels and the
 * project name, and they check that the workbench shows only the menus granted by
 * getAccountConfig. The tab switches, including the version check on the mine tab, must each
 * trigger their requests. The tests also check that the notices entry opens its screen once the
 * permission-driven refresh settles. Two more tests cover the app version upload: it reports the
 * device model, and a failed upload leaves the screen running. setUp resets the shared stub
 * server, initialises the app modules and logs in a fixed user, whose project name the header
 * shows.
 */
package com.eltenor.tenement.module.main.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.logIn;
import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bean.main.MainMenu;
import com.eltenor.tenement.em.main.MainMenuEm;
import com.eltenor.tenement.module.main.adapter.WorkBenchAdapter;
import com.eltenor.tenement.module.notice.activity.NoticeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * B1 main screen and workbench: /App/ActivityMainMain shows its four tabs, and the workbench shows
 * only the menu entries that the account's permissions (getAccountConfig) grant; once loaded, its
 * last row opens (B5).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        server.reset();
        // Module initialisation must run before the main screen is built, since its tabs rely on
        // the registered modules.
        AppLikeManager.init(RuntimeEnvironment.getApplication());
        // The logged-in user's project name is what the header title must show.
        User user = new User();
        user.setPmuid(5L);
        user.setPunitId(9L);
        user.setPunitName("花园小区");
        user.setMobile("13800000000");
        logIn(user);
    }

    /**
     * Reads a TextView's text by id, so the tab and header checks stay one line each.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTabsAndOnlyThePermittedMenus() throws Exception {
        // the account may use the address book (Q) and nothing else
        server.load("{\"pmanage2/getAccountConfig\": {\"statusCode\": 0,"
                + " \"data\": \"{\\\"isAllAuth\\\":0,\\\"authList\\\":[{\\\"name\\\":\\\"Q\\\",\\\"item\\\":[]}]}\"},"
                // no call is waiting for the video intercom
                + " \"apis/app/pmanage/getWebrtcCalling\": {\"statusCode\": 0, \"data\": {}},"
                + " \"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        // The route navigation only records the started intent, which is read back next and used
        // to build the activity with the route's extras.
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("首页", text(activity, R.id.tv_tab_work_bench));
        assertEquals("随手拍", text(activity, R.id.tv_tab_photo));
        assertEquals("消息", text(activity, R.id.tv_tab_message));
        assertEquals("个人中心", text(activity, R.id.tv_tab_mine));
        // The header shows the user's project name from setUp.
        assertEquals("花园小区", text(activity, R.id.tv_current_punit_title));

        RecyclerView office = activity.findViewById(R.id.rv_menu_office);
        // before the account's permissions arrive the office section holds only the notices entry
        waitFor(() -> office.getAdapter() != null && office.getAdapter().getItemCount() == 1
                && ((WorkBenchAdapter) office.getAdapter()).getItem(0).getMenuEm() == MainMenuEm.AddressBook);
        // The wait above accepts only a one-item list whose entry is the address book, so this
        // item reflects the permissions answer.
        MainMenu item = ((WorkBenchAdapter) office.getAdapter()).getItem(0);
        assertEquals("通讯录", item.getMenuEm().title);
        // With only Q granted, the manager, project and backlog sections are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_menu_manager).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_menu_project).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_menu_backlog).getVisibility());
        UserTaps.assertShows(office.getChildAt(0));

        // the tabs show their pages: messages, then mine, whose version row asks for an update (A14)
        UserTaps.tap(activity, R.id.ll_tab_message);
        UserTaps.assertShows(activity.findViewById(R.id.tv_set_total_read));
        UserTaps.tap(activity, R.id.ll_tab_mine);
        // Opening the mine tab asks verUpgrade once; tapping the version row then asks again,
        // raising the count to 2.
        waitFor(() -> server.requests("pmanage2/verUpgrade").size() == 1);
        UserTaps.tapText(activity, "版本更新");
        waitFor(() -> server.requests("pmanage2/verUpgrade").size() == 2);
        UserTaps.tap(activity, R.id.ll_tab_work_bench);
        // Back on the workbench, the only office entry opens the contact list.
        UserTaps.tap(office.getChildAt(0));
        assertEquals("com.eltenor.tenement.module.contact.activity.ContactListActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticesInTheLastRowOpenOnceTheLoadEndsTheRefresh() throws Exception {
        // the README's start: the account may use every menu, and the office grid's last row holds
        // 通知公告
        server.load(new File("stubs/server/data/start.json"));
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the permissions start a refresh that reloads them; time runs while the user waits for
        // the reload's answer (it asks for the custom menus again), then a second for the header
        waitFor(() -> {
            // Each poll runs the main looper 50 ms forward, so the posted refresh can progress
            // while the test waits for the second custom-menu request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return server.requests("pmanage2/getMenuCustomList").size() == 2;
        });
        // One more second lets the refresh's header finish before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapped by text, since the entry's position depends on the full menu set.
        UserTaps.tapText(activity, "通知公告");
        assertEquals(NoticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportsTheDeviceModelWithTheAppVersion() throws Exception {
        // Only uploadAppVer is answered; the test looks only at what the screen sends to it.
        server.load("{\"pmanage2/uploadAppVer\": {\"statusCode\": 0, \"data\": \"ok\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> server.requests("pmanage2/uploadAppVer").size() == 1);
        // The upload's "model" field must equal the device model reported by Build.MODEL.
        assertEquals(Build.MODEL, server.requests("pmanage2/uploadAppVer").get(0).data().getString("model"));
    }

    @Test
    public void aFailedAppVersionUploadLeavesTheMainScreenRunning() throws Exception {
        // statusCode 1 with a message is a failed answer.
        server.load("{\"pmanage2/uploadAppVer\": {\"statusCode\": 1, \"message\": \"服务器繁忙\"}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityMainMain").navigation(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> server.requests("pmanage2/uploadAppVer").size() == 1);
        // A second of idle time lets any reaction to the failure run before checking that the
        // screen was not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
    }
}
