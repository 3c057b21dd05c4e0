/*
 * Gate screen that sends the user either to login or on to the main screen. onInitView creates the
 * AccountPresenter and runs checkLoginState. A usable token loads user info. A token that needs a
 * refresh is refreshed first, and onTokenRefreshFinished then loads user info. A missing or
 * expired token goes straight to login. onUserInfoLoaded opens the main route, while a failure to
 * load user info goes to login.
 */
package com.eltenor.tenement.bundle.dtdm.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmActivityInitBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import errand.view.ActionView;
import errand.view.DetailView;

import ui.presenter.AccountPresenter;

import applike.AppLikeManager;

public class InitActivity extends BaseActivity2<DtdmActivityInitBinding> implements DetailView {

    /**
     * Created in onInitView before checkLoginState runs, which relies on it.
     */
    private ActionView presenter;
    /**
     * The three message fields are filled from intent extras by
     * InitActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "hasMessage")
    public boolean hasMessage;
    @Autowired(name = "customMessage")
    public String customMessage;
    @Autowired(name = "textMessage")
    public String textMessage;

    private void goToMain() {
        presenter.loadUserInfo();
    }

    private void checkLoginState() {
        AppLikeManager.init(getApplication());
        // A missing or expired token forces login. One that only needs a refresh goes through
        // presenter.refreshToken().
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            goToLogin();
        } else if (HttpTokenCompat.get().checkNeedRefreshToken()) {
            presenter.refreshToken();
        } else {
            goToMain();
        }
    }

    private void goToLogin() {
        ARouter.getInstance()
                .build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/DtdManage/ActivityMain")
                .navigation();
        // Finishing removes this gate from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void onTokenRefreshFinished() {
        goToMain();
    }

    @Override
    public void showUserInfoFailed(String title, String message) {
        goToLogin();
    }

    @Override
    public void onUserInfoLoaded() {
        Postcard postcard = ARouter.getInstance().build("/DtdManage/ActivityMain");
        // The message extras are forwarded only when hasMessage is true; otherwise the main route
        // opens without them.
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
        // presenter is null if the activity is destroyed before onInitView runs.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        presenter = new AccountPresenter(this);
        checkLoginState();
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * An empty body ignores Back, so the user cannot leave while the login check is running.
     */
    @Override
    public void onBackPressed() {
    }
}
