/*
 * Completes login for an account the user has already picked. The account's token is exchanged for
 * an HttpToken, which is installed globally, and the user-info JSON is then fetched. From that
 * JSON the punits and the user are stored, and success or failure is reported to
 * ChooseAccountView. All of this is one Rx chain started by login: doOnSubscribe shows progress,
 * flatMap runs applyToken, and the subscriber either saves the data or handles the error. The view
 * field is the shared state: onDestroy nulls it, so each callback checks it before touching the
 * view.
 */
package app.presenter.login;

import usercontract.ChooseAccountPresenter;
import usercontract.ChooseAccountView;

import android.os.Build;

import userapi.UserService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ThreadUtils;

import com.alibaba.android.arouter.launcher.ARouter;


import net.quavotia.NetErrorHelper;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 登录Presenter实现类
 */

public class LoginPresenter implements ChooseAccountPresenter {
    /**
     * Nulled by onDestroy; results can arrive after the screen is gone, so each callback tests it
     * first.
     */
    private ChooseAccountView view;
    /**
     * Looked up through ARouter by path and cast to this UserService type; it saves the parsed
     * user and is re-read in onSuccess to confirm the save.
     */
    private com.eltenor.tenement.platform.user.service.UserService mainService;
    private PunitRepository punitRepository;

    public LoginPresenter(ChooseAccountView view) {
        this.view = view;
        mainService = (com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        // Built from the view's context at construction, so the view passed in must not be null.
        punitRepository = new PunitRepository(view.getViewContext());
    }

    /**
     * If reading the version name throws, the exception goes to CrashReport and the fixed fallback
     * text is sent instead, so login still proceeds.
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
    public void login(final String loginName, final LoginAccount account) {
        if (view == null) {
            return;
        }

        String deviceInfo = buildDeviceInfo();
        // The token is stored before getUserInfo is called, so the user-info request is made only
        // after the new token is in place.
        UserService.loginByToken(view.getLifecycleOwner(), account.getToken(), deviceInfo)
                .doOnSubscribe(this::showLoggingIn)
                .flatMap(this::applyToken)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(json -> saveLoginData(loginName, json), this::onLoginError);
    }

    private void showLoggingIn(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("正在登录...");
        }
    }
    
    /**
     * Setting the token on HttpTokenCompat is a process-wide side effect that later requests see,
     * not just this chain.
     */
    private io.reactivex.rxjava3.core.ObservableSource<String> applyToken(HttpToken token) throws Throwable {
        HttpTokenCompat.get().setToken(token);
        return UserService.getUserInfo(view.getLifecycleOwner());
    }

    private void saveLoginData(final String loginName, final String json) throws Throwable {
        if (view == null) {
            return;
        }

        ThreadUtils.execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // A null or empty response counts as failure: the token set in applyToken is
                // removed and false makes onSuccess report the failure.
                if (StringUtils.isEmpty(json)) {
                    HttpTokenCompat.get().removeToken();
                    return false;
                }
                JSONObject obj = JSON.parseObject(json);
                // Punits are replaced only when the key is present; clearing first means the
                // repository then holds exactly the new list, while a missing key leaves the
                // stored list as it was.
                if (obj.containsKey("punitList")) {
                    List<Punit> punitList = JSON.parseArray(obj.getString("punitList"), Punit.class);
                    punitRepository.clear();
                    punitRepository.addPunits(punitList);
                }
                // The same JSON is parsed a second time, here mapped straight onto User.
                User model = JSON.parseObject(json, User.class);
                LaunchUtil.put("loginAccount", loginName);
                mainService.saveUser(model);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (view == null) {
                    return;
                }
                view.onHideProgress();
                // Success requires both the flag returned above and a user from mainService.getUser().
                if (Boolean.TRUE.equals(result) && mainService.getUser() != null) {
                    view.onLoginSuccess();
                } else {
                    // This failure path passes an empty title, while onLoginError derives one from
                    // the error.
                    view.onLoginFailed("", "登录失败");
                }
            }
        });
    }

    /**
     * Receives an error from any stage, whether loginByToken, applyToken or getUserInfo, because
     * the chain has one onError; the token is removed even if applyToken never ran.
     */
    private void onLoginError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
        HttpTokenCompat.get().removeToken();
        final String title = NetErrorHelper.getErrorDescription(error);
        final String message = NetErrorHelper.getErrorMessage(error);
        view.onLoginFailed(title, message);
    }

    @Override
    public void onDestroy() {
        // Only drops the view reference; subscriptions are bound to the lifecycle owner through
        // RxLife, and any callback that still fires returns early.
        view = null;
    }
}
