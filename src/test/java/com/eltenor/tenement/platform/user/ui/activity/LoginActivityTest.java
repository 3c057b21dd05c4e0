/*
 * Tests of the login screen against the shared ApiStubServer. setUp resets the server, initialises
 * MMKV and LaunchUtil, and removes any stored token so every test starts logged out. One test
 * shows on-screen checks stopping the login before any request is sent. The others load login
 * responses, tap through, and check the stored token, the saved account, the user held by
 * UserService and, when there are several accounts, that the chosen account's token is exchanged
 * through loginByToken.
 */
package com.eltenor.tenement.platform.user.ui.activity;

import static com.eltenor.tenement.module.workorder.WorkOrderTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.service.UserService;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * The login screen (/User/ActivityLogin) as the app opens it: input refused on screen, a login
 * through the server stand-in that stores the session and leaves the screen, and the choice of one
 * of several accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LaunchUtil.init(RuntimeEnvironment.getApplication(), "property");
        HttpTokenCompat.get().init();
        // Removing the token here is what lets the multi-account test assert that no token exists
        // before an account is chosen.
        HttpTokenCompat.get().removeToken();
    }

    private LoginActivity open() {
        // Names the route to open after a successful login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("loginSuccessToPageRoute", "/App/ActivityMainMain");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Lets work posted while the screen starts run before anything is typed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anEmptyOrShortPasswordIsRefusedOnScreen() {
        LoginActivity activity = open();
        type(activity, R.id.et_account, "zhang");

        UserTaps.tap(activity, R.id.tv_login);
        // With an account but an empty password, the click is refused with a toast.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_password, "12345");
        UserTaps.tap(activity, R.id.tv_login);
        // Five characters are still refused, this time with the length message.
        assertEquals("密码长度最小6位，最大20位，请重新输入", ShadowToast.getTextOfLatestToast());
        // Drains the looper so that any request posted would be recorded before checking that none
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests("pmanage2/login").isEmpty());
    }

    @Test
    public void loggingInStoresTheSessionAndLeavesTheScreen() throws Exception {
        // Only one account comes back, so the screen logs in with it directly. Its token T1 must
        // then be sent to getUserInfo.
        server.load("{\"pmanage2/login\": {\"statusCode\": 0, \"data\": [{\"account\": \"zhang\", \"token\": \"T1\","
                + " \"updateCycle\": 600}]},"
                + " \"pmanage2/getUserInfo\": {\"statusCode\": 0, \"data\": {\"pmuid\": 5, \"realName\": \"Zhang\","
                + " \"punitId\": 9, \"punitList\": [{\"punitId\": 9, \"unitName\": \"Garden\"}]}}}");
        LoginActivity activity = open();
        type(activity, R.id.et_account, "zhang");
        type(activity, R.id.et_password, "secret1");
        // The agreement box is ticked before logging in, as in every full login here.
        UserTaps.tap(activity, R.id.iv_agree_check);

        UserTaps.tap(activity, R.id.tv_login);
        waitFor(activity::isFinishing);

        assertEquals("secret1", server.requests("pmanage2/login").get(0).data().getString("password"));
        assertEquals("T1", HttpTokenCompat.get().getHttpToken().getToken());
        // T1 travels as a request parameter of the user-info call, not in its body data.
        assertEquals("T1", server.requests("pmanage2/getUserInfo").get(0).param("token"));
        assertEquals("zhang", LaunchUtil.get("loginAccount", ""));
        // UserService is looked up by its route to read the user it now holds.
        UserService users = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        assertEquals("Zhang", users.getUser().getRealName());
        // The punit list from getUserInfo is saved locally, with id 9 mapped to the name Garden.
        assertEquals("Garden", new PunitRepository(activity).findByPunitId(9L).getName());
    }

    @Test
    public void aNameWithSeveralAccountsLogsInWithTheChosenOne() throws Exception {
        // Two accounts come back, so the screen shows a list. Picking one exchanges its login
        // token for a new one through loginByToken.
        server.load("{\"pmanage2/login\": {\"statusCode\": 0, \"data\": [{\"account\": \"a\", \"name\": \"Garden A\","
                + " \"token\": \"TA\"}, {\"account\": \"b\", \"name\": \"Garden B\", \"token\": \"TB\"}]},"
                + " \"pmanage2/loginByToken\": {\"statusCode\": 0, \"data\": {\"token\": \"TB2\", \"updateCycle\": 600}},"
                + " \"pmanage2/getUserInfo\": {\"statusCode\": 0, \"data\": {\"pmuid\": 6, \"realName\": \"Li\"}}}");
        LoginActivity activity = open();
        type(activity, R.id.et_account, "li");
        type(activity, R.id.et_password, "secret1");
        UserTaps.tap(activity, R.id.iv_agree_check);
        UserTaps.tap(activity, R.id.tv_login);
        // Waits until the list exists and holds one row per account.
        waitFor(() -> activity.findViewById(R.id.rv_main) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_main)).getChildCount() == 2);
        assertNull(HttpTokenCompat.get().getHttpToken());

        RecyclerView list = activity.findViewById(R.id.rv_main);
        // Row 1 is the second account, b, so its token TB is the one sent.
        UserTaps.tap(list.getChildAt(1));
        waitFor(activity::isFinishing);

        assertEquals("TB", server.requests("pmanage2/loginByToken").get(0).data().getString("loginToken"));
        // The stored token is the exchanged TB2, not TB.
        assertEquals("TB2", HttpTokenCompat.get().getHttpToken().getToken());
        UserService users = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        assertEquals("Li", users.getUser().getRealName());
    }
}
