package app.alrono.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.App;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.module.workorder.WorkOrderTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserManager;
import im.RongManager;
import io.rong.imlib.ImServerStandIn;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import service.RongCallService;
import stubserver.ApiStubServer;

/** The call service behind /CallRy/ServiceMain: online with the user's IM token, offline at logout. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceLogoutTest {
    @Rule public RouterRule router = new RouterRule();

    private RongCallService calls;

    @BeforeClass
    public static void startServer() throws Exception {
        // the app reads the server's address once per test JVM sandbox: set it before any test here
        ApiStubServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        HttpTokenCompat.get().init();
        User user = new User();
        user.setPmuid(5L);
        user.setMobile("13800000000");
        user.setRyToken("RY-5");
        WorkOrderTestSupport.logIn(user);
        ImServerStandIn.clear();
        ImServerStandIn.addUser("RY-5", "pm5");
        // A connection left by an earlier test is dropped and the manager's flag is cleared, so
        // each test starts signed out.
        RongIMClient.getInstance().logout();
        RongManager.getInstance().resetConnectState();
        // The service is looked up by its route, as the app looks it up, and cast to the concrete
        // class to reach its connect methods.
        calls = (RongCallService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation();
    }

    @Test
    public void logoutTakesTheUserOffline() {
        // With a zero delay the connect has finished by the next line, which the assertions
        // straight after it need.
        calls.connectDelayed(0);
        assertEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertTrue(RongManager.getInstance().isConnected());

        App app = (App) RuntimeEnvironment.getApplication();
        // Logout is called on the Application as the app calls it; the test checks that it takes
        // IM offline as well as clearing the user.
        app.logout(app, true, true);

        assertEquals(ConnectionStatus.SIGN_OUT, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertFalse(RongManager.getInstance().isConnected());
        assertNull(UserManager.getInstance().getUser());
    }

    @Test
    public void refusedOrEmptyTokenStaysOffline() {
        calls.connectWithToken("");
        assertEquals(ConnectionStatus.SIGN_OUT, RongIMClient.getInstance().getCurrentConnectionStatus());
        calls.connectWithToken("RY-unknown");
        assertFalse(RongManager.getInstance().isConnected());
        // the refused connect is over: the right token connects at once
        calls.connectWithToken("RY-5");
        assertTrue(RongManager.getInstance().isConnected());
    }
}
