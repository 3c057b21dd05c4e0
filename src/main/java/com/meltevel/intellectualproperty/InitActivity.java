/*
 * Acts as the launch routing screen: it reads push-message extras, shows the privacy-policy screen
 * until it has been accepted, and then sends the user to the login screen or the main screen.
 * onViewReady starts the flow, and checkLoginState picks a loginStep. navigateByLoginState carries
 * out that choice, either at once or through the delayed handler after auto-login has started. If
 * the privacy screen opens, the flow pauses until onActivityResult gets request code 100 with
 * RESULT_OK. The login decision reads shared preferences and the InitLoginCompatible singleton
 * state, and each branch that navigates also calls finish().
 */
package com.meltevel.intellectualproperty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.AppConfig;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.databinding.ActivitySplashBinding;
import com.meltevel.intellectualproperty.module.splash.presenter.SplashPresenter;
import com.meltevel.intellectualproperty.mvp.splash.contract.BasePresenter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.launchstarter.LaunchTimer;

@Route(path = "/Main/Init")
public class InitActivity extends BaseActivity2<ActivitySplashBinding> {
    /**
     * Filled from the "hasUMessage" intent extra; only when true are customMessage and textMessage
     * read and passed on to the main screen.
     */
    private boolean hasUMessage;
    private String customMessage;
    private String textMessage;
    /**
     * 1 means go to login and 2 means decide from the InitLoginCompatible state; the initial 0
     * reaches the default branch and navigates nowhere.
     */
    private int loginStep;
    /**
     * Any message, whatever its what value, just runs navigateByLoginState; it is used for the 500
     * ms delay after autoLogin, so navigation reads whatever login state exists at that moment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            navigateByLoginState();
        }
    };
    private BasePresenter splashPresenter;

    /**
     * Back presses are ignored while routing is in progress.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Returns true after launching the privacy screen, and the caller must then stop and wait for
     * onActivityResult; a missing preference key counts as not agreed, so a first launch always
     * shows the policy.
     */
    private boolean shouldShowPrivacyPolicy() {
        SharedPreferences sp = MoneyUtils.getPreferences();
        boolean agreed = sp.getBoolean("agreedPrivacyPolicy", false);
        if (agreed) {
            return false;
        }
        ARouter.getInstance()
                .build("/Main/PrivacyPolicy")
                .navigation(getAppCompatActivity(), 100);
        // Opening with the none animation keeps the switch from the splash to the policy visually
        // seamless.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
        return true;
    }

    // 重新登录
    private boolean handleReLogin() {
        SharedPreferences sp = MoneyUtils.getPreferences();
        // Defaults to true when the key is absent, so a missing flag resets the login and opens
        // the login screen.
        boolean isReLogin = sp.getBoolean("450_ReLogin", true);//是否重新登录
        if (isReLogin) {
            //用户需要重新登录
            AppHelper.resetLogin(this, false);
            navigateToLogin();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Repeated calls, including the delayed handler call, can arrive after finish() was requested;
     * this guard stops a second navigation.
     */
    private void navigateByLoginState() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        switch (loginStep) {
            case 1:
                /* 没有登录 */
                navigateToLogin();
                break;

            case 2:
                /* 登录异常 */
                if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.LoginFailure) {
                    // The stored login is cleared before the login screen opens, prefilled with
                    // the saved "Account" value ("" when none was stored).
                    AppHelper.clearLogin(getContext(), false, true);

                    String loginAccount = MoneyUtils.getPreferences().getString("Account", "");
                    ARouter.getInstance()
                            .build("/Account/Login")
                            .withString("loginAccount", loginAccount)
                            .navigation();
                    finish();
                }
                // 没有登录状态
                else if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.NotLogin) {
                    navigateToLogin();
                } else {
                    // Any other state, such as Logged or Offline, opens the main screen and
                    // forwards the push texts only when the intent carried them.
                    Postcard ard = ARouter.getInstance().build("/Main/Main");
                    if (hasUMessage) {
                        ard.withString("customMessage", customMessage);
                        ard.withString("textMessage", textMessage);
                    }
                    ard.navigation(getActivity());
                    finish();
                }
                break;

            default:
                break;
        }
        // Closes the launch timing started in onViewReady, even when loginStep leaves the switch
        // without navigating.
        LaunchTimer.endRecord(InitActivity.class);
    }

    private void readMessageExtras() {
        //whether receive umeng message push
        hasUMessage = getIntent().getBooleanExtra("hasUMessage", false);
        if (hasUMessage) {
            // These fields stay null when the flag is false.
            customMessage = getIntent().getStringExtra("uMessageCustom");
            textMessage = getIntent().getStringExtra("uMessageText");
        }
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The matching endRecord is in navigateByLoginState.
        LaunchTimer.startRecord(InitActivity.class);

        //full screen mode
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setFullScreen(this);

        // Config is initialised before any preference or login-state check below.
        AppConfig.init(this);

        readMessageExtras();

        // Login checks run now only if the policy was already accepted; otherwise they run later
        // from onActivityResult.
        if (!shouldShowPrivacyPolicy()) {
            checkLoginState();
        }
    }

    /**
     * Checks run in order and the first match wins. For example, with Logged=true, the state not
     * Logged, no network and a cached user, the offline branch sets State.Offline and loginStep 2,
     * which leads to the main screen.
     */
    private void checkLoginState() {
        /* 检测是否需要重新登录 */
        if (handleReLogin()) {
            loginStep = 1;
            navigateByLoginState();
            return;
        }
        /* 检测用户是否登录过 */
        SharedPreferences sp = MoneyUtils.getPreferences();
        boolean logged = sp.getBoolean("Logged", false);
        if (!logged) {
            loginStep = 1;
            navigateByLoginState();
            return;
        }
        /* 检测登录状态是否有效 */
        if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Logged
                && App.get().getUser() != null) {
            loginStep = 2;
            navigateByLoginState();
            return;
        }
        //如果用户未连接网络、且用户对象不为空，则进入MainActivity
        if (!NetworkUtils.isConnected()
                && App.get().getUser() != null) {
            loginStep = 2;
            InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Offline, false);
            navigateByLoginState();
            return;
        }
        // Reached when the user logged in before but has neither a valid session nor an offline
        // fallback; autoLogin starts, and 500 ms later navigation reads the state as it then
        // stands.
        loginStep = 2;
        /* 自动登录 */
        splashPresenter = new SplashPresenter(this);
        splashPresenter.autoLogin();
        handler.sendEmptyMessageDelayed(0, 500);
    }

    private void navigateToLogin() {
        //用户没有登录、跳转到登录界面
        ARouter.getInstance()
                .build("/Account/Login")
                .navigation();
        // Finishing removes this screen from the back stack once the login screen has been
        // started.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted privacy result resumes the flow; any other result leaves this screen
        // without navigating.
        if (requestCode == 100
                && resultCode == RESULT_OK) {
            checkLoginState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null unless the auto-login branch ran.
        if (splashPresenter != null) {
            splashPresenter.onDestroy();
        }
        if (handler != null) {
            // Pending delayed messages are dropped so that navigation cannot run on a destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
