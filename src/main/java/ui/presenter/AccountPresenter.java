/*
 * Presenter that refreshes the login token and loads the account configuration and user details
 * for a DetailView, with each Rx subscription tied to the view's lifecycle owner. The constructor
 * looks up the user service through ARouter. loadUserInfo starts two independent requests: the
 * config body is stored under "accountConfig" and then loaded into AccountConfigHolder, while the
 * user body is parsed in a task that replaces the stored punits and saves the User. onDestroy
 * clears view, and the callbacks that touch the view check it for null first.
 */
package ui.presenter;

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

import config.CommonHeaderProvider;
import userapi.UserService;

import com.alibaba.android.arouter.launcher.ARouter;

import errand.view.ActionView;
import errand.view.DetailView;

import request.ApiClient;

import java.util.List;

public class AccountPresenter implements ActionView {
    private PunitRepository punitRepository;
    private DetailView view;


    public AccountPresenter(DetailView view) {
        this.view = view;
        this.userService = (com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        this.punitRepository = new PunitRepository(view.getViewContext());
    }

    private com.eltenor.tenement.platform.user.service.UserService userService;

    @Override
    public void refreshToken() {
        if (view == null) {
            return;
        }

        // On success the new token is stored globally before the view is told; on failure the view
        // is told as well, so it stops waiting in both cases.
        UserService.getLoginToken(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onTokenReceived, this::onTokenError);
    }

    private void onTokenReceived(HttpToken token) throws Throwable {
        if (view == null) {
            return;
        }
        HttpTokenCompat.get().setToken(token);
        view.onTokenRefreshFinished();
    }

    private void onTokenError(Throwable err) throws Throwable {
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

        // A failure here is dropped by onAccountConfigError and leaves the user-info request below
        // unaffected.
        ApiClient.create("getAccountConfig")
                .config(new CommonHeaderProvider())
                .parse(String.class)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(AccountPresenter::onAccountConfigReceived, AccountPresenter::onAccountConfigError);

        UserService.getUserInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleAccountInfo, this::onAccountInfoError);
    }

    private void onAccountInfoError(Throwable err) throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showUserInfoFailed("", "获取信息失败");
    }

    private static void onAccountConfigReceived(String body) throws Throwable {
        LaunchUtil.put("accountConfig", body);
        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    private static void onAccountConfigError(Throwable err) throws Throwable {
    }

    private void handleAccountInfo(String body) throws Throwable {
        if (view == null) {
            return;
        }

        // JSON parsing and repository writes happen in doInBackground; onSuccess then reports the
        // Boolean result to the view.
        ThreadUtils.execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // An empty body removes the stored token, and returning false leads to the failure
                // message.
                if (StringUtils.isEmpty(body)) {
                    HttpTokenCompat.get().removeToken();
                    return false;
                }

                JSONObject json = JSON.parseObject(body);
                // Stored punits are cleared only when the body has a punitList key, so a response
                // without that key keeps the existing ones.
                if (json.containsKey("punitList")) {
                    List<Punit> punitList = JSON.parseArray(json.getString("punitList"), Punit.class);
                    punitRepository.clear();
                    punitRepository.addPunits(punitList);
                }
                User user = JSON.parseObject(body, User.class);
                userService.saveUser(user);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (view == null) {
                    return;
                }
                view.onHideProgress();
                // Success needs both a true result and a user that can be read back from
                // userService; otherwise the fixed failure text is shown.
                if (Boolean.TRUE.equals(result) && userService.getUser() != null) {
                    view.onUserInfoLoaded();
                } else {
                    view.showUserInfoFailed("", "获取信息失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this see null and return without touching the view.
        view = null;
    }
}
