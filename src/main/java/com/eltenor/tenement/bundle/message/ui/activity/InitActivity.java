/*
 * Entry screen for the message module that decides where to go based on the stored HTTP token. On
 * setup it creates an AccountPresenter and initialises AppLikeManager. It then sends the user to
 * the login route when there is no token or the token has expired; otherwise it shows or hides
 * loading depending on whether a refresh is needed. onClose opens the message main screen,
 * forwarding the custom and text messages only when hasMessage is set. Any showInfo call ends in
 * the login route.
 */
package com.eltenor.tenement.bundle.message.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.message.databinding.MessageActivityInitBinding;

import applike.AppLikeManager;

import ui.tenement.DetailView;
import ui.tenement.LoadingView;

import app.main.AccountPresenter;

/**
 * description : message process init
 */
public class InitActivity extends BaseActivity2<MessageActivityInitBinding> implements DetailView {

    @Autowired(name = "hasMessage")
    public boolean hasMessage;
    @Autowired(name = "customMessage")
    public String customMessage;
    @Autowired(name = "textMessage")
    public String textMessage;

    private LoadingView presenter;

    @Override
    public void onRefresh() {
        requestPresenterLoad();
    }

    private void requestPresenterLoad() {
        presenter.hideLoading();
    }

    @Override
    public void showInfo(String infoCode, String infoContent) {
        navigateToLogin();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClose() {
        Postcard postcard = ARouter.getInstance().build("/Message/ActivityMain");
        if (hasMessage) {
            postcard.withString("customMessage", customMessage);
            postcard.withString("textMessage", textMessage);
        }
        postcard.navigation(getActivity());

        this.finish();
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        presenter = new AccountPresenter(this);

        checkLoginState();
    }

    private void checkLoginState() {
        AppLikeManager.init(this.getApplication());

        // A null token and an expired token are handled the same way; only a valid token reaches
        // the refresh check.
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            navigateToLogin();
        } else {
            // 刷新凭证
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                presenter.showLoading();
            } else {
                requestPresenterLoad();
            }
        }
    }

    private void navigateToLogin() {
        // 登陆成功后，转跳回消息首页
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/Message/ActivityMain")
                .navigation();
        finish();
    }
}
