/*
 * Tests the message list and the start-up screen against the stub server. The list tests route to
 * the message main screen, build it from the started intent, and check its rows, the read and
 * delete requests, and paging after a failed page. The start-up tests store a token that expires
 * an hour from now, build the init screen, and wait until login is the next started activity after
 * a failed or empty user-info answer. Before each test the server is reset and the app's init
 * phase is run.
 */
package com.eltenor.tenement.bundle.message;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.bundle.message.ui.activity.InitActivity;
import com.eltenor.tenement.bundle.message.ui.activity.MessageMainActivity;
import com.eltenor.tenement.module.web.WebTextActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.eltenor.tenement.platform.user.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import applike.AppLikeManager;
import stubserver.ApiStubServer;

/**
 * B4 messages: the list (/Message/ActivityMain) shows the server's messages; tapping an unread one
 * marks it read on the server and opens its text page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * Rule applied around every test in the class.
     */
    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Takes the shared stub instance, cleared in setUp before each test.
        server = ApiStubServer.shared();
    }

    @Before
    public void setUp() {
        // Clears earlier answers and recorded requests so request lists here hold only this test's
        // calls.
        server.reset();
        // the init phase that the app runs after privacy consent (LoadSir pages, title bar, ...)
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsMessagesAndOpensOneMarkingItRead() throws Exception {
        // One unread message with id 7; its content is what the text page later receives as an
        // extra.
        server.load("{\"pmanage2/getMsgList\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"title\": \"停水通知\","
                + " \"content\": \"明日停水\", \"isRead\": 0, \"createDate\": 1700000000}]},"
                + " \"pmanage2/updateMsgLogsToRead\": {\"statusCode\": 0, \"data\": \"ok\"},"
                + " \"pmanage2/getUnreadMsgCount\": {\"statusCode\": 0, \"data\": {\"count\": 1}}}");
        Application app = RuntimeEnvironment.getApplication();
        // Navigation only records the start in Robolectric; the activity is built from that
        // recorded intent on the next lines.
        ARouter.getInstance().build("/Message/ActivityMain").navigation(app);
        // Popping this intent leaves the text page's start as the next one read at the end of the
        // test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        MessageMainActivity activity = Robolectric.buildActivity(MessageMainActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_main);
        // The row appears only after the list answer, so the test waits for exactly one child.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("停水通知", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Tapping the unread row should both mark it read and open its text.
        UserTaps.tap(list.getChildAt(0).findViewById(R.id.cl_item_container));
        waitFor(() -> !server.requests("pmanage2/updateMsgLogsToRead").isEmpty());
        List<ApiStubServer.Recorded> read = server.requests("pmanage2/updateMsgLogsToRead");
        // The read request carries the message id as the string "7".
        assertEquals("7", read.get(0).data().getString("ids"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebTextActivity.class.getName(), opened.getComponent().getClassName());
        // The text page gets the message content through its "text" extra.
        assertEquals("明日停水", opened.getStringExtra("text"));
    }

    @Test
    public void theEditFooterDeletesTheChosenMessage() throws Exception {
        // Two read messages; the second, id 8, is the one chosen for deletion.
        server.load("{\"pmanage2/getMsgList\": {\"statusCode\": 0, \"data\": [{\"id\": 7, \"title\": \"停水通知\", \"isRead\": 1},"
                + " {\"id\": 8, \"title\": \"停电通知\", \"isRead\": 1}]},"
                + " \"pmanage2/deleteMsgLogs\": {\"statusCode\": 0, \"data\": \"ok\"},"
                + " \"pmanage2/getUnreadMsgCount\": {\"statusCode\": 0, \"data\": {\"count\": 0}}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/Message/ActivityMain").navigation(app);
        MessageMainActivity activity = Robolectric.buildActivity(MessageMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_main);
        waitFor(() -> list.getChildCount() == 2);

        // Edit mode turns a row tap into a selection, so tapping the second row picks it instead
        // of opening it.
        UserTaps.tapText(activity, "编辑");
        UserTaps.tap(list.getChildAt(1).findViewById(R.id.cl_item_container));
        UserTaps.tapText(activity, "删除");
        // Confirms the delete dialog; without it no delete request is sent.
        UserTaps.tapText(activity, "确定");
        waitFor(() -> !server.requests("pmanage2/deleteMsgLogs").isEmpty());
        // Only the chosen message's id, "8", is sent, not both ids.
        assertEquals("8", server.requests("pmanage2/deleteMsgLogs").get(0).data().getString("ids"));
    }
    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        // Three answers for the list path in order: the first page, a failing answer with
        // statusCode 1, then the page asked for again.
        server.load("{\"pmanage2/getMsgList\": [{\"statusCode\": 0, \"data\": [{\"id\": 7, \"title\": \"停水通知\", \"isRead\": 1}]},"
                + " {\"statusCode\": 1, \"message\": \"网络繁忙\"},"
                + " {\"statusCode\": 0, \"data\": [{\"id\": 8, \"title\": \"停电通知\", \"isRead\": 1}]}],"
                + " \"pmanage2/getUnreadMsgCount\": {\"statusCode\": 0, \"data\": {\"count\": 0}}}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/Message/ActivityMain").navigation(app);
        MessageMainActivity activity = Robolectric.buildActivity(MessageMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_main);
        waitFor(() -> list.getChildCount() == 1);
        // The refresh layout drives load-more; the test calls it directly instead of scrolling.
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_main);

        // This second list request gets the failing answer.
        refresh.autoLoadMore();
        // the failed page's answer has come back and the footer has closed again
        waitFor(() -> {
            // Moves the main looper clock 100 ms on each poll so the footer can close; until its
            // state is back to None, a new load-more would not start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return server.requests("pmanage2/getMsgList").size() == 2 && refresh.getState() == RefreshState.None;
        });
        // The retry after the failure makes the third list request.
        refresh.autoLoadMore();
        waitFor(() -> server.requests("pmanage2/getMsgList").size() == 3 && list.getChildCount() == 2);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals(2, server.requests("pmanage2/getMsgList").get(2).data().getIntValue("page"));
    }

    @Test
    public void aFailedUserInfoAtStartSendsTheUserToLogin() throws Exception {
        // The user-info call fails with statusCode 1.
        server.load("{\"pmanage2/getUserInfo\": {\"statusCode\": 1, \"message\": \"服务器繁忙\"}}");
        // A token that expires an hour from now, counted in seconds: current millis / 1000 + 3600.
        HttpTokenCompat.get().setToken(new HttpToken("T1", System.currentTimeMillis() / 1000 + 3600, 600L));
        Application app = RuntimeEnvironment.getApplication();
        // Built with no intent, as the app would start its first screen.
        Robolectric.buildActivity(InitActivity.class).setup();
        waitFor(() -> {
            // peekNextStartedActivity leaves the intent in place, so each poll sees the newest
            // start without consuming it.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anEmptyUserInfoAtStartSendsTheUserToLoginThoughAnEarlierUserIsStored() throws Exception {
        // A successful answer whose data is an empty string instead of a user.
        server.load("{\"pmanage2/getUserInfo\": {\"statusCode\": 0, \"data\": \"\"}}");
        HttpTokenCompat.get().setToken(new HttpToken("T1", System.currentTimeMillis() / 1000 + 3600, 600L));
        ((com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation())
                .saveUser(new com.eltenor.tenement.base.db.entity.User());
        Application app = RuntimeEnvironment.getApplication();
        // The start-up screen must go to login even though a user was saved just before.
        Robolectric.buildActivity(InitActivity.class).setup();
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
