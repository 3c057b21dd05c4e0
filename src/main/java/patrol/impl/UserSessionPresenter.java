/*
 * Refreshes the login token and loads the signed-in user's account config and profile, then tells
 * a PatrolDetailView the outcome. The token goes to HttpTokenCompat, the config through
 * LaunchUtil, and the user and their punits to local storage. Each request is bound to the view's
 * lifecycle owner, and every instance callback returns early once onDestroy has cleared the view.
 */
package patrol.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ThreadUtils;

import app.account.AccountConfigHolder;
import app.patrol.view.PatrolDetailView;
import app.patrol.view.PatrolLoadingView;

import config.CommonHeaderProvider;
import userapi.UserService;

import java.util.List;

import request.ApiClient;

public class UserSessionPresenter implements PatrolLoadingView {
    private PatrolDetailView view;
    private com.eltenor.tenement.platform.user.service.UserService serviceMain;
    private PunitRepository punitRepo;

    public UserSessionPresenter(PatrolDetailView view) {
        this.view = view;
        // The user service is looked up by route path through ARouter and cast; it later saves and
        // returns the parsed user.
        serviceMain = (com.eltenor.tenement.platform.user.service.UserService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/ServiceMain").navigation();
        punitRepo = new PunitRepository(view.getViewContext());
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * 缓存新的数据到HttpTokenCompat.java
     */
    @Override
    public void refreshToken() {
        if(view == null) {
            return;
        }

        UserService
                .getLoginToken(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
              .subscribe(this::onTokenReceived,
                      this::onTokenError);
    }

    private void onTokenReceived(HttpToken token) throws Throwable {
        if(view == null) {
            return;
        }

        // The new token is cached before the view is told the refresh finished.
        HttpTokenCompat.get().setToken(token);
        view.onTokenRefreshFinished();
    }


    private void onTokenError(Throwable e) throws Throwable {
        if(view == null) {
            return;
        }

        // A failed refresh still finishes the flow and leaves the cached token unchanged.
        view.onTokenRefreshFinished();
    }

    @Override
    public void loadUserInfo() {
        if(view == null) {
            return;
        }

        // Config and user info are both subscribed here, and neither waits for the other. The
        // config handlers are static and never touch the view, and config errors are dropped.
        ApiClient.create("getAccountConfig")
                .config(new CommonHeaderProvider())
                .parse(String.class)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(UserSessionPresenter::saveAccountConfig, UserSessionPresenter::onConfigError);
        UserService
                .getUserInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onUserInfoParsed, this::onUserInfoError);
    }

    private void onUserInfoError(Throwable e) throws Throwable {
        if(view == null) {
            return;
        }
        view.onHideProgress();
        // Progress is hidden first, then the failure is reported with an empty code and a fixed
        // message.
        view.showUserInfoFailed("", "获取信息失败");
    }

    private static void onConfigError(Throwable e) throws Throwable {
    }

    private static void saveAccountConfig(String config) throws Throwable {
        // The raw config string is stored under accountConfig before loadAuthConfig is called.
        LaunchUtil.put("accountConfig", config);
        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    private void onUserInfoParsed(final String userJsonStr) throws Throwable {
        if(view == null) {
            return;
        }

        ThreadUtils.execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // An empty response clears the stored token and returns false without any parsing.
                if(StringUtils.isEmpty(userJsonStr)) {
                    HttpTokenCompat.get().removeToken();
                    return false;
                }
                JSONObject jsonObject = JSON.parseObject(userJsonStr);
                // The punit table is cleared and refilled only when punitList is present;
                // otherwise the existing punits are kept.
                if (jsonObject.containsKey("punitList")) {
                    List<Punit> punits = JSON.parseArray(jsonObject.getString("punitList"), Punit.class);
                    punitRepo.clear();
                    punitRepo.addPunits(punits);
                }
                // The same response is parsed again as a User, so the user fields sit at the top
                // level of the JSON.
                User user = JSON.parseObject(userJsonStr, User.class);
                serviceMain.saveUser(user);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if(view == null) {
                    return;
                }
                view.onHideProgress();
                // An empty response is invalid even when a user was set earlier.
                boolean isValid = Boolean.TRUE.equals(result) && serviceMain.getUser() != null;
                if(isValid) {
                    view.onUserInfoLoaded();
                } else {
                    view.showUserInfoFailed("", "获取信息失败");
                }
            }
        });
    }
}
