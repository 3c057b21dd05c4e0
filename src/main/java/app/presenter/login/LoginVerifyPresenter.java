/*
 * Drives password login with an optional verify code. loadVCode obtains code data from VCodeHelper
 * for the view, and login sends the name, password, device info and code to UserService.login,
 * which yields a list of LoginAccount. When exactly one account comes back it is logged into
 * directly: its token becomes the global HttpToken, user info is fetched, and the punits and user
 * are saved. Otherwise the list is handed to the view to choose from. Errors carrying
 * ApiDataParseException data decide whether the view must ask for a verify code. onDestroy nulls
 * the view field, and each callback checks it.
 */
package app.presenter.login;

import usercontract.LoginContract;
import usercontract.LoginVerifyView;

import android.os.Build;

import userapi.UserService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.api.exception.ApiDataParseException;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.user.bean.LoginFailedResult;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.ThreadUtils;

import com.alibaba.android.arouter.launcher.ARouter;


import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import vcode.VCodeHelper;

import java.util.ArrayList;
import java.util.List;

public class LoginVerifyPresenter implements LoginContract {
    /**
     * Nulled by onDestroy; every callback tests it before use.
     */
    private LoginVerifyView view;
    private com.eltenor.tenement.platform.user.service.UserService mainService;
    private PunitRepository punitRepository;

    public LoginVerifyPresenter(LoginVerifyView view) {
        this.view = view;
        mainService = (com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        punitRepository = new PunitRepository(view.getViewContext());
    }

    /**
     * Same text format as the device info sent by LoginPresenter; on an exception it is reported
     * to CrashReport and the fallback text is used.
     */
    private String buildDeviceInfo() {
        try {
            String versionName = AppUtils.getAppVersionName();
            return String.format("ver: %s, brand: %s, model: %s, android-ver: %s",
                    versionName, Build.BRAND, android.os.Build.MODEL, String.valueOf(Build.VERSION.SDK_INT));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return "获取设备信息失败";
    }

    @Override
    public void loadVCode() {
        if (view == null) {
            return;
        }

        // createVCode runs in the task's doInBackground and its result is delivered to onSuccess.
        ThreadUtils.execute(new ThreadUtils.Task<VCodeVerifyData>() {
            @Override
            public VCodeVerifyData doInBackground() throws Throwable {
                return VCodeHelper.createVCode();
            }

            @Override
            public void onSuccess(VCodeVerifyData vCodeVerifyData) {
                // The view may have been destroyed while the code was being created.
                if (view == null) {
                    return;
                }
                view.onVCodeLoaded(vCodeVerifyData);
            }
        });
    }

    @Override
    public void login(final String loginName, String password, final String vCode, final String vCodeKey) {
        if (view == null) {
            return;
        }

        final String deviceInfo = buildDeviceInfo();
        // Progress is shown on subscribe, but the chain has no hide step, because a single-account
        // login continues into a second request; each outcome path hides progress itself.
        UserService.login(view.getLifecycleOwner(), loginName, password, deviceInfo, vCode, vCodeKey)
                .doOnSubscribe(this::showLoggingInProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(accounts -> onAccountsLoaded(loginName, accounts), this::onLoginError);
    }

    private void showLoggingInProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("正在登录...");
        }
    }

    /**
     * For example, a list holding one LoginAccount has its token, update cycle and expire time
     * copied into a fresh HttpToken, which is stored globally before user info is fetched. An
     * empty list or two or more accounts hide progress and go to onChooseAccount.
     */
    private void onAccountsLoaded(final String loginName, final List<LoginAccount> accounts) throws Throwable {
        if (view == null) {
            return;
        }

        if (ListUtils.isNotEmpty(accounts) && accounts.size() == 1) {
            LoginAccount account = accounts.get(0);
            HttpToken token = new HttpToken();
            token.setToken(account.getToken());
            token.setUpdateCycle(account.getUpdateCycle());
            token.setExpireTime(account.getExpireTime());
            HttpTokenCompat.get().setToken(token);
            // A nested subscription, also bound to the lifecycle owner; its errors go to
            // onTokenError, so the verify-code handling in onLoginError does not apply to it.
            UserService.getUserInfo(view.getLifecycleOwner())
                    .to(RxLife.to(view.getLifecycleOwner()))
                    .subscribe(json -> saveLoginData(loginName, json), this::onTokenError);
        } else {
            view.onHideProgress();
            // The view receives a new ArrayList copy of the accounts.
            view.onChooseAccount(new ArrayList<LoginAccount>(accounts));
        }
    }

    /**
     * The token is removed before the view check, so it is dropped even when the screen is already
     * gone.
     */
    private void onTokenError(Throwable error) throws Throwable {
        HttpTokenCompat.get().removeToken();
        if (view == null) {
            return;
        }
        view.onHideProgress();
        final String title = NetErrorHelper.getErrorDescription(error);
        final String message = NetErrorHelper.getErrorMessage(error);
        view.onLoginFailed(title, message);
    }

    private void saveLoginData(final String loginName, final String json) throws Throwable {
        if (view == null) {
            return;
        }

        // A null response drops the token that onAccountsLoaded installed and returns at once.
        if (json == null) {
            HttpTokenCompat.get().removeToken();
            return;
        }
        // Unlike LoginPresenter, parsing and saving run right in the subscriber rather than
        // through ThreadUtils.
        JSONObject obj = JSON.parseObject(json);
        // Punits are replaced only when the key exists; clear runs before add so the repository
        // then matches the response.
        if (obj.containsKey("punitList")) {
            List<Punit> punitList = JSON.parseArray(obj.getString("punitList"), Punit.class);
            punitRepository.clear();
            punitRepository.addPunits(punitList);
        }
        User model = JSON.parseObject(json, User.class);
        LaunchUtil.put("loginAccount", loginName);
        mainService.saveUser(model);
        // This is where the progress shown at subscribe time is hidden on success.
        view.onHideProgress();
        view.onLoginSuccess();
    }

    /**
     * Handles failures of UserService.login itself; user-info failures go to onTokenError.
     */
    private void onLoginError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
        if (error instanceof ApiDataParseException) {
            ApiDataParseException exception = (ApiDataParseException) error;
            // The error's data is read as LoginFailedResult. If isNeedCode is true,
            // onNeedVerifyCode gets the error code and message; a false flag or a null result goes
            // to onLoginFailed with the error code as its title.
            LoginFailedResult result = JSON.parseObject(exception.getData(), LoginFailedResult.class);
            if (result != null && result.isNeedCode()) { // 需要登录验证
                view.onNeedVerifyCode(exception.getErrorCode(), exception.getMessage());
            } else {
                view.onLoginFailed(exception.getErrorCode(), exception.getMessage());
            }
        } else {
            // Other errors get their title and message from NetErrorHelper.
            final String title = NetErrorHelper.getErrorDescription(error);
            final String message = NetErrorHelper.getErrorMessage(error);
            view.onLoginFailed(title, message);
        }
    }

    @Override
    public void onDestroy() {
        // Only drops the view reference; later callbacks see null and return.
        view = null;
    }
}
