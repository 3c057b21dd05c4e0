/*
 * Decides where the app goes after launch. If the privacy policy has not been agreed to, it opens
 * the privacy screen with request code 100 and waits. Only a RESULT_OK reply continues. Otherwise
 * it initializes AppLikeManager and routes by the stored token: no token or an expired token leads
 * to login, a token needing refresh goes to the presenter, and a valid token leads to the main
 * screen. Any push message fields received from the splash screen are passed on to the main
 * screen.
 */
package com.eltenor.tenement.module.init.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.databinding.ActivitySplashBinding;

import app.action.view.ItemActionView;
import app.action.view.ItemRetryView;

import app.login.LoginPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import applike.AppLikeManager;

@Route(path = "/App/ActivityMainInit")
public class InitActivity extends BaseMvpActivity2<ActivitySplashBinding, ItemActionView> implements ItemRetryView {

    /**
     * Filled from the intent extras by ARouter injection. They are forwarded only when hasMessage
     * is true.
     */
    @Autowired(name = "hasMessage")
    public boolean hasMessage;
    @Autowired(name = "customMessage")
    public String customMessage;
    @Autowired(name = "textMessage")
    public String textMessage;


    @Override
    protected boolean checkAppLikeInitialized() {
        return false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (showPrivacyPolicy()) {
            return;
        }
        routeByToken();
    }

    @Override
    protected ItemActionView createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing resumes only after the privacy screen returns RESULT_OK on request 100. Any
        // other result leaves this screen waiting, and back is disabled.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            routeByToken();
        }
    }

    /**
     * Left empty so back cannot leave this screen while routing is pending.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    private void routeByToken() {
        // Runs before the token check on every path, including when routing resumes after the
        // privacy screen.
        AppLikeManager.init(getApplication());
        // A null token goes to login. The expiry check is not reached in that case because of
        // short-circuit evaluation.
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            navigateToLogin();
        } else {
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                // A token that is still valid but due for refresh is handed to the presenter.
                // onRetry is one path from there to the main screen.
                presenter.onItemAction();
            } else {
                navigateToMain();
            }
        }
    }

    private boolean showPrivacyPolicy() {
        // The flag is read from the default key-value store and defaults to false. So a first
        // launch always shows the privacy screen.
        boolean agreedPrivacyPolicy = AppUtil.getDefaultKv().getBoolean("agreedPrivacyPolicy", false);
        if (agreedPrivacyPolicy) {
            return false;
        }
        ARouter.getInstance().build("/App/ActivityMainPrivacyPolicy").navigation(getAppCompat(), 100);
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
        return true;
    }

    /**
     * Tells the login screen to open the main route after a successful login. It then finishes, so
     * this screen is not left in the back stack.
     */
    private void navigateToLogin() {
        ARouter.getInstance()
                .build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/App/ActivityMainMain")
                .navigation();
        finish();
    }

    private void navigateToMain() {
        Postcard accept = ARouter.getInstance().build("/App/ActivityMainMain");
        if (hasMessage) {
            accept.withString("customMessage", customMessage);
            accept.withString("textMessage", textMessage);
        }
        accept.navigation(getActivity());
        finish();
    }

    @Override
    public void onRetry() {
        navigateToMain();
    }

}
