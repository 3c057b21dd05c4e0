/*
 * Refreshes the login token and loads the account config and user profile for a view. loadUserInfo
 * fires two independent requests. The config string is stored under the "accountConfig" launch key
 * and parsed by AccountConfigHolder, and its errors are ignored. The user reply is parsed on a
 * background thread: its punit list goes to the repository and the user is saved through the
 * routed UserService, after which the view hears showFinish or showUserInfoFailed.
 */
package app.meter.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.StringUtils;

import com.eltenor.tenement.platform.user.service.UserService;
import com.alibaba.android.arouter.launcher.ARouter;
import config.CommonHeaderProvider;
import request.ApiClient;

import app.account.AccountConfigHolder;
import app.meter.view.DeviceCallbackView;
import app.meter.view.SimpleActionView;

import java.util.List;

/**
 * 获取 token、账户配置及用户信息
 *
 */

public class UserInfoPresenter implements SimpleActionView {

    /**
     * Looked up once in the constructor. The background task uses it to save the user and read it
     * back.
     */
    private UserService serviceMain;
    private DeviceCallbackView view;
    private PunitRepository punitRepository;

    public UserInfoPresenter(DeviceCallbackView view) {
        this.view = view;
        // The route must resolve to a UserService, otherwise the cast throws here.
        serviceMain = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        // Built from the view's context at construction, so the view must be non-null here even
        // though later methods tolerate a cleared view.
        punitRepository = new PunitRepository(view.getViewContext());
    }

    /**
     * 保存信息
     */
    private void saveUserInfo(final String s) throws Throwable {
        if (view == null) {
            return;
        }

        // Parsing and database writes run in doInBackground. onSuccess needs the returned flag and
        // serviceMain.getUser(), so an empty reply fails even with a user stored earlier.
        ThreadUtils.execute(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {

                // An empty reply also removes the stored token before the failure is reported.
                if (StringUtils.isEmpty(s)) {
                    HttpTokenCompat.get().removeToken();
                    return false;
                }

                JSONObject data = JSON.parseObject(s);

                // The punit table is cleared and refilled only when the reply has a punitList key.
                // Without that key, the stored punits are left as they are.
                if (data.containsKey("punitList")) {
                    String punit = data.getString("punitList");
                    List<Punit> punits = JSON.parseArray(punit, Punit.class);
                    punitRepository.clear();
                    punitRepository.addPunits(punits);
                }

                // The whole reply is parsed a second time as a User, so user fields are read from
                // the top level of the same JSON.
                User user = JSON.parseObject(s, User.class);

                // 更新用户信息
                serviceMain.saveUser(user);

                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view == null) {
                    return;
                }
                // The progress is hidden here, after the background work finishes, and not when
                // the request itself completes.
                view.onHideProgress();

                if (Boolean.TRUE.equals(aBoolean) && serviceMain.getUser() != null) {
                    view.showFinish();
                } else {
                    view.showUserInfoFailed("", "获取信息失败");
                }
            }
        });
    }


    @Override
    public void refreshToken() {
        if (view == null) {
            return;
        }

        // On either outcome onTokenRefreshFinished is called. On error the earlier token stays in place.
        userapi.UserService.getLoginToken(view.getLifecycleOwner()).to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onTokenReceived, this::onTokenError);
    }

    /**
     * 获取token
     */
    private void onTokenReceived(HttpToken token) throws Throwable {
        if (view == null) {
            return;
        }

        // The token is stored before the view is told, so work started from onTokenRefreshFinished
        // can already read it from HttpTokenCompat.
        HttpTokenCompat.get().setToken(token);
        view.onTokenRefreshFinished();
    }

    /**
     * 获取token异常
     */
    private void onTokenError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onTokenRefreshFinished();
    }


    @Override
    public void loadUserInfo() {
        if (view == null) {
            return;
        }

        // The config and user requests run in parallel, so AccountConfigHolder may be updated
        // before or after the view hears showFinish.
        ApiClient.create("getAccountConfig")
                .config(new CommonHeaderProvider())
                .parse(String.class)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(UserInfoPresenter::saveAccountConfig, UserInfoPresenter::ignoreError);

        userapi.UserService.getUserInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::saveUserInfo, throwable -> {
                    if (view != null) {
                        view.onHideProgress();
                        view.showUserInfoFailed("", "获取信息失败");
                    }
                });
    }

    /**
     * 忽略异常
     */
    private static void ignoreError(Throwable throwable) throws Throwable {

    }

    /**
     * 保存账户配置信息
     */
    private static void saveAccountConfig(String s) throws Throwable {
        // Stored first because loadAuthConfig reads this same key. The method is static, so it
        // still runs after the view is cleared.
        LaunchUtil.put("accountConfig", s);
        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    @Override
    public void onDestroy() {
        // After this, saveUserInfo's onSuccess and the token handlers return early.
        view = null;
    }
}
