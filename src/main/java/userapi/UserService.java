package userapi;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.platform.user.bean.CheckMobileRegisterStatusResult;
import com.eltenor.tenement.platform.user.bean.LoginAccount;

import java.util.List;

import config.DefaultRequestConfig;
import io.reactivex.rxjava3.core.Observable;
import request.ApiClient;

/**
 * The account requests of the user platform (login, token, user info, SMS code, password reset).
 * The answers' data: login a list of LoginAccount {account, name, token, updateCycle, expireTime};
 * loginByToken and getLoginToken an HttpToken {token, updateCycle, expireTime}; getUserInfo the user
 * JSON with its "punitList".
 */
public class UserService {

    public static Observable<List<LoginAccount>> login(LifecycleOwner owner, String loginName, String password,
                                                       String deviceInfo, String vcode, String vcodeId) {
        return ApiClient.create("login")
                .config(new DefaultRequestConfig())
                .add("loginName", loginName)
                .add("password", password)
                .add("deviceInfo", deviceInfo)
                .add("vcode", vcode)
                .add("vcodeid", vcodeId)
                .parseList(LoginAccount.class);
    }

    /**
     * Logs in with the token of one of the accounts that login returned.
     */
    public static Observable<HttpToken> loginByToken(LifecycleOwner owner, String token, String deviceInfo) {
        return ApiClient.create("loginByToken")
                .config(new DefaultRequestConfig())
                .add("loginToken", token)
                .add("deviceInfo", deviceInfo)
                .parse(HttpToken.class);
    }

    /**
     * A new token for the current one (refresh after its update cycle).
     */
    public static Observable<HttpToken> getLoginToken(LifecycleOwner owner) {
        return ApiClient.create("getLoginToken")
                .config(new DefaultRequestConfig())
                .parse(HttpToken.class);
    }

    public static Observable<String> getUserInfo(LifecycleOwner owner) {
        return ApiClient.create("getUserInfo")
                .config(new DefaultRequestConfig())
                .parse(String.class);
    }

    public static Observable<CheckMobileRegisterStatusResult> checkMobileRegisterStatus(LifecycleOwner owner, String mobile) {
        return ApiClient.create("checkMobileRegisterStatus")
                .config(new DefaultRequestConfig())
                .add("mobile", mobile)
                .parse(CheckMobileRegisterStatusResult.class);
    }

    /**
     * type is an SmsCodeType; checkcode and checkcodeId answer the image captcha.
     */
    public static Observable<String> sendSmsCode(LifecycleOwner owner, String mobile, int type, String checkcode, String checkcodeId) {
        return ApiClient.create("sendSmsCode")
                .config(new DefaultRequestConfig())
                .add("mobile", mobile)
                .add("type", type)
                .add("checkcode", checkcode)
                .add("checkcodeid", checkcodeId)
                .parse(String.class);
    }

    public static Observable<String> verifySmsCode(LifecycleOwner owner, String code) {
        return ApiClient.create("verifySmsCode")
                .config(new DefaultRequestConfig())
                .add("code", code)
                .parse(String.class);
    }

    /**
     * Sets the password of the mobile's account, proven by the SMS code.
     */
    public static Observable<String> register(LifecycleOwner owner, String mobile, String smsCode, String password) {
        return ApiClient.create("register")
                .config(new DefaultRequestConfig())
                .add("mobile", mobile)
                .add("smsCode", smsCode)
                .add("password", password)
                .parse(String.class);
    }

    /**
     * Clears the logged-in user of the user service.
     */
    public static void clear() {
        ((com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(null);
    }
}
