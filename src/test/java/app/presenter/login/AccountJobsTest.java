package app.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.user.service.UserService;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;
import usercontract.ChooseAccountView;
import usercontract.LoginVerifyView;
import usercontract.MobileCheckView;
import usercontract.SmsCodeView;

/**
 * The account jobs through their presenters against the server stand-in: log in with one account,
 * with several (choose one), the captcha demand, and the forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountJobsTest {

    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    private final List<String> events = new ArrayList<>();
    private ArrayList<LoginAccount> accounts;

    private static final String USER_INFO = "\"pmanage2/getUserInfo\": {\"statusCode\": 0, \"data\": {\"pmuid\": 5,"
            + " \"realName\": \"Zhang\", \"punitId\": 9, \"punitList\": [{\"punitId\": 9, \"unitName\": \"Garden\"}]}}";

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
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out, events " + new ArrayList<>(java.util.Collections.singletonList(done)), done.getAsBoolean());
    }

    private static UserService userService() {
        return (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    /** The screen's side of the contracts: records what the presenter asks it to show. */
    private class Screen implements LoginVerifyView, ChooseAccountView, MobileCheckView, SmsCodeView, LifecycleOwner {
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
        @Override public void onChooseAccount(ArrayList<LoginAccount> list) { accounts = list; events.add("choose"); }
        @Override public void onLoginFailed(String code, String msg) { events.add("failed:" + msg); }
        @Override public void onNeedVerifyCode(String code, String msg) { events.add("vcode:" + code + ":" + msg); }
        @Override public void onVCodeLoaded(VCodeVerifyData data) { }
        @Override public void navigateToConfirm() { events.add("confirm"); }
        @Override public void showMobileCheckError(String code, String message) { events.add("mobile:" + message); }
        @Override public void onCodeSent() { events.add("sent"); }
        @Override public void showVCodeError(String code, String message) { events.add("vcodeError:" + message); }
        @Override public void onResetSuccess() { events.add("reset"); }
        @Override public void showResetError(String code, String message) { events.add("resetError:" + message); }
    }

    @Test
    public void loginWithOneAccountStoresTokenUserAndProjects() throws Exception {
        long expire = System.currentTimeMillis() / 1000 + 3600;
        server.load("{\"pmanage2/login\": {\"statusCode\": 0, \"data\": [{\"account\": \"zhang\", \"token\": \"T1\","
                + " \"updateCycle\": 600, \"expireTime\": " + expire + "}]}, " + USER_INFO + "}");

        new LoginVerifyPresenter(new Screen()).login("zhang", "secret1", "4321", "code-id");
        waitFor(() -> events.contains("success"));

        assertEquals("T1", HttpTokenCompat.get().getHttpToken().getToken());
        assertEquals(expire, (long) HttpTokenCompat.get().getHttpToken().getExpireTime());
        User user = userService().getUser();
        assertEquals("Zhang", user.getRealName());
        assertEquals("Garden", new PunitRepository(RuntimeEnvironment.getApplication()).findByPunitId(9L).getName());
        assertEquals("zhang", LaunchUtil.get("loginAccount", ""));
        ApiStubServer.Recorded login = server.requests("pmanage2/login").get(0);
        assertEquals("zhang", login.data().getString("loginName"));
        assertEquals("secret1", login.data().getString("password"));
        assertEquals("4321", login.data().getString("vcode"));
        assertEquals("code-id", login.data().getString("vcodeid"));
        assertEquals("T1", server.requests("pmanage2/getUserInfo").get(0).param("token"));
    }

    @Test
    public void loginWithSeveralAccountsLetsTheUserChooseOne() throws Exception {
        server.load("{\"pmanage2/login\": {\"statusCode\": 0, \"data\": [{\"account\": \"a\", \"token\": \"TA\"},"
                + " {\"account\": \"b\", \"token\": \"TB\"}]},"
                + " \"pmanage2/loginByToken\": {\"statusCode\": 0, \"data\": {\"token\": \"TB2\", \"updateCycle\": 600}}, "
                + USER_INFO + "}");
        Screen screen = new Screen();

        new LoginVerifyPresenter(screen).login("zhang", "secret1", "", "");
        waitFor(() -> events.contains("choose"));
        assertEquals(2, accounts.size());
        assertNull(HttpTokenCompat.get().getHttpToken());

        new LoginPresenter(screen).login("zhang", accounts.get(1));
        waitFor(() -> events.contains("success"));

        assertEquals("TB", server.requests("pmanage2/loginByToken").get(0).data().getString("loginToken"));
        assertEquals("TB2", HttpTokenCompat.get().getHttpToken().getToken());
        assertEquals("TB2", server.requests("pmanage2/getUserInfo").get(0).param("token"));
        assertEquals("Zhang", userService().getUser().getRealName());
    }

    @Test
    public void aRefusedLoginThatNeedsTheCaptchaAsksForIt() throws Exception {
        server.load("{\"pmanage2/login\": {\"statusCode\": 1, \"message\": \"密码错误\", \"data\": {\"isVcode\": 1}}}");

        new LoginVerifyPresenter(new Screen()).login("zhang", "wrong1", "", "");
        waitFor(() -> !events.isEmpty());

        assertEquals("vcode:1:密码错误", events.get(0));
        assertNull(HttpTokenCompat.get().getHttpToken());
    }

    @Test
    public void forgottenPasswordChecksTheMobileSendsTheCodeAndSetsTheNewPassword() throws Exception {
        server.load("{\"pmanage2/checkMobileRegisterStatus\": [{\"statusCode\": 0, \"data\": {\"isRegister\": 0}},"
                + " {\"statusCode\": 0, \"data\": {\"isRegister\": 1}}],"
                + " \"pmanage2/sendSmsCode\": {\"statusCode\": 0, \"data\": \"\"},"
                + " \"pmanage2/register\": {\"statusCode\": 0, \"data\": \"\"}}");
        Screen screen = new Screen();

        new RegisterCheckPresenter(screen).checkMobileRegistered("13800000000");
        waitFor(() -> events.size() == 1);
        new RegisterCheckPresenter(screen).checkMobileRegistered("13800000000");
        waitFor(() -> events.size() == 2);
        SmsCodePresenter sms = new SmsCodePresenter(screen);
        sms.requestResetCode("13800000000", "7788", "captcha-id");
        waitFor(() -> events.size() == 3);
        sms.submitRegister("13800000000", "newSecret1", "246810");
        waitFor(() -> events.size() == 4);

        assertEquals("[mobile:该手机号码未注册, confirm, sent, reset]", events.toString());
        ApiStubServer.Recorded code = server.requests("pmanage2/sendSmsCode").get(0);
        assertEquals(2, code.data().getIntValue("type"));
        assertEquals("7788", code.data().getString("checkcode"));
        ApiStubServer.Recorded reset = server.requests("pmanage2/register").get(0);
        assertEquals("246810", reset.data().getString("smsCode"));
        assertEquals("newSecret1", reset.data().getString("password"));
    }
}
