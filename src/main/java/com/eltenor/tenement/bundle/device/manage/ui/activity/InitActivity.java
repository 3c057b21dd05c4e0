/*
 * Acts as a start-up gate that uses the stored HTTP token to decide between the login screen and
 * the device-management index. checkLoginStatus picks one of three paths: a missing or expired
 * token goes to login, a token due for refresh goes through the presenter's refreshToken, and
 * otherwise the user info is loaded. The presenter reports back through onTokenRefreshFinished,
 * which loads the user info, and through onUserInfoLoaded or showUserInfoFailed. Those two open
 * the index or the login screen, and each then closes this screen.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;

import errand.view.ActionView;
import errand.view.DetailView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityInitBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import ui.presenter.AccountPresenter;

import applike.AppLikeManager;

public class InitActivity extends BaseActivity2<DeviceManageActivityInitBinding> implements DetailView {
    /**
     * Public so the injector can assign it directly. When true, the two message strings are
     * forwarded to the index screen.
     */
    @Autowired(name = "hasMessage")
    public boolean hasMessage;
    @Autowired(name = "customMessage")
    public String customMessage;
    @Autowired(name = "textMessage")
    public String textMessage;
    private ActionView loginPresenter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        this.loginPresenter = new AccountPresenter(this);
        checkLoginStatus();
    }

    private void checkLoginStatus() {
        AppLikeManager.init(getApplication());
        // The null check comes first, so a missing token goes straight to login without an expiry
        // check.
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            goToLogin();
            return;
        }
        if (HttpTokenCompat.get().checkNeedRefreshToken()) {
            // After a refresh, the flow continues in onTokenRefreshFinished.
            this.loginPresenter.refreshToken();
            return;
        }
        goToIndex();
    }

    private void goToIndex() {
        // Navigation happens only after the user info arrives in onUserInfoLoaded.
        this.loginPresenter.loadUserInfo();
    }

    private void goToLogin() {
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/DeviceManage/ActivityIndex")
                .navigation();
        finish();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    public void onTokenRefreshFinished() {
        goToIndex();
    }

    @Override
    public void showUserInfoFailed(String title, String message) {
        goToLogin();
    }

    @Override
    public void onUserInfoLoaded() {
        Postcard postcard = ARouter.getInstance().build("/DeviceManage/ActivityIndex");
        // The messages are passed on only when the launcher set hasMessage. Otherwise the index
        // opens with no message extras.
        if (hasMessage) {
            postcard.withString("customMessage", customMessage);
            postcard.withString("textMessage", textMessage);
        }
        postcard.navigation(getActivity());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            this.loginPresenter.onDestroy();
        }
    }

    /**
     * Back is ignored, so the user cannot leave before one of the paths has navigated away.
     */
    @Override
    public void onBackPressed() {
    }
}
