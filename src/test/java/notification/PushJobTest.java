/*
 * Sends Umeng push messages through the handlers that MainAppLike.onInit registers, then checks
 * their effects: the activity started with its extras, an EventBus event, or the user being logged
 * out. Before each test the PushManager singleton is cleared and onInit runs again, and the test
 * registers itself with EventBus so onEvent can collect the events posted. Every message is built
 * by message() and delivered by arrives(), which idles the main looper so posted work finishes
 * before the assertions.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.MainAppLike;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.message.ui.activity.MessageMainActivity;
import com.eltenor.tenement.module.web.WebViewExActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.eltenor.tenement.platform.user.service.UserService;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import hc.PushManager;
import receiver.UserOutReceiver;
import stubserver.ApiStubServer;

/**
 * B6: a push reaches the app through the Umeng channel's handlers and opens its target.
 * The handler is registered by the main module's start (MainAppLike).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @Rule public RouterRule router = new RouterRule();

    private Application app;
    /**
     * BaseEvents received through onEvent while this test is registered.
     */
    private final List<BaseEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test in the class.
        ApiStubServer.shared();
    }

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulls the static "instance" field so that onInit below does not find a PushManager left
        // from an earlier test.
        Field instance = PushManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // the main module's start registers the push handler
        new MainAppLike().onInit(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering keeps a finished test's instance from receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        events.add(event);
    }

    /**
     * Shared counter giving every message a distinct msg_id: m1, m2 and so on.
     */
    private static int sent;

    /**
     * display_type picks the path: "notification" carries its command as JSON in custom, while
     * "custom" carries it in text.
     */
    private static UMessage message(String displayType, String text, String custom) throws Exception {
        JSONObject body = new JSONObject().put("text", text).put("custom", custom).put("title", "物业");
        return new UMessage(new JSONObject().put("display_type", displayType).put("msg_id", "m" + (++sent)).put("body", body));
    }

    /**
     * Calls the registered message handler directly, the way the push channel would, and then runs
     * the main-looper work it posts.
     */
    private void arrives(UMessage msg) {
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, msg);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The custom JSON names a command and its data: jobDetail with jobId 77 and punitId 9 must
     * open WorkOrderDetailActivity with extras workOrderId 77 and punitId 9.
     */
    @Test
    public void notificationOpensItsTarget() throws Exception {
        arrives(message("notification", "新工单",
                "{\"cmd\":\"jobDetail\",\"data\":{\"jobId\":77,\"punitId\":9}}"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(77L, started.getLongExtra("workOrderId", 0));
        assertEquals(9L, started.getLongExtra("punitId", 0));

        arrives(message("notification", "通知", "{\"cmd\":\"WebPage\",\"data\":{\"webUrl\":\"http://127.0.0.1/n\"}}"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewExActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/n", started.getStringExtra("url"));

        // a visitor check without an id opens the message list
        arrives(message("notification", "访客到访", "{\"cmd\":\"visitorCheck\",\"data\":{\"punitId\":9}}"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageMainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * An unknown cmd, custom text that is not JSON, and JSON without a cmd must each start no
     * activity.
     */
    @Test
    public void unknownOrMalformedPushOpensNothing() throws Exception {
        arrives(message("notification", "x", "{\"cmd\":\"noSuchCmd\",\"data\":{}}"));
        arrives(message("notification", "x", "not json"));
        arrives(message("notification", "x", "{\"data\":{\"jobId\":1}}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A custom message whose text is menuChange must post exactly one REQUEST_AUTH event.
     */
    @Test
    public void menuChangeAsksForTheMenuAgain() throws Exception {
        arrives(message("custom", "{\"cmd\":\"menuChange\"}", ""));
        assertEquals(1, events.size());
        assertEquals(Event.REQUEST_AUTH, events.get(0).getEvent());
    }

    /**
     * A user is saved through the routed UserService, and the USER_OUT receiver is registered.
     * Clicking an accountSignOut notification must then clear the user and start a LoginActivity
     * carrying the sign-out message.
     */
    @Test
    public void openedSignOutLogsTheUserOut() throws Exception {
        HttpTokenCompat.get().init();
        User user = new User();
        user.setPmuid(5L);
        user.setMobile("13800000000");
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
        // the receiver that the main screen registers
        app.registerReceiver(new UserOutReceiver(), new IntentFilter("com.eltenor.tenement.action.USER_OUT"));
        assertNotNull(UserManager.getInstance().getUser());

        PushAgent.getInstance(app).getNotificationClickHandler()
                .handleMessage(app, message("notification", "", "{\"cmd\":\"accountSignOut\"}"));
        ShadowLooper.idleMainLooper();

        assertNull(UserManager.getInstance().getUser());
        Intent login = null;
        // Drains every started activity and keeps the last one whose class name ends in
        // LoginActivity, since other activities may be started first.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("LoginActivity")) {
                login = i;
            }
        }
        assertNotNull(login);
        assertEquals("系统检测到您的账号信息发送变化，已强制下线，如有疑问，请联系管理员", login.getStringExtra("msg"));
    }
}
