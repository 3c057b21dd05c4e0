package app.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;
import usercontract.LoginVerifyView;
import usercontract.MobileCheckView;

/**
 * The account jobs' branches through their presenters against the server stand-in (the screens
 * themselves: LoginActivityTest, ForgetPasswordTest): the captcha demand, the token refresh at
 * start, and an unregistered mobile asking for a new password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public RouterRule router = new RouterRule();

    private static ApiStubServer server;

    /**
     * Filled by the Screen's callbacks; its contents appear in the timeout message.
     */
    private final List<String> events = new ArrayList<>();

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
        HttpTokenCompat.get().removeToken();
    }

    /**
     * Polls for up to 30 s and runs queued main-looper work between checks, so results posted to
     * the main thread reach the Screen.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out, events " + events, done.getAsBoolean());
    }

    /** The screen's side of the contracts: records what the presenter asks it to show. */
    private class Screen implements app.action.view.ItemRetryView, LoginVerifyView, MobileCheckView, usercontract.ChooseAccountView, LifecycleOwner {
        /**
         * The registry is set to RESUMED in the constructor, so a presenter watching the owner's
         * lifecycle finds the screen active.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void onShowProgress(String msg) { }
        @Override public void onHideProgress() { }
        @Override public void onShowToast(String msg) { }
        @Override public void onLoginSuccess() { events.add("success"); }
        @Override public void onChooseAccount(ArrayList<LoginAccount> list) { events.add("choose"); }
        @Override public void onLoginFailed(String code, String msg) { events.add("failed:" + msg); }
        @Override public void onNeedVerifyCode(String code, String msg) { events.add("vcode:" + code + ":" + msg); }
        @Override public void onVCodeLoaded(VCodeVerifyData data) { }
        @Override public void navigateToConfirm() { events.add("confirm"); }
        @Override public void showMobileCheckError(String code, String message) { events.add("mobile:" + message); }
        @Override public void onRetry() { events.add("retry"); }
    }

    @Test
    public void aTokenDueForRefreshIsReplacedAtStart() throws Exception {
        // The server answers the token refresh with T-new, while the store holds T-old with an
        // update cycle of 600 when the presenter starts.
        server.load("{\"pmanage2/getLoginToken\": {\"statusCode\": 0, \"data\": {\"token\": \"T-new\", \"updateCycle\": 600}}}");
        HttpTokenCompat.get().setToken(new com.eltenor.tenement.base.api.token.HttpToken("T-old", null, 600L));

        // The retry event marks the end of the start flow that onItemAction runs.
        new app.login.LoginPresenter(new Screen()).onItemAction();
        waitFor(() -> events.contains("retry"));

        // The refresh request carries the old token as its parameter, and the new token then
        // replaces it in the store.
        assertEquals("T-old", server.requests("pmanage2/getLoginToken").get(0).param("token"));
        assertEquals("T-new", HttpTokenCompat.get().getHttpToken().getToken());
    }

    @Test
    public void aRefusedLoginThatNeedsTheCaptchaAsksForIt() throws Exception {
        // The login is refused with isVcode 1 and a message.
        server.load("{\"pmanage2/login\": {\"statusCode\": 1, \"message\": \"密码错误\", \"data\": {\"isVcode\": 1}}}");

        new LoginVerifyPresenter(new Screen()).login("zhang", "wrong1", "", "");
        waitFor(() -> !events.isEmpty());

        // The flag and the server's message both reach onNeedVerifyCode, and no token is stored
        // after the refusal.
        assertEquals("vcode:1:密码错误", events.get(0));
        assertNull(HttpTokenCompat.get().getHttpToken());
    }

    @Test
    public void anUnregisteredMobileCannotResetItsPassword() throws Exception {
        server.load("{\"pmanage2/checkMobileRegisterStatus\": {\"statusCode\": 0, \"data\": {\"isreq\": 0}}}");

        // The server answers isreq 0 with no message. The only event is showMobileCheckError,
        // whose text comes from the presenter.
        new RegisterCheckPresenter(new Screen()).checkMobileRegistered("13800000000");
        waitFor(() -> !events.isEmpty());

        assertEquals("[mobile:该手机号码未注册]", events.toString());
    }

    @Test
    public void anEmptyUserInfoFailsTheLoginThoughAnEarlierUserIsStored() throws Exception {
        // The token login succeeds, but the user info is an empty string.
        server.load("{\"pmanage2/loginByToken\": {\"statusCode\": 0, \"data\": {\"token\": \"T1\", \"updateCycle\": 600}},"
                + " \"pmanage2/getUserInfo\": {\"statusCode\": 0, \"data\": \"\"}}");
        com.eltenor.tenement.base.db.entity.User earlier = new com.eltenor.tenement.base.db.entity.User();
        earlier.setPmuid(5L);
        ((com.eltenor.tenement.platform.user.service.UserService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(earlier);
        LoginAccount account = new LoginAccount();
        account.setToken("A1");

        new LoginPresenter(new Screen()).login("zhang", account);
        waitFor(() -> !events.isEmpty());

        // The failure is the only event.
        assertEquals("[failed:登录失败]", events.toString());
    }
}
