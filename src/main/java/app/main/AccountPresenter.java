/*
 * Drives account loading for a DetailView through the LoadingView callbacks, which here start
 * requests instead of drawing anything. showLoading fetches a login token, stores it and asks the
 * view to refresh. hideLoading fetches the account config and the user info together. User info is
 * parsed on a background thread: its punit list replaces the stored punits and the parsed user is
 * saved. The view is then closed on success, or told the fetch failed. The view reference is the
 * shared state; onDestroy clears it, and every callback that touches the view checks it first.
 */
package app.main;

import app.account.AccountConfigHolder;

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

import java.util.List;

import request.ApiClient;
import config.CommonHeaderProvider;
import userapi.UserService;
import ui.tenement.DetailView;
import ui.tenement.LoadingView;

public class AccountPresenter implements LoadingView {

    private DetailView view;

    private com.eltenor.tenement.platform.user.service.UserService userService;
    private PunitRepository punitRepository;

    public AccountPresenter(DetailView view) {
        this.view = view;
        // Resolved once by route path through ARouter and cast to the platform UserService. The
        // static userapi.UserService used for requests is a different type.
        userService = (com.eltenor.tenement.platform.user.service.UserService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/ServiceMain").navigation();
        // Needs a non-null view at construction, since the repository is built from its context.
        punitRepository = new PunitRepository(view.getViewContext());
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(final String info)
            throws Throwable {

        if (view == null) return;

        ThreadUtils.execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                // An empty payload clears the stored token and yields FALSE, which onSuccess
                // reports as a failed fetch.
                if (StringUtils.isEmpty(info)) {
                    //移除token
                    HttpTokenCompat.get().removeToken();
                    return Boolean.FALSE;
                }

                //解析punits
                JSONObject jsonObject = JSON.parseObject(info);
                // Punits are replaced only when the key is present: the repository is cleared,
                // then refilled from the parsed array. Without the key, the stored punits stay.
                if (jsonObject.containsKey("punitList")) {
                    String punitList = jsonObject.getString("punitList");
                    List<Punit> punits = JSON.parseArray(punitList, Punit.class);

                    //清空列表
                    punitRepository.clear();
                    punitRepository.addPunits(punits);
                }

                //解析用户信息
                User user = JSON.parseObject(info, User.class);
                userService.saveUser(user);
                return Boolean.TRUE;
            }

            @Override
            public void onSuccess(Boolean data) {

                if (view == null) return;

                view.onHideProgress();

                // Success needs the task's result and a user in the user service.
                User user = userService.getUser();
                if (Boolean.TRUE.equals(data) && user != null) {

                    view.onClose();

                } else {

                    view.showInfo("", "获取信息失败");
                }

            }
        });

    }

    private void handleToken(HttpToken token)
            throws Throwable {

        if (view == null) return;

        //保存token
        HttpTokenCompat.get().setToken(token);

        view.onRefresh();
    }

    private void handleTokenError(Throwable t)
            throws Throwable {
        if (view == null) return;

        //获取token失败时同样刷新
        view.onRefresh();
    }

    private static void saveAccountConfig(String accountConfig)
            throws Throwable {

        //保存账号设置
        LaunchUtil.put("accountConfig", accountConfig);

        AccountConfigHolder.getInstance().loadAuthConfig();
    }

    /**
     * Supplying an error consumer keeps a failed config fetch from becoming an unhandled RxJava
     * error; the failure is dropped without any message.
     */
    private static void ignoreError(Throwable t)
            throws Throwable {

        //忽略获取账户设置错误
    }

    /**
     * Starts the login-token fetch; nothing is drawn here.
     */
    @Override
    public void showLoading() {

        if (view == null) return;

        //获取token
        UserService
                .getLoginToken(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleToken, this::handleTokenError);
    }

    @Override
    public void hideLoading() {

        // Both requests below start together and can finish in either order. Only the user-info
        // request affects progress and closing.
        if (view == null) return;

        //获取账号配置信息
        ApiClient.create("getAccountConfig")
                .config(new CommonHeaderProvider())
                .parse(String.class)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(AccountPresenter::saveAccountConfig, AccountPresenter::ignoreError);

        //获取用户信息
        UserService.getUserInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::saveUserInfo, t -> {
                    // A failed user-info fetch ends the same way as a FALSE result: progress is
                    // hidden and the failure message is shown.
                    if (view == null) return;
                    view.onHideProgress();
                    view.showInfo("", "获取信息失败");
                });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
