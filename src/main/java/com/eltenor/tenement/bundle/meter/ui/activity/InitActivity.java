/*
 * Startup gate that initialises BLE and then routes on the stored token. With no token or an
 * expired one, it goes to login, asking login to continue to the main meter screen. A token
 * needing refresh is refreshed first, and onTokenRefreshFinished then proceeds. A valid token goes
 * straight to loading user info. showFinish opens the main screen, and showUserInfoFailed sends
 * the user to login. Back navigation and swipe-back are disabled.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityInitBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import com.clj.fastble.BleManager;

import app.meter.view.DeviceCallbackView;
import app.meter.view.SimpleActionView;

import app.meter.presenter.UserInfoPresenter;

public class InitActivity extends BaseActivity2<MeterActivityInitBinding> implements DeviceCallbackView {
    // Back navigation is disabled while initializing.
    @Override
    public void onBackPressed() {
    }

    private SimpleActionView presenter;

    /**
     * Gates forwarding: customMessage and textMessage reach the main screen only when this is
     * true. All three fields are filled by InitActivity$$ARouter$$Autowired.
     */
    @Autowired(name = "hasMessage")
    public boolean hasMessage;

    @Autowired(name = "customMessage")
    public String customMessage;

    @Autowired(name = "textMessage")
    public String textMessage;

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The presenter must exist before checkToken, because both the refresh branch and
        // onTokenValid call it.
        presenter = new UserInfoPresenter(this);
        checkToken();
    }

    private void onTokenValid() {
        presenter.loadUserInfo();
    }

    private void checkToken() {
        // BLE is initialised before the token check, so it runs even when the user is sent to
        // login.
        BleManager.getInstance().init(getApplication());
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            gotoLogin();
            return;
        }

        // A token that needs refreshing is refreshed first, and onTokenRefreshFinished then continues to
        // onTokenValid.
        if (HttpTokenCompat.get().checkNeedRefreshToken()) {
            presenter.refreshToken();
        } else {
            onTokenValid();
        }
    }

    private void gotoLogin() {
        // The extra names the main meter route, so login can continue there after success.
        ARouter.getInstance().build("/User/ActivityLogin").withString("loginSuccessToPageRoute", "/Meter/ActivityMain").navigation();
        finish();
    }

    @Override
    public void onTokenRefreshFinished() {
        onTokenValid();
    }

    @Override
    public void showFinish() {
        Postcard postcard = ARouter.getInstance().build("/Meter/ActivityMain");
        // The two message strings are passed on unchanged. When hasMessage is false, the main
        // screen gets neither even if they were supplied.
        if (hasMessage) {
            postcard.withString("customMessage", customMessage);
            postcard.withString("textMessage", textMessage);
        }
        postcard.navigation(getActivity());
        // Finishing removes this gate from the back stack.
        finish();
    }

    @Override
    public void showUserInfoFailed(String title, String message) {
        // Any failure to load user info is treated like an invalid token.
        gotoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
